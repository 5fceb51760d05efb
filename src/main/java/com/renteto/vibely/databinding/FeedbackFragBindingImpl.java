/*
 * Connects the feedback layout to a FeedbackViewModel. The email and contact containers get click
 * listeners that call back into this binding, which forwards each click to the current view model.
 * The included app bar gets a title, has back press enabled and receives the view model for
 * navigation. setVm, invalidateAll and app bar change notifications only set bits in mDirtyFlags
 * under the binding's lock and request a rebind. executeBindings later takes and clears those
 * bits, reapplies just the parts they cover, and then executes the included app bar binding as
 * well.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import com.renteto.vibely.R;

public class FeedbackFragBindingImpl extends FeedbackFragBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total: slot 0, the root, includes app_bar_layout, and that layout's
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {3},
            new int[] {com.renteto.vibely.R.layout.app_bar_layout});
        // Maps the views found by id to slots 4 to 9, which the private constructor reads back by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renteto.vibely.R.id.description, 4);
        sViewsWithIds.put(com.renteto.vibely.R.id.email_us_button_icon, 5);
        sViewsWithIds.put(com.renteto.vibely.R.id.email_us_button_title, 6);
        sViewsWithIds.put(com.renteto.vibely.R.id.contact_us_button_icon, 7);
        sViewsWithIds.put(com.renteto.vibely.R.id.contact_us_button_title, 8);
        sViewsWithIds.put(com.renteto.vibely.R.id.contact_us_hours, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback56;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FeedbackFragBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 10-slot array using
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedbackFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the app bar binding (see
        // onFieldChange). The slot order here must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.contactUsButtonContainer.setTag(null);
        this.emailUsButtonContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        // Source id 1 matches case 1; this listener is put on the email container.
        mCallback55 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // Sets the one-time setup bit, so the first executeBindings attaches the listeners and the
        // app bar values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x4 alone.
                // That is enough, because the navigation check uses mask 0x6 and also fires on
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included app bar is invalidated too, so its own bindings are reapplied on the next
        // pass.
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
        // Pending work in the included app bar counts as pending work for this binding.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false and leaves the binding
        // untouched.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.renteto.vibely.ui.dashboard.settings.feedback.FeedbackViewModel Vm) {
        // The field is written before the flag, so executeBindings, which reads mVm after taking
        // the flags, sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 11 that setVariable accepts, then schedules a rebind through the
        // superclass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same owner, so its observations follow this screen's
        // lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar binding registered through the superclass
                // constructor.
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Change id 0 sets bit 0x1 and returns true so that a rebind is requested;
                        // the app bar itself is then updated by executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.ui.dashboard.settings.feedback.FeedbackViewModel vm = mVm;

        // Bit 0x4 alone triggers the one-time setup of the title, back press and both click
        // listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            appBarLayout.setName(getRoot().getResources().getString(R.string.feedback));
            appBarLayout.setAllowBackPress(true);
            this.contactUsButtonContainer.setOnClickListener(mCallback56);
            this.emailUsButtonContainer.setOnClickListener(mCallback55);
        }
        // Mask 0x6 covers a new view model (0x2) or the setup pass (0x4). For example, after setVm
        // the flags are 0x2, so navigation is updated but the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            appBarLayout.setNavigation(vm);
        }
        // The included binding's pending work runs on every pass, whatever bits were set.
        executeBindingsOn(appBarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1: email button, 2: contact button
        switch(sourceId) {
            // Email container: a click before any view model is set does nothing, because of the
            // null check.
            case 1: {
                // localize variables for thread safety
                // Vm
                com.renteto.vibely.ui.dashboard.settings.feedback.FeedbackViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {
                    Vm.requestSendEmail();
                }
                break;
            }
            // Contact container, with the same null check on the view model.
            case 2: {
                // localize variables for thread safety
                // Vm
                com.renteto.vibely.ui.dashboard.settings.feedback.FeedbackViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {
                    Vm.openFreshchat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): Vm
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
