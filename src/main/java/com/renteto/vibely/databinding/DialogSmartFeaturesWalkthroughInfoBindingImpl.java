/*
 * Implements the smart features walkthrough dialog binding: the image view (relay sequence 1) and
 * the save button (sequence 2) both call the view model's showWalkthroughInfo. setVm stores the
 * view model and requests a rebind. executeBindings does view work only on the pass after
 * invalidateAll, when it attaches the two listeners. The title, description and "how" description
 * views are located by id and are not updated by this class.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.R;

public class DialogSmartFeaturesWalkthroughInfoBindingImpl extends DialogSmartFeaturesWalkthroughInfoBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title, description and how_description are mapped by id into slots 3, 4 and 5. They have
        // no binding tag, so the constructor does not clear tags on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.how_description, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    // Execute Pending Variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; for any other id the method returns false so the caller can tell
        // the variable is absent.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is recorded, but executeBindings has no branch for it. The click handler reads mVm
     * when the click happens, so the new view model applies from then on.
     */
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the same lock as the setters, so a bit set
        // during a pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so listeners are attached once after construction
        // and later setVm calls do not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback42);
            this.saveButton.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int seq, android.view.View callbackArg_0) {
        // seq identifies which ClickRelay fired: 1 for the image view, 2 for the save button. Both
        // run the same call.
        switch(seq) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read into a local once, so the null check and the call see the same
                // object. A click before setVm does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showWalkthroughInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel vm = mVm;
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
    public DialogSmartFeaturesWalkthroughInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 image view, 2 save button, 3 title, 4 description, 5
        // how_description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSmartFeaturesWalkthroughInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the tag-mapped views are untagged here; the three id-mapped text views never
        // carried a binding tag.
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        mCallback42 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // This is called after both relays are created, so the first pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops the all-ones start value, so the first pass sees only the
                // listener bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is no field change to react
        // to.
        return false;
    }

    /**
     * The constructor's invalidateAll overwrites this start value before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
