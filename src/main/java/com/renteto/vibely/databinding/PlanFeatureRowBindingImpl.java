/*
 * Binds one plan feature row: a PlanFeatureRow supplies resource ids for a title, a description
 * and an icon, which are resolved and pushed into three views inside the root ConstraintLayout.
 * Only setFeature raises a dirty bit and requests a rebind; index and vm are stored but neither
 * read nor bound here. executeBindings consumes the bits and refreshes all three views when the
 * feature changed or a full rebind is pending. No LiveData or observable fields are tracked, so
 * only a new feature or invalidateAll changes what the row shows.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlanFeatureRowBindingImpl extends PlanFeatureRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PlanFeatureRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: index 0 is the container, which is also the root, 1 the icon, 2 the
        // title and 3 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanFeatureRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.featureDescription.setTag(null);
        this.featureIcon.setTag(null);
        this.featureTitle.setTag(null);
        this.planPremiumContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x8, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for every binding; 0x1 alone means only the feature changed.
                mDirtyFlags = 0x8L;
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
        // Ids: 10 is feature, 3 is index and 11 is vm; an unknown id returns false.
        if (10 == variableId) {
            setFeature((com.renteto.vibely.vibelycall.models.rows.plans.PlanFeatureRow) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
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
    public void setFeature(@Nullable com.renteto.vibely.vibelycall.models.rows.plans.PlanFeatureRow Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // Only this setter sets a dirty bit and notifies id 10, so a new feature is the one
            // variable change that redraws the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Stores the index with no dirty bit, no notification and no rebind request; executeBindings
     * never reads it.
     */
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    /**
     * Like setIndex, this only stores the value for getVm.
     */
    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.onboarding.plan.PlanViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setFeature call during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.vibelycall.models.rows.plans.PlanFeatureRow feature = mFeature;
        java.lang.String featureGetFeatureDescriptionGetRootGetContextGetString = null;
        int featureIcon = 0;
        java.lang.String featureGetFeatureTitleGetRootGetContextGetString = null;
        int featureGetFeatureDescription = 0;
        android.content.Context rootGetContext = null;
        int featureGetFeatureTitle = 0;

        // Mask 0x9 matches a new feature (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null feature, the three ids stay 0 and are passed on to getString and
                // bindImageResource as they are.
                if (feature != null) {
                    // read feature.featureDescription
                    featureGetFeatureDescription = feature.getFeatureDescription();
                    // read feature.icon
                    featureIcon = feature.getIcon();
                    // read feature.featureTitle
                    featureGetFeatureTitle = feature.getFeatureTitle();
                }


                // read getRoot().getContext()
                rootGetContext = getRoot().getContext();


                // read getRoot().getContext().getString(feature.featureDescription)
                featureGetFeatureDescriptionGetRootGetContextGetString = rootGetContext.getString(featureGetFeatureDescription);
                // read getRoot().getContext().getString(feature.featureTitle)
                featureGetFeatureTitleGetRootGetContextGetString = rootGetContext.getString(featureGetFeatureTitle);
        }
        // Both strings are resolved through the root view's context at bind time, while the icon
        // keeps its raw resource id.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureDescription, featureGetFeatureDescriptionGetRootGetContextGetString);
            // bindImageResource receives the int resource id itself, not a Drawable.
            com.renteto.vibely.ui.binding.ContactIconBindingAdapter.bindImageResource(this.featureIcon, featureIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, featureGetFeatureTitleGetRootGetContextGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
