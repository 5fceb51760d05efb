/*
 * Provides a typed handle for the daily-schedule dialog layout. It exposes the title, the
 * description, the radio group and its two radio buttons, plus bindable item and view-model slots.
 * The static inflate and bind factories all resolve to R.layout.dialog_daily_schedule and return
 * the concrete subclass that implements setItem and setVm. The getters only return whatever was
 * stored last.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel;
import com.renteto.vibely.ui.models.schedule.DailyScheduleDialogModel;

public abstract class DialogDailyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final RadioButton personalDayRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RadioButton workScheduleRadio;

  /**
   * Holds the dialog's data for one day. Its day number and selected schedule feed the texts and
   * the radio states; while it is null those keep their defaults.
   */
  @Bindable
  protected DailyScheduleDialogModel mItem;

  /**
   * Supplies the day-name resource and receives the click actions. It may be null, in which case
   * clicks do nothing.
   */
  @Bindable
  protected WorkScheduleViewModel mVm;

  protected DialogDailyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, RadioButton personalDayRadio, RadioGroup radioGroup,
      MaterialTextView title, RadioButton workScheduleRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.personalDayRadio = personalDayRadio;
    this.radioGroup = radioGroup;
    this.title = title;
    this.workScheduleRadio = workScheduleRadio;
  }

  /**
   * Abstract so the concrete class can mark the item dirty and schedule a rebind whenever it is
   * replaced.
   */
  public abstract void setItem(@Nullable DailyScheduleDialogModel item);

  @Nullable
  public DailyScheduleDialogModel getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable WorkScheduleViewModel vm);

  @Nullable
  public WorkScheduleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDailyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and the caller decides where
    // to add it.
    return ViewDataBinding.<DialogDailyScheduleBinding>inflateInternal(inflater, R.layout.dialog_daily_schedule, null, false, component);
  }

  @NonNull
  public static DialogDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent; when attachToRoot is false the parent only supplies layout
    // params for the root.
    return ViewDataBinding.<DialogDailyScheduleBinding>inflateInternal(inflater, R.layout.dialog_daily_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from this layout.
    return (DialogDailyScheduleBinding)bind(component, view, R.layout.dialog_daily_schedule);
  }
}
