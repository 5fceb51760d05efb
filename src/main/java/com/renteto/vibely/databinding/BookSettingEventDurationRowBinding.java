/*
 * Declares the binding for one event-duration row: a single time text plus bindable slots for the
 * duration item, its position and the booking-settings view model. Setters are left to a subclass
 * so it can record which value changed, while the getters simply return the stored field. Every
 * static inflate and bind method targets the book_setting_event_duration_row layout and falls back
 * to DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel;
import com.renteto.vibely.ui.booking.BookSettingEventDuration;

public abstract class BookSettingEventDurationRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView eventDurationTime;

  /**
   * Boxed, so it can stay null until a position is set.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected BookSettingEventDuration mItem;

  @Bindable
  protected BookSettingsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches; the view
   * is stored as given.
   */
  protected BookSettingEventDurationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView eventDurationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDurationTime = eventDurationTime;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable BookSettingEventDuration item);

  @Nullable
  public BookSettingEventDuration getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BookSettingsViewModel vm);

  @Nullable
  public BookSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BookSettingEventDurationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookSettingEventDurationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSettingEventDurationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<BookSettingEventDurationRowBinding>inflateInternal(inflater, R.layout.book_setting_event_duration_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookSettingEventDurationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned row is detached and gets no parent layout parameters.
    return ViewDataBinding.<BookSettingEventDurationRowBinding>inflateInternal(inflater, R.layout.book_setting_event_duration_row, null, false, component);
  }

  public static BookSettingEventDurationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookSettingEventDurationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (BookSettingEventDurationRowBinding)bind(component, view, R.layout.book_setting_event_duration_row);
  }
}
