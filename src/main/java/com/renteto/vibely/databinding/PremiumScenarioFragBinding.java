/*
 * Declares the typed view holder for the premium scenario layout: four non-null views and a
 * bindable PremiumScenarioViewModel, with a subclass deciding how setVm updates them. The inflate
 * and bind methods that take no component fill in DataBindingUtil's default component. They fall
 * through to the deprecated overloads, which pass R.layout.premium_scenario_frag to
 * ViewDataBinding's inflateInternal or bind.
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
import com.renteto.vibely.ui.dashboard.premiumshowcase.scenario.PremiumScenarioViewModel;

public abstract class PremiumScenarioFragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctaButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView scenarioOverlayImage;

  @NonNull
  public final MaterialTextView title;

  /**
   * getVm returns this field unchanged, so it stays null until a subclass's setVm stores a value.
   */
  @Bindable
  protected PremiumScenarioViewModel mVm;

  protected PremiumScenarioFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctaButton, MaterialTextView description,
      AppCompatImageView scenarioOverlayImage, MaterialTextView title) {
    // _localFieldCount goes to ViewDataBinding unchanged; the scenario subclass passes 0 because
    // it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.description = description;
    this.scenarioOverlayImage = scenarioOverlayImage;
    this.title = title;
  }

  public abstract void setVm(@Nullable PremiumScenarioViewModel vm);

  @Nullable
  public PremiumScenarioViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PremiumScenarioFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumScenarioFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumScenarioFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumScenarioFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumScenarioFragBinding>inflateInternal(inflater, R.layout.premium_scenario_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumScenarioFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path reaches inflateInternal with a null parent and attachToRoot false, so the caller
    // must add the returned root to a view tree itself.
    return ViewDataBinding.<PremiumScenarioFragBinding>inflateInternal(inflater, R.layout.premium_scenario_frag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PremiumScenarioFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from premium_scenario_frag, the layout id bind uses
    // to find the binding.
    return (PremiumScenarioFragBinding)bind(component, view, R.layout.premium_scenario_frag);
  }
}
