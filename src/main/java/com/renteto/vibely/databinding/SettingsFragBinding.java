/*
 * Defines the typed binding for the settings_frag layout. It exposes the app bar and premium
 * banner sub-bindings, the floating action button and the settings RecyclerView, and holds the
 * SettingsViewModel that the concrete class sets through setVm. The constructor registers both
 * included bindings as contained bindings of this one. Every inflate and bind factory ends in
 * inflateInternal or bind with R.layout.settings_frag, using DataBindingUtil's default component
 * when none is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.SettingsViewModel;

public abstract class SettingsFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  @NonNull
  public final PremiumWorthItBannerBinding worthItBanner;

  /**
   * Null until setVm runs. getVm returns it as is.
   */
  @Bindable
  protected SettingsViewModel mVm;

  protected SettingsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarLayout, FloatingActionButton fab, RecyclerView settingsRecyclerView,
      PremiumWorthItBannerBinding worthItBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Registers the include as a contained binding with this binding as its parent. worthItBanner
    // is registered the same way below.
    setContainedBinding(this.appBarLayout);
    this.fab = fab;
    this.settingsRecyclerView = settingsRecyclerView;
    this.worthItBanner = worthItBanner;
    setContainedBinding(this.worthItBanner);
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload the others reach: it inflates settings_frag with the given parent, attach
    // choice and component.
    return ViewDataBinding.<SettingsFragBinding>inflateInternal(inflater, R.layout.settings_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the root view detached.
    return ViewDataBinding.<SettingsFragBinding>inflateInternal(inflater, R.layout.settings_frag, null, false, component);
  }

  public static SettingsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the settings_frag layout id and casts the result to this type.
    return (SettingsFragBinding)bind(component, view, R.layout.settings_frag);
  }
}
