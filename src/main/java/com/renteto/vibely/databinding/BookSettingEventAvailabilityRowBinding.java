/*
 * Declares the binding for one event-availability row. It has six views: the days text, start and
 * end hour texts with a divider inside a container, and an options icon. It also holds three
 * bindable values for the row item, its position and the booking-settings view model. Subclasses
 * supply the setters so each can flag its own change, while the getters return the stored value as
 * is. The static inflate and bind methods all target the book_setting_event_availability_row
 * layout, using DataBindingUtil's default component when none is passed.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel;
import com.renteto.vibely.ui.booking.EventAvailabilityRow;

public abstract class BookSettingEventAvailabilityRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView eventAvailabilityDays;

  /**
   * The container and divider are located by id and never written to; only the three texts and the
   * options icon are touched by the binding.
   */
  @NonNull
  public final ConstraintLayout eventAvailabilityHoursContainer;

  @NonNull
  public final MaterialTextView eventAvailabilityHoursDivider;

  @NonNull
  public final MaterialTextView eventAvailabilityHoursEnd;

  @NonNull
  public final MaterialTextView eventAvailabilityHoursStart;

  /**
   * Besides being the click target, this view is passed to onAvailabilityItemClick together with
   * the row index.
   */
  @NonNull
  public final AppCompatImageView eventAvailabilityOptions;

  /**
   * Null until set; the click path unboxes it, so it must be set before the options icon is used.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected EventAvailabilityRow mItem;

  @Bindable
  protected BookSettingsViewModel mVm;

  /**
   * Arguments follow the field order above, and the constructor stores them without checks.
   */
  protected BookSettingEventAvailabilityRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView eventAvailabilityDays,
      ConstraintLayout eventAvailabilityHoursContainer,
      MaterialTextView eventAvailabilityHoursDivider, MaterialTextView eventAvailabilityHoursEnd,
      MaterialTextView eventAvailabilityHoursStart, AppCompatImageView eventAvailabilityOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventAvailabilityDays = eventAvailabilityDays;
    this.eventAvailabilityHoursContainer = eventAvailabilityHoursContainer;
    this.eventAvailabilityHoursDivider = eventAvailabilityHoursDivider;
    this.eventAvailabilityHoursEnd = eventAvailabilityHoursEnd;
    this.eventAvailabilityHoursStart = eventAvailabilityHoursStart;
    this.eventAvailabilityOptions = eventAvailabilityOptions;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable EventAvailabilityRow item);

  @Nullable
  public EventAvailabilityRow getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BookSettingsViewModel vm);

  @Nullable
  public BookSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BookSettingEventAvailabilityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookSettingEventAvailabilityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSettingEventAvailabilityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an optional parent: attachToRoot true adds the row to root, while false only
    // takes layout parameters from root.
    return ViewDataBinding.<BookSettingEventAvailabilityRowBinding>inflateInternal(inflater, R.layout.book_setting_event_availability_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookSettingEventAvailabilityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookSettingEventAvailabilityRowBinding>inflateInternal(inflater, R.layout.book_setting_event_availability_row, null, false, component);
  }

  public static BookSettingEventAvailabilityRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookSettingEventAvailabilityRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view works only for a view inflated from this layout, because the cast
    // depends on it.
    return (BookSettingEventAvailabilityRowBinding)bind(component, view, R.layout.book_setting_event_availability_row);
  }
}
