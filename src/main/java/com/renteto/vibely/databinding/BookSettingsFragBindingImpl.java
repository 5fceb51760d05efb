/*
 * Drives the book settings screen. It links an included app bar binding, shows or hides an
 * empty-state description and a grey container background from a Boolean LiveData taken from the
 * view model, and routes the floating action button's click to the view model. State lives in
 * mDirtyFlags: setVm, LiveData changes and child-binding changes each set a bit, and
 * executeBindings consumes them. The included appBarLayout is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding, so both stay in step.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import com.renteto.vibely.R;

public class BookSettingsFragBindingImpl extends BookSettingsFragBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; slot 1, the inner ConstraintLayout, holds the
        // app_bar_layout include, whose binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout"},
            new int[] {5},
            new int[] {R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id go into slots 6 to 11, which the private constructor casts into
        // the matching fields.
        sViewsWithIds.put(R.id.event_duration_title, 6);
        sViewsWithIds.put(R.id.event_duration_description, 7);
        sViewsWithIds.put(R.id.event_duration_recycler_view, 8);
        sViewsWithIds.put(R.id.event_availability_title, 9);
        sViewsWithIds.put(R.id.event_availability_description, 10);
        sViewsWithIds.put(R.id.currently_set_event_availabilities_recycler_view, 11);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback97;

    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public BookSettingsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BookSettingsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches appBarLayout and slot 1 watches the LiveData registered
        // in executeBindings; onFieldChange switches on these same numbers.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.renteto.vibely.ui.components.TextViewWithImages) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.actionButtonLocation.setTag(null);
        this.currentlySetEventAvailabilitiesContainer.setTag(null);
        this.currentlySetEventAvailabilitiesEmptyDescription.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // Also invalidates the included binding, so its own views refresh in the next pass.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, since executeBindings runs the child's
        // bindings at its end.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable, id 11, belongs to this layout; any other id returns false.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask (LiveData re-read) and the 0xc mask (app bar
            // navigation) but outside 0x8, so the click listener and title are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
         // Passes the same owner down, so the app bar binding observes its LiveData under the same
         // lifecycle.
         this.appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slot; returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCurrentlyHasEventAvailabilities((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
        // 0x1 lies outside every mask in executeBindings, so this only schedules a pass in which
        // executeBindingsOn brings the child up to date.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentlyHasEventAvailabilities(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCurrentlyHasEventAvailabilities1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside the 0xe mask, so a new value from the LiveData re-runs the
                    // background and visibility update.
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
            // Takes the bits and clears them under the lock, so changes arriving mid-pass set bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCurrentlyHasEventAvailabilitiesViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable vmCurrentlyHasEventAvailabilitiesNullRootDrawableGreyBgRoundedCorners = null;
        com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCurrentlyHasEventAvailabilitiesJavaLangObjectNullableBoolean1 = null;
        boolean vmCurrentlyHasEventAvailabilities = false;

        // 0xe combines the LiveData bit, the vm bit and the full-refresh bit.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.currentlyHasEventAvailabilities
                    vmCurrentlyHasEventAvailabilitiesJavaLangObjectNullableBoolean1 = vm.getLoading();
                }
                // Points slot 1 at the LiveData returned by getLoading on the current vm, or at
                // null without a vm; a previously observed LiveData is unregistered when the
                // reference changes.
                updateLiveDataRegistration(1, vmCurrentlyHasEventAvailabilitiesJavaLangObjectNullableBoolean1);

                // read vm.currentlyHasEventAvailabilities.getValue()
                vmCurrentlyHasEventAvailabilities = safeUnbox(vmCurrentlyHasEventAvailabilitiesJavaLangObjectNullableBoolean1 != null ? vmCurrentlyHasEventAvailabilitiesJavaLangObjectNullableBoolean1.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmCurrentlyHasEventAvailabilities) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // the grey rounded background only shows while no availability is set
                if (!vmCurrentlyHasEventAvailabilities) {
                    vmCurrentlyHasEventAvailabilitiesNullRootDrawableGreyBgRoundedCorners = getDrawableFromResource(currentlySetEventAvailabilitiesContainer, R.drawable.grey_bg_rounded_corners);
                }
                // Example: a value of true leaves the background null (cleared) and the
                // description GONE. A value of false or null keeps 0, which is View.VISIBLE, and
                // loads the grey drawable.
                if (vmCurrentlyHasEventAvailabilities) {
                    vmCurrentlyHasEventAvailabilitiesViewGONEViewVISIBLE = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.currentlySetEventAvailabilitiesContainer, vmCurrentlyHasEventAvailabilitiesNullRootDrawableGreyBgRoundedCorners);
            this.currentlySetEventAvailabilitiesEmptyDescription.setVisibility(vmCurrentlyHasEventAvailabilitiesViewGONEViewVISIBLE);
        }
        // Fires when the vm bit or the full-refresh bit is set; the app bar receives the current
        // vm for navigation, even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.appBarLayout.setNavigation(vm);
        }
        // Runs only on the first bind or after invalidateAll: the FAB listener, the title from
        // R.string.event_rules and the back-press flag do not depend on the vm.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButtonLocation.setOnClickListener(mCallback97);
            this.appBarLayout.setName(getRoot().getResources().getString(R.string.event_rules));
            this.appBarLayout.setAllowBackPress(true);
        }
        // Runs last, so the child binds with the values this pass has just set on it.
        executeBindingsOn(appBarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // Clicks that arrive before a vm is set are ignored.
        if (vmJavaLangObjectNull) {


            vm.onAddAvailabilityClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): vm.currentlyHasEventAvailabilities
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of vm.currentlyHasEventAvailabilities
    flag mapping end*/
}
