/*
 * Binds the premium reward modal layout to a PremiumRewardModalViewModel and sends taps on its
 * save button to onPremiumBeginPressed. The constructor maps the views, creates one ClickRelay and
 * calls invalidateAll, so the first executeBindings attaches the click listener. The click handler
 * reads mVm when the tap happens, so a view model set later is still used. Dirty flags are read
 * and written only inside synchronized blocks on this binding.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;

public class PremiumRewardModalFragBindingImpl extends PremiumRewardModalFragBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root and the save button take slots 0 and 1. These views have an id but no
        // expression, so they take slots 2 and 3, which matches the casts in the constructor.
        sViewsWithIds.put(R.id.reward_image, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PremiumRewardModalFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PremiumRewardModalFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value. Only bit 0x2 is
                // left, and that is the one bit executeBindings acts on.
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
        // Only id 11 is accepted. Any other id changes nothing and returns false.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.onboarding.rewardmodal.premium.PremiumRewardModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renteto.vibely.ui.onboarding.rewardmodal.premium.PremiumRewardModalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so this only makes hasPendingBindings report true.
            // No view changes.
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
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renteto.vibely.ui.onboarding.rewardmodal.premium.PremiumRewardModalViewModel vm = mVm;



        // mVm is read once into a local, so the null check and the call see the same object. With
        // no view model the tap is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onPremiumBeginPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setVm that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
