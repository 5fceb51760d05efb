/*
 * Declares typed references to the views of the daily_schedule_row layout, its three bindable
 * variables (item, position, vm) and static factories that inflate or attach the layout. The
 * setters are abstract, so the subclass owns the dirty tracking. The getters here just return the
 * last value stored in the protected fields.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel;
import com.renteto.vibely.ui.models.schedule.DailyScheduleRow;

public abstract class DailyScheduleRowBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final and assigned once by the constructor from the views the subclass maps, so they stay
   * valid for the binding's whole life.
   */
  @NonNull
  public final android.view.View dailyScheduleDivider0;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dailyScheduleMondayContainer;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView day;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView selectedSchedule;
  /**
   * Written by the subclass setters and returned unchanged by the getters; null until set.
   */
  @Bindable
  protected DailyScheduleRow mItem;
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected WorkScheduleViewModel mVm;
  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
   */
  protected DailyScheduleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dailyScheduleDivider0,
      ConstraintLayout dailyScheduleMondayContainer, MaterialTextView day,
      MaterialTextView selectedSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyScheduleDivider0 = dailyScheduleDivider0;
    this.dailyScheduleMondayContainer = dailyScheduleMondayContainer;
    this.day = day;
    this.selectedSchedule = selectedSchedule;
  }
  public abstract void setItem(@Nullable DailyScheduleRow item);
  @Nullable
  public DailyScheduleRow getItem() {
    return mItem;
  }
  public abstract void setPosition(@Nullable Integer position);
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
  public abstract void setVm(@Nullable WorkScheduleViewModel vm);
  @Nullable
  public WorkScheduleViewModel getVm() {
    return mVm;
  }
  /**
   * Uses the default binding component. When attachToRoot is true the row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DailyScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component is an untyped Object, and the result is cast on the basis that the layout
   * resource maps to this binding type.
   */
  @Deprecated
  @NonNull
  public static DailyScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DailyScheduleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.daily_schedule_row, root, attachToRoot, component);
  }
  /**
   * With no parent, the row is inflated unattached and without parent layout parameters.
   */
  @NonNull
  public static DailyScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DailyScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DailyScheduleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.daily_schedule_row, null, false, component);
  }
  /**
   * Wraps a view already inflated from daily_schedule_row instead of inflating a new one.
   */
  @NonNull
  public static DailyScheduleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DailyScheduleRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DailyScheduleRowBinding)bind(component, view, com.renteto.vibely.R.layout.daily_schedule_row);
  }
}
