/*
 * Declares the binding for the plan_feature_row layout: four views exposed as final fields and
 * three bindable variables (feature, index and vm), whose setters are left to a concrete subclass.
 * Every static inflate and bind method resolves to R.layout.plan_feature_row. The overloads
 * without a component fill in DataBindingUtil's default component, and the others forward to
 * inflateInternal or to the base bind, whose result is cast to this type.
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
import com.renteto.vibely.ui.onboarding.plan.PlanViewModel;
import com.renteto.vibely.vibelycall.models.rows.plans.PlanFeatureRow;

public abstract class PlanFeatureRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView featureDescription;

  @NonNull
  public final AppCompatImageView featureIcon;

  @NonNull
  public final MaterialTextView featureTitle;

  @NonNull
  public final ConstraintLayout planPremiumContainer;

  /**
   * These fields are written by the subclass setters and returned as they are by the getters
   * below.
   */
  @Bindable
  protected PlanFeatureRow mFeature;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected PlanViewModel mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks; the views come from the subclass's mapped bindings array.
   */
  protected PlanFeatureRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView featureDescription, AppCompatImageView featureIcon,
      MaterialTextView featureTitle, ConstraintLayout planPremiumContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureDescription = featureDescription;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
    this.planPremiumContainer = planPremiumContainer;
  }

  public abstract void setFeature(PlanFeatureRow feature);

  public PlanFeatureRow getFeature() {
    return mFeature;
  }

  public abstract void setIndex(Integer index);

  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setVm(PlanViewModel vm);

  public PlanViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root, which may be null.
   */
  @NonNull
  public static PlanFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as an untyped Object and is forwarded as it is.
    return ViewDataBinding.<PlanFeatureRowBinding>inflateInternal(inflater, R.layout.plan_feature_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlanFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the row is not attached, so the caller must
    // add the returned view to a view group itself.
    return ViewDataBinding.<PlanFeatureRowBinding>inflateInternal(inflater, R.layout.plan_feature_row, null, false, component);
  }

  public static PlanFeatureRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFeatureRowBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the view up against the plan_feature_row layout id; the cast holds only for a
    // view inflated from that layout.
    return (PlanFeatureRowBinding)bind(component, view, R.layout.plan_feature_row);
  }
}
