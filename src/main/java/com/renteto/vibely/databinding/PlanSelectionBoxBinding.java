/*
 * Declares the binding for the plan_selection_box layout: four views (a container, a title, a
 * price and a price-details text) and two bindable variables, the box's plan and the view model.
 * The setters are abstract, and the static inflate and bind methods create or attach an instance
 * for that layout.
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
import com.renteto.vibely.ui.onboarding.plan.PlanViewModel;
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan;

public abstract class PlanSelectionBoxBinding extends ViewDataBinding {
  // variables
  @Bindable protected SubscriptionPlan mPlan;
  @Bindable protected PlanViewModel mVm;
  // views
  @NonNull
  public final ConstraintLayout planPremiumContainer;
  @NonNull
  public final MaterialTextView planPrice;
  @NonNull
  public final MaterialTextView planPriceDetails;
  @NonNull
  public final MaterialTextView planTitle;

  /**
   * Subclasses pass the views they located; _localFieldCount sizes the slots for observed values.
   */
  protected PlanSelectionBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout planPremiumContainer
    , MaterialTextView planPrice
    , MaterialTextView planPriceDetails
    , MaterialTextView planTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planPremiumContainer = planPremiumContainer;
    this.planPrice = planPrice;
    this.planPriceDetails = planPriceDetails;
    this.planTitle = planTitle;
  }
  /**
   * Abstract; getPlan returns whatever mPlan holds.
   */
  public abstract void setPlan(@Nullable SubscriptionPlan Plan);
  @Nullable
  public SubscriptionPlan getPlan() {
    return mPlan;
  }
  public abstract void setVm(@Nullable PlanViewModel Vm);
  @Nullable
  public PlanViewModel getVm() {
    return mVm;
  }
  /**
   * The overloads without a component use the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static PlanSelectionBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PlanSelectionBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates plan_selection_box under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<PlanSelectionBoxBinding>inflateInternal(inflater, R.layout.plan_selection_box, root, attachToRoot, component);
  }
  @NonNull
  public static PlanSelectionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PlanSelectionBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<PlanSelectionBoxBinding>inflateInternal(inflater, R.layout.plan_selection_box, null, false, component);
  }
  public static PlanSelectionBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PlanSelectionBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of plan_selection_box; the result is cast to
    // this type.
    return (PlanSelectionBoxBinding)bind(component, view, R.layout.plan_selection_box);
  }
}
