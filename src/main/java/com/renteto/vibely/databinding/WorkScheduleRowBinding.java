/*
 * Declares the typed handle for the work_schedule_row layout: its three named views, the vm, item
 * and index variables with getters, and abstract setters that an implementing subclass fills in to
 * store values and schedule rebinding. The static inflate and bind overloads either create a
 * binding from a LayoutInflater or attach one to an existing view. They fall back to
 * DataBindingUtil's default component when none is given.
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
import com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel;
import com.renteto.vibely.ui.models.schedule.WorkScheduleRow;

public abstract class WorkScheduleRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout workScheduleWorkHoursContainer;

  @NonNull
  public final LinearLayout workScheduleWorkHoursOptions;

  @NonNull
  public final MaterialTextView workScheduleWorkHoursTitle;

  /**
   * Protected so the implementing subclass can assign it in setVm; getVm only reads it back.
   */
  @Bindable
  protected WorkScheduleViewModel mVm;

  @Bindable
  protected WorkScheduleRow mItem;

  @Bindable
  protected Integer mIndex;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
   * the three views arrive already located by the subclass.
   */
  protected WorkScheduleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout workScheduleWorkHoursContainer, LinearLayout workScheduleWorkHoursOptions,
      MaterialTextView workScheduleWorkHoursTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workScheduleWorkHoursContainer = workScheduleWorkHoursContainer;
    this.workScheduleWorkHoursOptions = workScheduleWorkHoursOptions;
    this.workScheduleWorkHoursTitle = workScheduleWorkHoursTitle;
  }

  public abstract void setVm(@Nullable WorkScheduleViewModel Vm);

  @Nullable
  public WorkScheduleViewModel getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable WorkScheduleRow item);

  @Nullable
  public WorkScheduleRow getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static WorkScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached and the
    // caller must add it to a container.
    return ViewDataBinding.<WorkScheduleRowBinding>inflateInternal(inflater, R.layout.work_schedule_row, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WorkScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkScheduleRowBinding>inflateInternal(inflater, R.layout.work_schedule_row, root, attachToRoot, component);
  }

  @NonNull
  public static WorkScheduleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkScheduleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a work_schedule_row layout.
    return (WorkScheduleRowBinding)bind(component, view, R.layout.work_schedule_row);
  }
}
