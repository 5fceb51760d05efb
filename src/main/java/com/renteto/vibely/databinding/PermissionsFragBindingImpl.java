/*
 * Binds the permissions screen to a PermissionsViewModel through three views: a root
 * ConstraintLayout, a permission RecyclerView and a continue button. Setting the vm, or a change
 * in the vm's getCompleted() LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and refreshes only the views that
 * depend on them. The button's enabled state, background and text colour follow the LiveData's
 * Boolean, and the list gets the vm's adapter. Clicks on the button or on a list item are handed
 * to whatever vm is current at click time.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renteto.vibely.R;

/**
 * Implements both relay callback interfaces so the two listener objects built in the constructor
 * can call back into this binding.
 */
public class PermissionsFragBindingImpl extends PermissionsFragBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback, com.renteto.vibely.callbacks.ItemClickRelay.ItemClickCallback {

    /**
     * There are no included layouts and no views mapped by id alone, so the bindings array holds
     * only the three bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final com.renteto.vibely.ui.binding.listener.ItemClickSource.OnItemClickListener mCallback1;

    public PermissionsFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 the RecyclerView
        // and 2 the continue button, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PermissionsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is used for the vm's getCompleted()
        // LiveData in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags on the bound views are cleared once they have been found, and setRootTag links the
        // root view to this binding.
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        mCallback1 = new com.renteto.vibely.callbacks.ItemClickRelay(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: executeBindings counts it under the LiveData mask
                // 0x7, the adapter mask 0x6 and the listener check, which tests 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including the 0x4 set during construction, means executeBindings
            // has yet to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the vm; any other id returns false so the caller knows it was not
        // applied.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.onboarding.permissions.PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.onboarding.permissions.PermissionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes executeBindings re-read both getCompleted() and getAdapter(). Listeners
            // are not reattached, since the callbacks read mVm when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllPermissionsAccepted((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAllPermissionsAccepted(MutableLiveData<Boolean> VmAllPermissionsAccepted, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Setting 0x1 reruns only the button
        // bindings, not the adapter binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmAllPermissionsAcceptedGetValue = null;
        com.renteto.vibely.ui.onboarding.permissions.PermissionAdapter vmPermissions = null;
        com.renteto.vibely.ui.onboarding.permissions.PermissionsViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAllPermissionsAcceptedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAllPermissionsAccepted = null;
        android.graphics.drawable.Drawable continueButtonAndroidDrawableBlueSolidBlueRippleEffectContinueButtonAndroidDrawableBlueDisabledBackground = null;
        int continueButtonAndroidColorWhiteContinueButtonAndroidColorGrey8 = 0;

        // Mask 0x7 matches a LiveData change (0x1), a new vm (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.allPermissionsAccepted
                    vmAllPermissionsAccepted = vm.getCompleted();
                }
                // Registration runs again on every such pass, so slot 0 follows the LiveData of
                // the current vm.
                updateLiveDataRegistration(0, vmAllPermissionsAccepted);


                // A null vm, a null LiveData or a null value all unbox to false. For example, a
                // LiveData with no value yet leaves the button disabled, with GREY8 text and
                // blue_disabled_background.
                if (vmAllPermissionsAccepted != null) {
                    // read vm.allPermissionsAccepted.getValue()
                    vmAllPermissionsAcceptedGetValue = vmAllPermissionsAccepted.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.allPermissionsAccepted.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmAllPermissionsAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAllPermissionsAcceptedGetValue);
            // Bits 0x8 to 0x40 are set only on the local copy; the checks below test just the low
            // three bits.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmAllPermissionsAcceptedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.allPermissionsAccepted.getValue()) ? @color/WHITE : @color/GREY8
                continueButtonAndroidColorWhiteContinueButtonAndroidColorGrey8 = ((androidxDatabindingViewDataBindingSafeUnboxVmAllPermissionsAcceptedGetValue) ? (getColorFromResource(continueButton, R.color.WHITE)) : (getColorFromResource(continueButton, R.color.GREY8)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.allPermissionsAccepted.getValue()) ? @drawable/blue_solid_blue_ripple_effect : @drawable/blue_disabled_background
                continueButtonAndroidDrawableBlueSolidBlueRippleEffectContinueButtonAndroidDrawableBlueDisabledBackground = ((androidxDatabindingViewDataBindingSafeUnboxVmAllPermissionsAcceptedGetValue) ? (getDrawableFromResource(continueButton, R.drawable.blue_solid_blue_ripple_effect)) : (getDrawableFromResource(continueButton, R.drawable.blue_disabled_background)));
        }
        // Mask 0x6: the adapter is re-read only when the vm is set or on a full rebind, never on a
        // LiveData change.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.permissionAdapter
                    vmPermissions = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Enabled state, background and text colour all come from the same unboxed Boolean, so
            // they always change together.
            this.continueButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmAllPermissionsAcceptedGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, continueButtonAndroidDrawableBlueSolidBlueRippleEffectContinueButtonAndroidDrawableBlueDisabledBackground);
            this.continueButton.setTextColor(continueButtonAndroidColorWhiteContinueButtonAndroidColorGrey8);
        }
        // Only the full-rebind bit attaches the listeners, so this runs on the first pass and
        // after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.continueButton.setOnClickListener(mCallback2);
            com.renteto.vibely.ui.binding.RecyclerViewBindingAdapter.bindItemClick(this.permissionRecyclerView, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // vmPermissions stays null when vm is null, so in that case bindLinearAdapter receives
            // null.
            com.renteto.vibely.ui.binding.RecyclerViewBindingAdapter.bindLinearAdapter(this.permissionRecyclerView, vmPermissions);
        }
    }
    /**
     * Reads mVm into a local once so that the null check and the call use the same object. With no
     * vm the click does nothing; otherwise it calls loadCurrentPlan.
     */
    @Override
    public final void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.onboarding.permissions.PermissionsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.loadCurrentPlan();
        }
    }
    /**
     * Same pattern for list items: callbackArg_1, the int supplied by the item relay, goes
     * unchanged to selectPermission, and the click is dropped when there is no vm.
     */
    @Override
    public final void _internalCallbackOnItemClick(int mSourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.onboarding.permissions.PermissionsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.selectPermission(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
