/*
 * Defines the typed binding for the settings_option_row layout. It exposes the row's title and
 * description texts, its two icons and the newOption container, and holds three bound values: the
 * row index, the SettingsItemContent and the SettingsViewModel. The concrete class implements the
 * setters and reads these fields when binding. The getters return the fields unchanged, so each
 * can be null before its setter runs. Every inflate and bind factory ends in inflateInternal or
 * bind with R.layout.settings_option_row, using the default DataBindingUtil component.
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
import com.renteto.vibely.ui.dashboard.settings.SettingsViewModel;
import com.renteto.vibely.ui.settings.SettingsItemContent;

public abstract class SettingsOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ConstraintLayout newOption;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final MaterialTextView title;

  /**
   * A boxed Integer, so it stays null until setIndex is called.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The content that supplies the row's resource ids and visibility. It is null until setItem
   * runs.
   */
  @Bindable
  protected SettingsItemContent mItem;

  /**
   * The shared settings view model, used for row colors and click handling.
   */
  @Bindable
  protected SettingsViewModel mVm;

  protected SettingsOptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, ConstraintLayout newOption, AppCompatImageView rightIcon,
      AppCompatImageView startIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.newOption = newOption;
    this.rightIcon = rightIcon;
    this.startIcon = startIcon;
    this.title = title;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable SettingsItemContent item);

  @Nullable
  public SettingsItemContent getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingsOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload the others reach: it inflates settings_option_row with the given parent, attach
    // choice and component.
    return ViewDataBinding.<SettingsOptionRowBinding>inflateInternal(inflater, R.layout.settings_option_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row view starts detached, as a
    // list adapter usually needs.
    return ViewDataBinding.<SettingsOptionRowBinding>inflateInternal(inflater, R.layout.settings_option_row, null, false, component);
  }

  public static SettingsOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsOptionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the settings_option_row layout id and casts the result to this
    // type.
    return (SettingsOptionRowBinding)bind(component, view, R.layout.settings_option_row);
  }
}
