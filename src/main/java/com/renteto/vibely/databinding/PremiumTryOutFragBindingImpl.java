/*
 * Binds the premium try-out layout to a PremiumTryOutViewModel and to two included bindings, the
 * app bar and an OverlayOptionsBinding. Two ClickRelays, with source ids 1 and 2, route taps on
 * the inner container to onExitPressed and taps on the floating action button to openFreshChat.
 * Invalidation, pending checks, lifecycle owner and each binding pass are passed on to both
 * included bindings. On every pass with bit 0x2 or 0x4 set, the view model is handed to the app
 * bar as its navigation and to the overlay binding.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;

public class PremiumTryOutFragBindingImpl extends PremiumTryOutFragBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root (0), the inner container (1), the LinearLayout (2) and the
        // fab (3). app_bar_layout is included under the root in slot 4, and overlay_options is
        // included under the LinearLayout in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {4},
            new int[] {R.layout.app_bar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"overlay_options"},
            new int[] {5},
            new int[] {R.layout.overlay_options});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.renteto.vibely.databinding.OverlayOptionsBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public PremiumTryOutFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PremiumTryOutFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one watched local field, the app bar binding, which comes back as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.fab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renteto.vibely.databinding.OverlayOptionsBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback129 = new ClickRelay(this, 1);
        mCallback130 = new ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It runs both blocks in executeBindings, which
                // attaches the listeners and passes on the view model.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so each one must be invalidated too.
        appBarLayout.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs both of them.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, with flags 0x2 the test 0x2 & 0x4 is 0, so the listeners are left
            // alone. The test 0x2 & 0x6 is nonzero, so the navigation and the overlay view model
            // are updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that both included bindings use the same one as this binding.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true to request a rebind.
        // executeBindings has no block for 0x1, but it always calls executeBindingsOn for the app
        // bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickRelay was built with: 1 for the inner container and 2 for
        // the fab.
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The local copy makes the check and the call use the same view model. A null one makes
        // the tap do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onExitPressed();
        }
                break;
            }
            case 2: {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.openFreshChat();
        }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel vm = mVm;
        if ((dirtyFlags & 0x4L) != 0) {

            this.appBarLayout.setAllowBackPress(true);
            this.appBarLayout.setHideDivider(true);
            this.fab.setOnClickListener(mCallback130);
            this.mboundView1.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.appBarLayout.setNavigation(vm);
            this.mboundView21.setVm(vm);
        }
        // Both included bindings are executed on every pass, whatever the flags, so their own
        // pending changes are applied here.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
