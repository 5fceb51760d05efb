/*
 * Binds the plan selection screen to a PlanViewModel. It fills two included plan_selection_box
 * bindings, one fixed to LITE and one to PREMIUM. It also sets the caption and the details text
 * from the currently selected plan, and sends register-button clicks to the view model. A setter,
 * invalidateAll or an observed LiveData change only ORs a bit into mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits and recomputes only the views whose
 * masks they hit. The Vm is passed down to both boxes, and their pending bindings run at the end
 * of this binding's own pass, so parent and children stay in step.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan;
import com.renteto.vibely.vibelycall.models.rows.plans.Plan;

public class PlanSelectionActivityBindingImpl extends PlanSelectionActivityBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: slot 0 is the root, which includes plan_selection_box twice,
        // bound into slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"plan_selection_box", "plan_selection_box"},
            new int[] {4, 5},
            new int[] {com.renteto.vibely.R.layout.plan_selection_box,
                com.renteto.vibely.R.layout.plan_selection_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id get slots 6 and 7 and have no binding expressions.
        sViewsWithIds.put(R.id.choose_plan_text, 6);
        sViewsWithIds.put(R.id.plan_features_recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback109;

    public PlanSelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlanSelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, matching the five cases of onFieldChange. The views come from
        // the slots mapBindings filled, e.g. slot 5 becomes planPremium and slot 4 becomes
        // planLite.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renteto.vibely.databinding.PlanSelectionBoxBinding) bindings[5]
            , (com.renteto.vibely.databinding.PlanSelectionBoxBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; once the views are held in fields the tags
        // are cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.planAdditionalDetails.setTag(null);
        this.registerSelectedPlanButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // The initial invalidateAll makes the first executeBindings a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every input mask tested in executeBindings (0x79, 0x70, 0x60,
                // 0x40). The next pass therefore recomputes every view and also sets the plan
                // enums and the click listener, which nothing else triggers.
                mDirtyFlags = 0x40L;
        }
        // The included boxes are invalidated too, so they repaint in the same pass.
        planPremium.invalidateAll();
        planLite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or either included box still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (planPremium.hasPendingBindings()) {
            return true;
        }
        if (planLite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the Vm, the same id setVm reports to notifyPropertyChanged; any other
        // id is rejected with false.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.onboarding.plan.PlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.onboarding.plan.PlanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 lies in masks 0x79, 0x70 and 0x60, so a new Vm refreshes the
            // selection-derived texts and colours and is handed to both boxes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both boxes get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        planPremium.setLifecycleOwner(lifecycleOwner);
        planLite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match those used in updateLiveDataRegistration: 0 is the CTA text
        // resource id, 3 the premium free trial period and 4 the selected plan; 1 and 2 map to the
        // two boxes.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlanAdditionalDetails((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePlanLite((com.renteto.vibely.databinding.PlanSelectionBoxBinding) object, fieldId);
            case 2 :
                return onChangePlanPremium((com.renteto.vibely.databinding.PlanSelectionBoxBinding) object, fieldId);
            case 3 :
                return onChangeVmPlanDetailsSupportedPlanPREMIUMFreeTrialPeriod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmSelectedPlan((androidx.lifecycle.MutableLiveData<com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlanAdditionalDetails(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPlanAdditionalDetails, int fieldId) {
        // fieldId 0 means the whole value changed; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in 0x79. For example, with PREMIUM selected, a new CTA id
                    // leads to 0x100 in the pass, so the caption is reformatted while the colours
                    // stay.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanLite(com.renteto.vibely.databinding.PlanSelectionBoxBinding PlanLite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanPremium(com.renteto.vibely.databinding.PlanSelectionBoxBinding PlanPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlanDetailsSupportedPlanPREMIUMFreeTrialPeriod(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPlanDetailsSupportedPlanPREMIUMFreeTrialPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies only in mask 0x79, so a new trial length rebuilds the caption
                    // but not the colours.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPlan(androidx.lifecycle.MutableLiveData<com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan> VmSelectedPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 lies in 0x79 and 0x70, so a selection change refreshes the caption,
                    // its colour, the details text and the button state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Vm is read once, and every value below comes from this snapshot.
        com.renteto.vibely.ui.onboarding.plan.PlanViewModel Vm = mVm;
        boolean VmSelectedPlanValueEqualsPremium = false;
        java.lang.String planAdditionalDetailsText = null;
        int mboundView2TextColor = 0;
        java.lang.String mboundView2Text = null;

        // 0x79 covers every input except the two boxes; the selection check here is the base for
        // all later branches.
        if ((dirtyFlags & 0x79L) != 0) {
            LiveData<SubscriptionPlan> VmSelectedPlan = null;
            if (Vm != null) {
                // read Vm.selectedPlan
                VmSelectedPlan = Vm.getSelectedPlan();
            }
            // Registers the selected-plan LiveData as field 4, or drops the old one when it is
            // null, so its changes reach onChangeVmSelectedPlan.
            updateLiveDataRegistration(4, VmSelectedPlan);

            // read Vm.selectedPlan.value == SubscriptionPlan.PREMIUM
            VmSelectedPlanValueEqualsPremium = (VmSelectedPlan != null ? VmSelectedPlan.getValue() : null) == SubscriptionPlan.PREMIUM;
            // Derived bits are added to the local copy only, never to mDirtyFlags: 0x100 when
            // PREMIUM is selected, 0x80 for anything else, null included.
            if((dirtyFlags & 0x79L) != 0) {
                if(VmSelectedPlanValueEqualsPremium) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (VmSelectedPlanValueEqualsPremium) {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // A pass caused only by CTA or trial changes (0x1, 0x8) skips this block, so colours
            // and the details text are recomputed only when the selection, the Vm or everything
            // changed.
            if ((dirtyFlags & 0x70L) != 0) {
                // read Vm.selectedPlan.value == SubscriptionPlan.PREMIUM ? @string/plan_additional_details : @string/upgrade_any_time
                planAdditionalDetailsText = planAdditionalDetails.getResources().getString(VmSelectedPlanValueEqualsPremium ? R.string.plan_additional_details : R.string.upgrade_any_time);
                // read Vm.selectedPlan.value == SubscriptionPlan.PREMIUM ? @color/BLACK : @color/premium100
                mboundView2TextColor = getColorFromResource(mboundView2, VmSelectedPlanValueEqualsPremium ? R.color.BLACK : R.color.premium100);
            }
        }

        // The caption is built from the CTA resource id and the premium plan's free trial length
        // only when PREMIUM is selected.
        if ((dirtyFlags & 0x100L) != 0) {
            Plan VmPremiumPlan = null;
            LiveData<Integer> VmPlanAdditionalDetails = null;
            LiveData<Integer> VmPlanDetailsSupportedPlanPREMIUMFreeTrialPeriod = null;
            if (Vm != null) {
                VmPremiumPlan = Vm.getPlanInfo(SubscriptionPlan.PREMIUM);
                VmPlanAdditionalDetails = Vm.getCtaTextResId();
            }
            // Registering fields 0 and 3 makes later CTA or trial changes reach onFieldChange.
            updateLiveDataRegistration(0, VmPlanAdditionalDetails);
            if (VmPremiumPlan != null) {
                VmPlanDetailsSupportedPlanPREMIUMFreeTrialPeriod = VmPremiumPlan.getFreeTrialPeriod();
            }
            updateLiveDataRegistration(3, VmPlanDetailsSupportedPlanPREMIUMFreeTrialPeriod);

            Integer VmPlanAdditionalDetailsValue = VmPlanAdditionalDetails != null ? VmPlanAdditionalDetails.getValue() : null;
            // The CTA value is unboxed (null becomes 0), looked up as a string resource and
            // formatted with the trial value. For example, a pattern with one %d and a trial of 7
            // gives that text with 7 in place.
            Integer VmFreeTrialPeriodValue = VmPlanDetailsSupportedPlanPREMIUMFreeTrialPeriod != null ? VmPlanDetailsSupportedPlanPREMIUMFreeTrialPeriod.getValue() : null;
            // the additional details value is a string resource formatted with the trial period
            mboundView2Text = String.format(getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(VmPlanAdditionalDetailsValue)), VmFreeTrialPeriodValue);
        }
        // Outside PREMIUM the caption is always the lite string. When no 0x79 bit is set, the null
        // assigned below is never written, because the text is applied only under 0x79.
        if ((dirtyFlags & 0x79L) != 0) {
            if (!VmSelectedPlanValueEqualsPremium) {
                mboundView2Text = mboundView2.getResources().getString(R.string.use_vibely_lite);
            }
        }
        else {
            mboundView2Text = null;
        }

        if ((dirtyFlags & 0x79L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        // Example: switching to LITE sets 0x10, so the pass derives 0x80. The caption becomes the
        // lite string in premium100, the details text becomes the upgrade string, and the button
        // is bound as not PREMIUM.
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView2.setTextColor(mboundView2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planAdditionalDetails, planAdditionalDetailsText);
            com.renteto.vibely.ui.binding.ViewUtils.bindSelectedPlan(this.registerSelectedPlanButton, VmSelectedPlanValueEqualsPremium);
        }
        // The boxes receive the Vm on a new Vm or a full invalidate; their own setVm requests
        // their rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            this.planLite.setVm(Vm);
            this.planPremium.setVm(Vm);
        }
        // Each box's fixed plan and the click listener are set only on a full pass, that is, after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.planLite.setPlan(com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan.LITE);
            this.planPremium.setPlan(com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan.PREMIUM);
            this.registerSelectedPlanButton.setOnClickListener(mCallback109);
        }
        // Runs the boxes' pending bindings after their variables were set above, inside the same
        // pass.
        executeBindingsOn(planPremium);
        executeBindingsOn(planLite);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mVm is read at click time. With no Vm the click does nothing, and the source id is not
        // consulted.
        com.renteto.vibely.ui.onboarding.plan.PlanViewModel Vm = mVm;
        // inlined local variables
        boolean VmNotNull = (Vm)!= (null);


        if (VmNotNull) {


            Vm.confirmPlanSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.planAdditionalDetails
        flag 1 (0x2L): planLite
        flag 2 (0x4L): planPremium
        flag 3 (0x8L): Vm.planDetails(PREMIUM).freeTrialPeriod
        flag 4 (0x10L): Vm.selectedPlan
        flag 5 (0x20L): Vm
        flag 6 (0x40L): null
        flag 7 (0x80L): Vm.selectedPlan.value != SubscriptionPlan.PREMIUM
        flag 8 (0x100L): Vm.selectedPlan.value == SubscriptionPlan.PREMIUM
    flag mapping end*/
}
