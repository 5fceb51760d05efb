/*
 * Provides a typed handle for the event-availability dialog layout. It has a days section with one
 * text view per weekday, and an hours section with start and end time containers. Bindable slots
 * hold an updating flag, the dialog's availability item and the book-settings view model. Every
 * view field is final and assigned once in the protected constructor. The static inflate and bind
 * factories all resolve to R.layout.dialog_event_availability, and the three setters are abstract,
 * left to the subclass those factories return.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.booking.availability.DialogAvailability;
import com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel;

public abstract class DialogEventAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout daysContainer;

  @NonNull
  public final MaterialTextView daysTitle;

  /**
   * The seven weekday text views are separate fields, one per day, so code that touches every day
   * must name each of them.
   */
  @NonNull
  public final MaterialTextView friday;

  /**
   * hoursStartTime and hoursEndTime are the layouts for the two time bounds, next to the
   * hoursSelection row and the hoursTitle label.
   */
  @NonNull
  public final ConstraintLayout hoursEndTime;

  @NonNull
  public final LinearLayout hoursSelection;

  @NonNull
  public final ConstraintLayout hoursStartTime;

  @NonNull
  public final MaterialTextView hoursTitle;

  @NonNull
  public final MaterialTextView monday;

  @NonNull
  public final MaterialTextView saturday;

  @NonNull
  public final MaterialTextView sunday;

  @NonNull
  public final MaterialTextView thursday;

  @NonNull
  public final MaterialTextView tuesday;

  @NonNull
  public final MaterialTextView wednesday;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Callers of getIsUpdating must
   * check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsUpdating;

  /**
   * The availability data the dialog shows; it is null until setItem is called.
   */
  @Bindable
  protected DialogAvailability mItem;

  /**
   * View model for the book-settings screen; it is null until setVm is called.
   */
  @Bindable
  protected BookSettingsViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names. Callers must pass the views in
   * exactly this order, because several share a type and a swap would still compile.
   */
  protected DialogEventAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout daysContainer, MaterialTextView daysTitle, MaterialTextView friday,
      ConstraintLayout hoursEndTime, LinearLayout hoursSelection, ConstraintLayout hoursStartTime,
      MaterialTextView hoursTitle, MaterialTextView monday, MaterialTextView saturday,
      MaterialTextView sunday, MaterialTextView thursday, MaterialTextView tuesday,
      MaterialTextView wednesday) {
    // The base constructor receives the binding component, the root and the number of observed
    // local fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.daysContainer = daysContainer;
    this.daysTitle = daysTitle;
    this.friday = friday;
    this.hoursEndTime = hoursEndTime;
    this.hoursSelection = hoursSelection;
    this.hoursStartTime = hoursStartTime;
    this.hoursTitle = hoursTitle;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  public abstract void setIsUpdating(@Nullable Boolean isUpdating);

  @Nullable
  public Boolean getIsUpdating() {
    return mIsUpdating;
  }

  public abstract void setItem(@Nullable DialogAvailability item);

  @Nullable
  public DialogAvailability getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BookSettingsViewModel vm);

  @Nullable
  public BookSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogEventAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root unattached for the caller to place.
    return ViewDataBinding.<DialogEventAvailabilityBinding>inflateInternal(inflater, R.layout.dialog_event_availability, null, false, component);
  }

  @NonNull
  public static DialogEventAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, its layout params apply to the root, and attachToRoot decides whether
    // the root is added to it immediately.
    return ViewDataBinding.<DialogEventAvailabilityBinding>inflateInternal(inflater, R.layout.dialog_event_availability, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (DialogEventAvailabilityBinding)bind(component, view, R.layout.dialog_event_availability);
  }
}
