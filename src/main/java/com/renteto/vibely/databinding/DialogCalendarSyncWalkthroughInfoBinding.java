/*
 * Provides a typed handle for the calendar-sync walkthrough info dialog layout. It holds three
 * view fields, set once in the constructor, and a bindable view-model slot. Static factories
 * either inflate the layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_calendar_sync_walkthrough_info,
 * and the object returned is the concrete subclass that implements setVm.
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
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel;

public abstract class DialogCalendarSyncWalkthroughInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Holds the view model last passed to setVm. It is protected so the subclass can store into it
   * and read it when a click arrives, and it stays null until a caller sets it.
   */
  @Bindable
  protected CalendarSyncViewModel mVm;

  protected DialogCalendarSyncWalkthroughInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView description, MaterialButton saveButton,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.saveButton = saveButton;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable CalendarSyncViewModel vm);

  @Nullable
  public CalendarSyncViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCalendarSyncWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so no custom component has to be supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarSyncWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root comes back unattached and the caller
    // decides where to add it.
    return ViewDataBinding.<DialogCalendarSyncWalkthroughInfoBinding>inflateInternal(inflater, R.layout.dialog_calendar_sync_walkthrough_info, null, false, component);
  }

  @NonNull
  public static DialogCalendarSyncWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarSyncWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarSyncWalkthroughInfoBinding>inflateInternal(inflater, R.layout.dialog_calendar_sync_walkthrough_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarSyncWalkthroughInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarSyncWalkthroughInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (DialogCalendarSyncWalkthroughInfoBinding)bind(component, view, R.layout.dialog_calendar_sync_walkthrough_info);
  }
}
