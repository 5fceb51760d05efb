/*
 * Defines the typed binding for the settings_section_row layout. It exposes a divider view and a
 * title text and holds the section number set through setSection, which the concrete subclass
 * implements. Every inflate and bind factory ends in inflateInternal or bind with
 * R.layout.settings_section_row, using DataBindingUtil's default component when none is passed.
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

public abstract class SettingsSectionRowBinding extends ViewDataBinding {
  @NonNull
  public final View settingsSectionRowDivider;

  @NonNull
  public final MaterialTextView settingsSectionRowTitle;

  /**
   * A boxed Integer, null until setSection runs. getSection returns it unchanged.
   */
  @Bindable
  protected Integer mSection;

  protected SettingsSectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View settingsSectionRowDivider, MaterialTextView settingsSectionRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSectionRowDivider = settingsSectionRowDivider;
    this.settingsSectionRowTitle = settingsSectionRowTitle;
  }

  public abstract void setSection(@Nullable Integer section);

  @Nullable
  public Integer getSection() {
    return mSection;
  }

  @NonNull
  public static SettingsSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload the others reach: it inflates settings_section_row with the given parent,
    // attach choice and component.
    return ViewDataBinding.<SettingsSectionRowBinding>inflateInternal(inflater, R.layout.settings_section_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the section row view starts detached.
    return ViewDataBinding.<SettingsSectionRowBinding>inflateInternal(inflater, R.layout.settings_section_row, null, false, component);
  }

  public static SettingsSectionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the settings_section_row layout id and casts the result to this
    // type.
    return (SettingsSectionRowBinding)bind(component, view, R.layout.settings_section_row);
  }
}
