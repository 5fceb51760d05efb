/*
 * Binds the premium scenario layout to a PremiumScenarioViewModel and turns taps on the ctaButton
 * container into onNextPressed calls. The constructor maps five view slots, creates a ClickRelay
 * with source id 1 and calls invalidateAll. That leaves only bit 0x2 set, so the first
 * executeBindings attaches the listener. Later setVm calls store the view model and set bit 0x1,
 * while the click handler reads mVm at tap time.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;

public class PremiumScenarioFragBindingImpl extends PremiumScenarioFragBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        // The root and ctaButton take slots 0 and 1. These three views have an id but no
        // expression, so they take slots 2 to 4, which is why mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.scenario_overlay_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public PremiumScenarioFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PremiumScenarioFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: ctaButton is slot 1,
        // title slot 2, description slot 3 and the overlay image slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ctaButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called during construction, this overwrites the all-ones start value so that
                // only the listener-setting bit remains.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the one variable this binding accepts. Any other id returns false and leaves
        // the binding untouched.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.premiumshowcase.scenario.PremiumScenarioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.premiumshowcase.scenario.PremiumScenarioViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.dashboard.premiumshowcase.scenario.PremiumScenarioViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reading mVm into a local once keeps the check and the call on the same object. A null
        // view model means the tap is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onNextPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets bit 0x2. A setVm alone sets bit 0x1 and leaves the
        // listener as it is, which is enough because the listener looks up mVm on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ctaButton.setOnClickListener(mCallback37);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
