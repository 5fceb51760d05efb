/*
 * Hands the view model to the premium banner, sets the app bar title from R.string.settings, and
 * makes the floating action button open chat through the view model. Dirty bits track changes from
 * the two includes (0x1, 0x2), setVm (0x4) and invalidate-all (0x8). executeBindings clears them
 * under the lock, applies what the bits select, then runs the pending bindings of both includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to the two includes so they
 * stay in step with this binding.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.SettingsViewModel;

public class SettingsFragBindingImpl extends SettingsFragBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The two layouts included inside slot 1's ConstraintLayout fill slots
        // 3 and 4, and the RecyclerView, found by its id, fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout", "premium_worth_it_banner"},
            new int[] {3, 4},
            new int[] {R.layout.app_bar_layout,
                R.layout.premium_worth_it_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_recycler_view, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback131;

    public SettingsFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed includes, numbered 0 and 1 in
        // onFieldChange. The FAB sits in slot 2.
        super(bindingComponent, root, 2
            , (AppBarLayoutBinding) bindings[3]
            , (FloatingActionButton) bindings[2]
            , (RecyclerView) bindings[5]
            , (PremiumWorthItBannerBinding) bindings[4]
            );
        this.fab.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the vm test (0xc) and the one-time title and listener setup
                // (0x8), so the first pass applies everything.
                mDirtyFlags = 0x8L;
        }
        appBarLayout.invalidateAll();
        worthItBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if it has dirty bits itself or if either include has
        // pending bindings.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (worthItBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to both includes.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        worthItBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBarLayout and field 1 is worthItBanner, matching the two local
        // fields declared in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWorthItBanner((PremiumWorthItBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(AppBarLayoutBinding AppBarLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty, with bit 0x1. Any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorthItBanner(PremiumWorthItBannerBinding WorthItBanner, int fieldId) {
        // Same rule for the banner, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel vm = mVm;
        // 0xc is vm (0x4) or invalidate-all (0x8). A setVm alone gives 0x4, and 0x4 & 0xc != 0, so
        // the banner gets the new model. Bits 0x1 or 0x2 from an include don't trigger this.
        if ((dirtyFlags & 0xcL) != 0) {
            this.worthItBanner.setVm(vm);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title string and click listener don't depend on vm, so they are set only on
            // invalidate-all, not on every setVm.
            this.appBarLayout.setName(getRoot().getResources().getString(R.string.settings));
            this.fab.setOnClickListener(mCallback131);
        }
        // Runs after the banner's setVm, so the banner's own pass already sees the new model.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(worthItBanner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        SettingsViewModel vm = mVm;

        // A tap is dropped when no view model is set, so clicks before setVm do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.openFreshChat();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): worthItBanner
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
