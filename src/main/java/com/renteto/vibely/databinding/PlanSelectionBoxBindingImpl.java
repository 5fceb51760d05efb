/*
 * Fills one plan box from a PlanViewModel and a fixed SubscriptionPlan. The box's background,
 * title, price, price-details text and text colours come from the view model's plan info for that
 * plan. The container is marked selected when the view model's selected plan is that same plan,
 * and a click on it asks the view model to select this box's plan. Setters and observed LiveData
 * only set bits in mDirtyFlags, and executeBindings refreshes only the views whose masks those
 * bits touch.
 */
package com.renteto.vibely.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan;
import com.renteto.vibely.vibelycall.models.rows.plans.BillingPeriod;
import com.renteto.vibely.vibelycall.models.rows.plans.Plan;

public class PlanSelectionBoxBindingImpl extends PlanSelectionBoxBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all four views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback132;

    public PlanSelectionBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanSelectionBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the plan price LiveData, 1 for the selected plan. Binding
        // slot 0 is the container, 1 the title, 2 the price and 3 the price details.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.planPremiumContainer.setTag(null);
        this.planPrice.setTag(null);
        this.planPriceDetails.setTag(null);
        this.planTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every input mask (0x1f, 0x1e, 0x1d, 0x1c, 0x10), so the next pass
                // binds everything and sets the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the plan and 11 the Vm, matching the ids the setters notify; any other id
        // returns false.
        if (17 == variableId) {
            setPlan((com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan) variable);
        }
        else if (11 == variableId) {
            setVm((com.renteto.vibely.ui.onboarding.plan.PlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // A new plan (0x4) lies in every mask except the 0x10-only one, so all views are
            // recomputed but the listener is not reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.onboarding.plan.PlanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the price LiveData and field 1 the selected plan, as registered in
        // executeBindings; fieldId 0 is a whole-value change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlanDetailsPlanPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectedPlan((androidx.lifecycle.MutableLiveData<com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlanDetailsPlanPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlanDetailsPlanPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in 0x1f and 0x1d, so a price change re-reads the price and
                    // resets that one text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPlan(androidx.lifecycle.MutableLiveData<com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan> VmSelectedPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in 0x1f and 0x1e, so a selection change touches only the
                    // selected state and the colours.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so later changes start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan plan = mPlan;
        com.renteto.vibely.ui.onboarding.plan.PlanViewModel Vm = mVm;
        boolean VmSelectedPlanValueEqualsPlan = false;
        Plan VmPlanDetails = null;
        java.lang.String VmPlanDetailsPlanPriceValue = null;
        Drawable VmPlanDetailsBackground = null;
        boolean VmPlanDetailsBillingPeriodNotNull = false;
        int VmPlanDetailsTitle = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1e covers every input except the price.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<SubscriptionPlan> VmSelectedPlan = null;
                if (Vm != null) {
                    // read Vm.selectedPlan
                    VmSelectedPlan = Vm.getSelectedPlan();
                }
                updateLiveDataRegistration(1, VmSelectedPlan);

                // read VmSelectedPlan.value == plan
                VmSelectedPlanValueEqualsPlan = (VmSelectedPlan != null ? VmSelectedPlan.getValue() : null) == plan;
                // Selection is an identity compare of enums. With no Vm or no value it becomes
                // null == plan, which is true only if plan is null too. Bit 0x100 marks selected
                // and 0x80 not selected, both on the local copy only.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(VmSelectedPlanValueEqualsPlan) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1d covers every input except the selection; this block reads this plan's info and
            // registers its price LiveData as field 0.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (Vm != null) {
                    // read Vm.planDetails
                    VmPlanDetails = Vm.getPlanInfo(plan);
                }
                LiveData<String> VmPlanDetailsPlanPrice = null;
                if (VmPlanDetails != null) {
                    // read Vm.planDetails.planPrice
                    VmPlanDetailsPlanPrice = VmPlanDetails.getPrice();
                }
                int VmPlanDetailsBackgroundRes = 0;
                updateLiveDataRegistration(0, VmPlanDetailsPlanPrice);

                // read Vm.planDetails.planPrice.value
                VmPlanDetailsPlanPriceValue = VmPlanDetailsPlanPrice != null ? VmPlanDetailsPlanPrice.getValue() : null;
                // Background, title and billing period change only with the plan, the Vm or a full
                // pass, not with the price.
                if ((dirtyFlags & 0x1cL) != 0) {
                    BillingPeriod VmPlanDetailsBillingPeriod = null;
                    if (VmPlanDetails != null) {
                        VmPlanDetailsBackgroundRes = VmPlanDetails.getBackgroundTransitionDrawable();
                        VmPlanDetailsTitle = VmPlanDetails.getTitle();
                        VmPlanDetailsBillingPeriod = VmPlanDetails.getRecurrence();
                    }
                    VmPlanDetailsBackground = getRoot().getContext().getDrawable(VmPlanDetailsBackgroundRes);
                    VmPlanDetailsBillingPeriodNotNull = VmPlanDetailsBillingPeriod != null;
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // A billing period gives bit 0x40 (recurrence text); none gives 0x20.
                        if (VmPlanDetailsBillingPeriodNotNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
            }
        }

        int VmPlanDetailsUnselectedColor = 0;
        int VmPlanDetailsSelectedColor = 0;
        // Plan info is read again here because a selection-only pass (0x2) skips the block above
        // and leaves VmPlanDetails null. Only the colour for the current state is resolved.
        if ((dirtyFlags & 0x180L) != 0) {
            if (Vm != null) {
                VmPlanDetails = Vm.getPlanInfo(plan);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                VmPlanDetailsUnselectedColor = getRoot().getContext().getColor(VmPlanDetails != null ? VmPlanDetails.getUnselectedTextColor() : 0);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                VmPlanDetailsSelectedColor = getRoot().getContext().getColor(VmPlanDetails != null ? VmPlanDetails.getSelectedTextColor() : 0);
            }
        }
        java.lang.String VmPlanRecurrence = null;
        // The recurrence string is fetched only when the plan has a billing period.
        if ((dirtyFlags & 0x40L) != 0) {
            VmPlanRecurrence = getRoot().getContext().getString(Vm != null ? Vm.getRecurrenceResId(plan) : 0);
        }
        java.lang.String planPriceDetailsText = null;
        // Example: plan info without a billing period shows the free_forever string; with one it
        // shows the Vm's recurrence text for this plan.
        if ((dirtyFlags & 0x1cL) != 0) {
            // plans without a billing period are free
            planPriceDetailsText = !VmPlanDetailsBillingPeriodNotNull ? this.planPriceDetails.getResources().getString(R.string.free_forever) : VmPlanRecurrence;
        }
        int planTextColor = 0;
        if ((dirtyFlags & 0x1eL) != 0) {
            // Only one of the two colours was resolved; the other stays 0 and is not the one
            // picked.
            planTextColor = VmSelectedPlanValueEqualsPlan ? VmPlanDetailsSelectedColor : VmPlanDetailsUnselectedColor;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.planPremiumContainer, VmPlanDetailsBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPriceDetails, planPriceDetailsText);
            this.planTitle.setText(VmPlanDetailsTitle);
        }
        // Example: when PREMIUM gets selected, the LITE box sees only 0x2 and derives 0x80, so its
        // three texts take LITE's unselected colour. Because 0x1c and 0x1d are clear, its
        // background, title and price are left as they are.
        if ((dirtyFlags & 0x1eL) != 0) {
            com.renteto.vibely.ui.binding.ViewUtils.bindSelectedPlan(this.planPremiumContainer, VmSelectedPlanValueEqualsPlan);
            this.planPrice.setTextColor(planTextColor);
            this.planPriceDetails.setTextColor(planTextColor);
            this.planTitle.setTextColor(planTextColor);
        }
        // The listener is attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.planPremiumContainer.setOnClickListener(mCallback132);
        }
        // The price text is reset whenever the price, the plan, the Vm or a full pass changed, but
        // not on a selection-only pass.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPrice, VmPlanDetailsPlanPriceValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Vm and plan are read at click time. Without a Vm the click is dropped; otherwise this
        // box's own plan is passed, so the LITE box requests LITE.
        com.renteto.vibely.ui.onboarding.plan.PlanViewModel Vm = mVm;
        com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan plan = mPlan;
        // inlined local variables
        boolean VmNotNull = (Vm)!= (null);


        if (VmNotNull) {


            Vm.selectPlan(plan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.planDetails.planPrice
        flag 1 (0x2L): Vm.selectedPlan
        flag 2 (0x4L): plan
        flag 3 (0x8L): Vm
        flag 4 (0x10L): null
        flag 5 (0x20L): Vm.planDetails.billingPeriod == null
        flag 6 (0x40L): Vm.planDetails.billingPeriod != null
        flag 7 (0x80L): Vm.selectedPlan.value != plan
        flag 8 (0x100L): Vm.selectedPlan.value == plan
    flag mapping end*/
}
