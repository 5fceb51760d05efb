/*
 * Declares the binding for the premium_reward_modal_frag layout: a reward image, a save button and
 * a title, plus one bindable view model. The setter is abstract. The static inflate and bind
 * overloads create or attach an instance for that layout, using the default DataBindingComponent
 * when none is given.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.onboarding.rewardmodal.premium.PremiumRewardModalViewModel;

public abstract class PremiumRewardModalFragBinding extends ViewDataBinding {
  // variables
  @Bindable protected PremiumRewardModalViewModel mVm;
  // views
  @NonNull
  public final AppCompatImageView rewardImage;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final AppCompatTextView title;

  /**
   * The subclass passes the views it located; _localFieldCount sizes the slots for observed
   * values.
   */
  protected PremiumRewardModalFragBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView rewardImage
    , MaterialButton saveButton
    , AppCompatTextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardImage = rewardImage;
    this.saveButton = saveButton;
    this.title = title;
  }
  /**
   * Abstract; getVm returns whatever mVm holds.
   */
  public abstract void setVm(@Nullable PremiumRewardModalViewModel Vm);
  @Nullable
  public PremiumRewardModalViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static PremiumRewardModalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PremiumRewardModalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<PremiumRewardModalFragBinding>inflateInternal(inflater, R.layout.premium_reward_modal_frag, root, attachToRoot, component);
  }
  @NonNull
  public static PremiumRewardModalFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PremiumRewardModalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent, so the caller must add it.
    return ViewDataBinding.<PremiumRewardModalFragBinding>inflateInternal(inflater, R.layout.premium_reward_modal_frag, null, false, component);
  }
  public static PremiumRewardModalFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PremiumRewardModalFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of premium_reward_modal_frag; the result is cast to this type.
    return (PremiumRewardModalFragBinding)bind(component, view, R.layout.premium_reward_modal_frag);
  }
}
