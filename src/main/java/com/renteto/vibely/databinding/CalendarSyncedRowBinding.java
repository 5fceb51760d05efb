/*
 * Declares the typed binding for the calendar_synced_row layout. It holds the account text and
 * checkbox views, bindable slots for the row item, index and CalendarSyncViewModel, and static
 * factories that either inflate the layout or bind an existing view. The setters are abstract, so
 * the concrete binding decides how each assignment triggers a rebind, while the getters just
 * return the stored fields.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel;
import com.renteto.vibely.vibelycall.models.sync.SyncedCalendarRow;

public abstract class CalendarSyncedRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView calendarSyncedRowAccount;

  @NonNull
  public final MaterialCheckBox checkbox;

  @Bindable
  protected SyncedCalendarRow mItem;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected CalendarSyncViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the two views
   * arrive already looked up.
   */
  protected CalendarSyncedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView calendarSyncedRowAccount, MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarSyncedRowAccount = calendarSyncedRowAccount;
    this.checkbox = checkbox;
  }

  public abstract void setItem(@Nullable SyncedCalendarRow item);

  @Nullable
  public SyncedCalendarRow getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setVm(@Nullable CalendarSyncViewModel vm);

  @Nullable
  public CalendarSyncViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CalendarSyncedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default DataBindingComponent on to the deprecated
    // ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSyncedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates calendar_synced_row and returns its binding; with attachToRoot true
    // the row is added to root, as with LayoutInflater.
    return ViewDataBinding.<CalendarSyncedRowBinding>inflateInternal(inflater, R.layout.calendar_synced_row, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarSyncedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSyncedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is never attached, and layout params from a parent are not applied.
    return ViewDataBinding.<CalendarSyncedRowBinding>inflateInternal(inflater, R.layout.calendar_synced_row, null, false, component);
  }

  @NonNull
  public static CalendarSyncedRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSyncedRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a calendar_synced_row layout for the result to be this binding
    // type.
    return (CalendarSyncedRowBinding)bind(component, view, R.layout.calendar_synced_row);
  }
}
