/*
 * Declares the typed binding for the premium_worth_it_banner layout: it exposes the call-to-action
 * container and two text views as public fields, and holds a bindable SettingsViewModel. The
 * static inflate and bind methods return whatever binding the data-binding library creates for
 * that layout. setVm is left to the subclass, which also decides when the view model is read.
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
import com.renteto.vibely.ui.dashboard.settings.SettingsViewModel;

public abstract class PremiumWorthItBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctaButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected SettingsViewModel mVm;

  protected PremiumWorthItBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctaButton, MaterialTextView description, MaterialTextView title) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.description = description;
    this.title = title;
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PremiumWorthItBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumWorthItBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.premium_worth_it_banner and builds the binding class
    // registered for that layout, which is why the result can be typed as this class.
    return ViewDataBinding.<PremiumWorthItBannerBinding>inflateInternal(inflater, R.layout.premium_worth_it_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumWorthItBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumWorthItBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<PremiumWorthItBannerBinding>inflateInternal(inflater, R.layout.premium_worth_it_banner, null, false, component);
  }

  public static PremiumWorthItBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumWorthItBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a premium_worth_it_banner layout for the cast to hold.
    return (PremiumWorthItBannerBinding)bind(component, view, R.layout.premium_worth_it_banner);
  }
}
