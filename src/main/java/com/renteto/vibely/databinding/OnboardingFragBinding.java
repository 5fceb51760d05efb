/*
 * Base type of the onboarding screen binding. It holds final references to the screen's guideline,
 * description text, two buttons and intro layout, plus the @Bindable InitialPageViewModel that a
 * subclass applies through setVm. All the inflate overloads end in inflateInternal with
 * R.layout.onboarding_frag, while the bind overloads wrap a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.onboarding.InitialPageViewModel;

public abstract class OnboardingFragBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView launchScreenDescription;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final ConstraintLayout vibelyIntro;

  @Bindable
  protected InitialPageViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
   * arguments come from the subclass, which casts them from the mapped bindings array.
   */
  protected OnboardingFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView launchScreenDescription, AppCompatButton loginButton,
      AppCompatButton signUpButton, ConstraintLayout vibelyIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.launchScreenDescription = launchScreenDescription;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.vibelyIntro = vibelyIntro;
  }

  @Nullable
  public com.renteto.vibely.ui.onboarding.InitialPageViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind; writing mVm
   * directly would skip both.
   */
  public abstract void setVm(@Nullable com.renteto.vibely.ui.onboarding.InitialPageViewModel vm);

  @NonNull
  public static OnboardingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingFragBinding>inflateInternal(inflater, R.layout.onboarding_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is attached nowhere and has no
    // parent layout parameters.
    return ViewDataBinding.<OnboardingFragBinding>inflateInternal(inflater, R.layout.onboarding_frag, null, false, component);
  }

  /**
   * For a view already inflated from onboarding_frag; the layout id decides which binding is
   * created.
   */
  public static OnboardingFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingFragBinding)bind(component, view, R.layout.onboarding_frag);
  }
}
