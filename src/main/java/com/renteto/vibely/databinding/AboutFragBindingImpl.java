/*
 * Concrete binding for about_frag that keeps a dirty-flag mask of work still to bind: 1 for a
 * change reported by the included app bar, 2 for a new view model and 4 for a full refresh. setVm
 * and invalidateAll set bits and request a rebind. executeBindings later copies and clears the
 * mask under the lock, pushes the app version, navigation and click listeners into the views, then
 * runs the app bar's own bindings. Clicks on the FAQ and privacy policy containers pass through
 * ClickRelay objects with source ids 1 and 2 into _internalCallbackOnClick, which calls the
 * current view model.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.about.AboutViewModel;

public class AboutFragBindingImpl extends AboutFragBinding implements ClickRelay.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 to 3 are tagged views, 4 holds the included app bar and 5
        // to 10 are views found by id, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at slot 0 includes app_bar_layout, whose binding is stored in slot 4.
        sIncludes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{4}, new int[]{R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_info_container, 5);
        sViewsWithIds.put(R.id.version_info_title, 6);
        sViewsWithIds.put(R.id.tos_title, 7);
        sViewsWithIds.put(R.id.tos_description, 8);
        sViewsWithIds.put(R.id.privacy_policy_title, 9);
        sViewsWithIds.put(R.id.privacy_policy_description, 10);
    }

    private final ConstraintLayout mboundView0;
    /**
     * ClickRelay with source id 2, set on privacyPolicyContainer; mCallback71 has id 1 and is set
     * on faqContainer.
     */
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback71;
    /**
     * Bit 1 means the app bar reported a change, bit 2 means the view model was replaced and bit 4
     * means a full rebind; every read and write of it is inside synchronized(this).
     */
    private long mDirtyFlags;

    public AboutFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AboutFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange maps to the app bar binding.
        super(bindingComponent, root, 1
                , (AppBarLayoutBinding) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[6]
        );
        // Every bit is set for now; invalidateAll at the end of the constructor replaces this with
        // 4.
        this.mDirtyFlags = -1L;
        // These views were found through their binding tags, and the tags are cleared once the
        // views are located.
        this.faqContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyContainer.setTag(null);
        this.versionInfoDescription.setTag(null);
        setRootTag(root);
        this.mCallback72 = new ClickRelay(this, 2);
        this.mCallback71 = new ClickRelay(this, 1);
        // Starts with a full rebind so the one-time setup in executeBindings runs on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops pending bits 1 and 2, but no work is lost: 4 &
            // 6 and 4 & 4 are both nonzero, so both blocks in executeBindings still run.
            this.mDirtyFlags = 4L;
        }
        // The app bar is invalidated too, so its own bindings rerun.
        this.appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending here.
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the app bar so its bindings follow the same lifecycle.
        this.appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBarLayout((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarLayout(AppBarLayoutBinding appBarLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id is reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1; no block in executeBindings tests it, but the app bar's bindings still
            // run at the end of every pass.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the same id that setVm passes to notifyPropertyChanged; any other id is rejected
        // by returning false.
        if (11 == variableId) {
            setVm((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AboutViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of property 11, then schedules executeBindings, which picks up the
        // new model through bit 2.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a change flagged while
            // bindings run is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        String vmAppVersion = null;
        AboutViewModel vm = this.mVm;

        // Example: after setVm the mask is 2, so 2 & 6 is nonzero and the version is read, while 2
        // & 4 is zero and the listeners are not set again. A null model leaves the version text
        // null.
        if ((dirtyFlags & 6) != 0) {
            if (vm != null) {
                vmAppVersion = vm.getAppVersion();
            }
        }
        // Title, back press and click listeners need bit 4, so they are set only on the first pass
        // and after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.appBarLayout.setName(getRoot().getResources().getString(R.string.about));
            this.appBarLayout.setAllowBackPress(true);
            this.faqContainer.setOnClickListener(this.mCallback71);
            this.privacyPolicyContainer.setOnClickListener(this.mCallback72);
        }
        if ((dirtyFlags & 6) != 0) {
            this.appBarLayout.setNavigation(vm);
            TextViewBindingAdapter.setText(this.versionInfoDescription, vmAppVersion);
        }
        // Runs the included app bar's pending bindings after its name, back press and navigation
        // were set above.
        ViewDataBinding.executeBindingsOn(this.appBarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean isVmNull = false;
        // Source 1 comes from faqContainer and calls openSettings; source 2 comes from
        // privacyPolicyContainer and calls openPrivacyPolicy. Either click does nothing when mVm
        // is null, and other ids are ignored.
        switch (sourceId) {
            case 1:
                AboutViewModel vm = this.mVm;
                isVmNull = vm != null ? true : isVmNull;
                if (isVmNull) {
                    vm.openSettings();
                    return;
                }
                return;
            case 2:
                AboutViewModel vm2 = this.mVm;
                isVmNull = vm2 != null ? true : isVmNull;
                if (isVmNull) {
                    vm2.openPrivacyPolicy();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
