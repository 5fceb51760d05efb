/*
 * Concrete banner binding that shows the banner root only while the vm's showUpgradeLiveData holds
 * true. It routes taps on the banner and on its learn-more area to vm.emitEvent. setVm sets bit
 * 0x2, a LiveData change arrives through onFieldChange and sets bit 0x1, and invalidateAll sets
 * 0x4. executeBindings clears the bits, re-registers the observer on whatever LiveData the current
 * vm returns, and turns its Boolean into VISIBLE or GONE.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renteto.vibely.R;

public class ContactPremiumBannerBindingImpl extends ContactPremiumBannerBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with no binding expression are found by id in slots 2 and 3, which is why
        // they are cast from bindings[2] and bindings[3] but get no setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.premium_banner_left_icon, 2);
        sViewsWithIds.put(R.id.premium_banner_text, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ContactPremiumBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers slots 0 to 3: two tagged views and two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactPremiumBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the showUpgradeLiveData observer registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.premiumBanner.setTag(null);
        this.premiumBannerLearnMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // Id 1 goes to the banner root and id 2 to the learn-more view; both cases make the same
        // call.
        mCallback20 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask, so it also recomputes
                // visibility.
                mDirtyFlags = 0x4L;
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
            // Only the vm variable exists here; any other id returns false.
            if (11 == variableId) {
                setVm((com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7, so a new vm triggers observer re-registration and a fresh
            // visibility value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; reports for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowPremiumBanner((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPremiumBanner(MutableLiveData<Boolean> VmShowPremiumBanner, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the base class a rebind is needed,
        // and false leaves the bindings untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
        // Defaults used when vm or its LiveData is null: false, which maps to GONE.
        LiveData vmShowUpgradeLiveData = null;
        boolean vmShowUpgradeLiveDataGetValue = false;
        int vmShowUpgradeLiveDataGetValueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.showUpgradeLiveData
                    vmShowUpgradeLiveData = vm.getShowUpgradeLiveData();
                }
                // Runs even when the LiveData is null. Registering null drops the previous
                // observer, so a replaced or cleared vm's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, vmShowUpgradeLiveData);


                if (vmShowUpgradeLiveData != null) {
                    // read vm.showUpgradeLiveData.getValue()
                    vmShowUpgradeLiveDataGetValue = ViewDataBinding.safeUnbox((java.lang.Boolean) vmShowUpgradeLiveData.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShowUpgradeLiveDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.showUpgradeLiveData.getValue() ? View.VISIBLE : View.GONE
                vmShowUpgradeLiveDataGetValueViewVISIBLEViewGONE = ((vmShowUpgradeLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh; the vm is read again when each click
        // fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.premiumBanner.setOnClickListener(mCallback19);
            this.premiumBannerLearnMore.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // premiumBanner is this binding's root, so GONE removes the whole banner from the
            // layout.
            this.premiumBanner.setVisibility(vmShowUpgradeLiveDataGetValueViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Both ids end in the same no-argument call, so a tap on the banner and a tap
                    // on learn-more have the same effect.
                    vm.emitEvent();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.emitEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showUpgradeLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.showUpgradeLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.showUpgradeLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
