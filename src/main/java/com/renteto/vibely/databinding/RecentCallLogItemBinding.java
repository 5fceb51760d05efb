/*
 * Declares the typed binding for the recent_call_log_item layout. It exposes the row's views as
 * public fields, including the binding of the included contact thumbnail layout, and holds three
 * bindable variables (item, position and vm) whose setters the subclass implements. Static inflate
 * and bind methods create or attach the binding for that layout through the data-binding library.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel;
import com.renteto.vibely.vibelycall.models.rows.calls.RecentCallRowModel;

public abstract class RecentCallLogItemBinding extends ViewDataBinding {
  @NonNull
  public final View blueSideBar;

  @NonNull
  public final AppCompatImageView callLogCallType;

  @NonNull
  public final AppCompatTextView callLogNameCategory;

  @NonNull
  public final AppCompatTextView callLogStatusTime;

  /**
   * This is the binding object of the included thumbnail layout, not a view; the subclass passes
   * data to it through its setters.
   */
  @NonNull
  public final ContactThumnailOrInitialsBinding contactThumbnailOrInitials;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @Bindable
  protected RecentCallRowModel mItem;

  /**
   * Boxed, so it can be null when no position has been set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RecentCallsViewModel mVm;

  /**
   * The views arrive already located and cast by the subclass; the included binding is passed in
   * as a ready binding object.
   */
  protected RecentCallLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blueSideBar, AppCompatImageView callLogCallType, AppCompatTextView callLogNameCategory,
      AppCompatTextView callLogStatusTime, ContactThumnailOrInitialsBinding contactThumbnailOrInitials,
      ConstraintLayout detailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueSideBar = blueSideBar;
    this.callLogCallType = callLogCallType;
    this.callLogNameCategory = callLogNameCategory;
    this.callLogStatusTime = callLogStatusTime;
    this.contactThumbnailOrInitials = contactThumbnailOrInitials;
    // Registers the included binding as contained in this one, so the library handles its
    // rebinding as part of this binding's.
    setContainedBinding(this.contactThumbnailOrInitials);
    this.detailsContainer = detailsContainer;
  }

  /**
   * The subclass implementation stores the row and marks it dirty so the next pass redraws the
   * row.
   */
  public abstract void setItem(@Nullable RecentCallRowModel item);

  @Nullable
  public RecentCallRowModel getItem() {
    return mItem;
  }

  /**
   * The subclass forwards the position to the dropdown binding and uses it when the row is
   * clicked.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The view model supplies the colors, labels and icon computed in the subclass, and handles row
   * clicks.
   */
  public abstract void setVm(@Nullable RecentCallsViewModel vm);

  @Nullable
  public RecentCallsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecentCallLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentCallLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.recent_call_log_item and builds the binding class registered
    // for it.
    return ViewDataBinding.<RecentCallLogItemBinding>inflateInternal(inflater, R.layout.recent_call_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentCallLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentCallLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<RecentCallLogItemBinding>inflateInternal(inflater, R.layout.recent_call_log_item, null, false, component);
  }

  public static RecentCallLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentCallLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recent_call_log_item layout for the cast to succeed.
    return (RecentCallLogItemBinding)bind(component, view, R.layout.recent_call_log_item);
  }
}
