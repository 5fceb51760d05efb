/*
 * Finds the walkthrough dialog's views once. Clicks on the image and on the save button go through
 * ClickRelay instances into one switch, which calls the current view model. State lives in
 * mDirtyFlags, which is guarded by synchronized(this): setters and invalidateAll set bits and
 * request a rebind, and executeBindings later takes the bits. Only the constant bit 0x2 drives any
 * view change, so listeners are attached on the first pass. A new view model takes effect because
 * clicks read mVm at the moment they happen.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.R;

public class DialogCalendarSyncWalkthroughInfoBindingImpl extends DialogCalendarSyncWalkthroughInfoBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are found by id and placed at these
        // fixed slots, 3 and 4 of the five-slot array. Slots 0 to 2 are filled from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public DialogCalendarSyncWalkthroughInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCalendarSyncWalkthroughInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, meaning nothing observable is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that the layout used for slot lookup leaves the views' own tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        mCallback22 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        // Forces a first binding pass so that the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just 0x2, the
                // only bit executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is vm here. Any other id is rejected by returning false rather than by
        // throwing.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Records bit 0x1, but executeBindings tests only 0x2, so the rebind this requests
            // changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // marks its bit for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.saveButton.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is copied to a local once, so a setVm(null) on another thread between the
                // check and the call cannot cause a NullPointerException. With no view model the
                // click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showWalkthroughInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showWalkthroughInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
