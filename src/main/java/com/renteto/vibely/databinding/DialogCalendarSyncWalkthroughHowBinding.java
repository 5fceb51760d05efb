/*
 * Gives typed access to the views of the dialog_calendar_sync_walkthrough_how layout, its one
 * bindable CalendarSyncViewModel variable, and static inflate and bind factories. setVm is
 * abstract, so the subclass records each change and schedules the rebind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.components.TextViewWithImages;
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel;

public abstract class DialogCalendarSyncWalkthroughHowBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The constructor fills these from the views the subclass passes in by binding slot, and they
   * never change after construction.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton saveButton;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView step1;
  @NonNull
  public final com.renteto.vibely.ui.components.TextViewWithImages step2;
  @NonNull
  public final com.renteto.vibely.ui.components.TextViewWithImages step3;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;
  /**
   * Stored by the subclass setter and returned unchanged by getVm; null until set.
   */
  @Bindable
  protected CalendarSyncViewModel mVm;
  protected DialogCalendarSyncWalkthroughHowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton saveButton, MaterialTextView step1,
      TextViewWithImages step2, TextViewWithImages step3, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.title = title;
  }
  public abstract void setVm(@Nullable CalendarSyncViewModel vm);
  @Nullable
  public CalendarSyncViewModel getVm() {
    return mVm;
  }
  /**
   * Uses the default component; attachToRoot decides whether the inflated dialog view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static DialogCalendarSyncWalkthroughHowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates through inflateInternal and casts, relying on the layout resource mapping to this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static DialogCalendarSyncWalkthroughHowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogCalendarSyncWalkthroughHowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar_sync_walkthrough_how, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static DialogCalendarSyncWalkthroughHowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogCalendarSyncWalkthroughHowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCalendarSyncWalkthroughHowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar_sync_walkthrough_how, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  @NonNull
  public static DialogCalendarSyncWalkthroughHowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogCalendarSyncWalkthroughHowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCalendarSyncWalkthroughHowBinding)bind(component, view, com.renteto.vibely.R.layout.dialog_calendar_sync_walkthrough_how);
  }
}
