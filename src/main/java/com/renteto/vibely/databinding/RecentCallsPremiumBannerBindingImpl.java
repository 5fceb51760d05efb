/*
 * Binds the recent-calls premium banner layout to a RecentCallsViewModel. The banner root is shown
 * or hidden from the boolean LiveData that getFreePlanState returns, and clicks on the root and on
 * the learn-more view go to the view model. Calls to setVm and changes to that LiveData only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * then updates only the views whose inputs changed. Click listeners are attached only on a full
 * invalidation, which the constructor triggers, so they are in place after the first binding pass.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;

/**
 * Serves as the ClickRelay callback itself, so both banner click listeners are built with this
 * binding and a source id that _internalCallbackOnClick switches on.
 */
public class RecentCallsPremiumBannerBindingImpl extends RecentCallsPremiumBannerBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 and 3 of the bindings array that mapBindings fills. Slots 0 and 1,
     * whose tags the constructor clears, hold the root and the learn-more view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.premium_banner_left_icon, 2);
        sViewsWithIds.put(R.id.premium_banner_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public RecentCallsPremiumBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot per indexed view from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentCallsPremiumBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the free-plan LiveData, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumBannerLearnMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new ClickRelay(this, 1);
        mCallback48 = new ClickRelay(this, 2);
        // Leaves only flag 0x4 set, so the first executeBindings attaches the click listeners and
        // also computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone passes both the 0x7 and 0x4 masks in
                // executeBindings, so every view is refreshed.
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
        // Only variable id 11 is handled, by routing it to setVm; any other id returns false so
        // the caller knows this binding has no such variable.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks the view model as changed, and requestRebind schedules
            // executeBindings instead of updating views here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...); any
                // other slot returns false and causes no rebind.
                return onChangeVmShowPremiumBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPremiumBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPremiumBanner, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true to ask for a rebind; other ids leave the
        // flags as they were.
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
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowPremiumBannerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPremiumBanner = null;
        java.lang.Boolean vmShowPremiumBannerGetValue = null;
        boolean vmShowPremiumBannerBoolean = false;
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;

        // Mask 0x7 covers a changed LiveData value (0x1), a new view model (0x2) and full
        // invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.showPremiumBanner
                vmShowPremiumBanner = vm.getFreePlanState();
            }
            // Points observation slot 0 at the current view model's LiveData. When vm is null it
            // passes null, which drops any earlier registration, so a replaced view model no
            // longer triggers rebinds.
            updateLiveDataRegistration(0, vmShowPremiumBanner);


            // A null LiveData or a null value both become false through safeUnbox, so with no view
            // model bound the banner is GONE.
            if (vmShowPremiumBanner != null) {
                // read vm.showPremiumBanner.getValue()
                vmShowPremiumBannerGetValue = vmShowPremiumBanner.getValue();
            }


            // read safeUnbox(vm.showPremiumBanner.getValue())
            vmShowPremiumBannerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPremiumBannerGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShowPremiumBannerBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read safeUnbox(vm.showPremiumBanner.getValue()) ? View.VISIBLE : View.GONE
            vmShowPremiumBannerViewVISIBLEViewGONE = (vmShowPremiumBannerBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full invalidation reaches this block, so setVm and LiveData changes never
        // reattach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback47);
            this.premiumBannerLearnMore.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: getValue() returns Boolean.TRUE, so VISIBLE is applied; null or FALSE
            // applies GONE.
            this.mboundView0.setVisibility(vmShowPremiumBannerViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the root and 2 is the learn-more view. Both call onAddNewClicked, and a
        // click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
        // vm
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAddNewClicked();
        }
                break;
            }
            case 2: {
        // vm
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAddNewClicked();
        }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showPremiumBanner
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(vm.showPremiumBanner.getValue()) is false
        flag 4 (0x10L): safeUnbox(vm.showPremiumBanner.getValue()) is true
    flag mapping end*/
}
