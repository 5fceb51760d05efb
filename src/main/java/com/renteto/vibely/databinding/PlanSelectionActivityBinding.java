/*
 * Declares the binding for the plan_selection_activity layout. It holds two text views, a features
 * RecyclerView, a ConstraintLayout used as the register button and two nested
 * PlanSelectionBoxBinding instances for the lite and premium boxes. A PlanViewModel is kept in mVm
 * and set through the abstract setVm. Every static inflate and bind overload resolves to
 * R.layout.plan_selection_activity and fills in DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.onboarding.plan.PlanViewModel;

public abstract class PlanSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView choosePlanText;

  @NonNull
  public final MaterialTextView planAdditionalDetails;

  @NonNull
  public final RecyclerView planFeaturesRecyclerView;

  /**
   * These two are bindings of included layouts rather than plain views, and the constructor
   * registers each one.
   */
  @NonNull
  public final PlanSelectionBoxBinding planLite;

  @NonNull
  public final PlanSelectionBoxBinding planPremium;

  @NonNull
  public final ConstraintLayout registerSelectedPlanButton;

  @Bindable
  protected PlanViewModel mVm;

  protected PlanSelectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView choosePlanText, MaterialTextView planAdditionalDetails,
      RecyclerView planFeaturesRecyclerView, PlanSelectionBoxBinding planLite,
      PlanSelectionBoxBinding planPremium, ConstraintLayout registerSelectedPlanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePlanText = choosePlanText;
    this.planAdditionalDetails = planAdditionalDetails;
    this.planFeaturesRecyclerView = planFeaturesRecyclerView;
    this.planLite = planLite;
    // setContainedBinding makes each box binding a child of this one, so a rebind requested by a
    // box is routed through this binding.
    setContainedBinding(this.planLite);
    this.planPremium = planPremium;
    setContainedBinding(this.planPremium);
    this.registerSelectedPlanButton = registerSelectedPlanButton;
  }

  /**
   * getVm returns mVm directly, so it reflects whatever the subclass setter stored.
   */
  public abstract void setVm(PlanViewModel vm);

  public PlanViewModel getVm() {
    return mVm;
  }

  /**
   * Every inflate variant ends in inflateInternal with plan_selection_activity; this one adds the
   * view to root only when attachToRoot is true.
   */
  @NonNull
  public static PlanSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanSelectionActivityBinding>inflateInternal(inflater, R.layout.plan_selection_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlanSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the caller must place the returned root view
    // itself.
    return ViewDataBinding.<PlanSelectionActivityBinding>inflateInternal(inflater, R.layout.plan_selection_activity, null, false, component);
  }

  public static PlanSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanSelectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding was created from plan_selection_activity.
    return (PlanSelectionActivityBinding)bind(component, view, R.layout.plan_selection_activity);
  }
}
