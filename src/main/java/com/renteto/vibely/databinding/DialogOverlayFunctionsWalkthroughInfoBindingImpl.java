/*
 * Implements the overlay functions walkthrough dialog binding: both the image view and the save
 * button forward clicks, through ClickRelay sequences 1 and 2, to the view model's
 * requestWalkthroughInfo. setVm stores the view model and requests a rebind, but the only work
 * that executeBindings does is attaching the two listeners on the pass after invalidateAll. The
 * title and description views are found by id rather than by binding tag and are never updated
 * here.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.R;

public class DialogOverlayFunctionsWalkthroughInfoBindingImpl extends DialogOverlayFunctionsWalkthroughInfoBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title and description are mapped by id into slots 3 and 4. Because they carry no binding
        // tag, the constructor does not clear tags on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    // Execute Pending Variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts; any other id returns false.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks a new view model, but executeBindings has no branch for it. The handler reads
     * mVm at click time, so the change applies from the next click.
     */
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel Vm) {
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
        // The flags are copied and cleared under the lock that setVm and invalidateAll also take,
        // so no bit set concurrently is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the listeners are attached once after
        // construction and not on later setVm passes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback40);
            this.saveButton.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int seq, android.view.View callbackArg_0) {
        // seq is the number each ClickRelay was created with: 1 for the image view, 2 for the save
        // button. Both cases make the same call, so either control gives the same result.
        switch(seq) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local, so the check and the call use the same object.
                // With no view model set, the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestWalkthroughInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestWalkthroughInfo();
                }
                break;
            }
        }
    }
    public DialogOverlayFunctionsWalkthroughInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 image view, 2 save button, 3 title, 4 description, as the casts
        // below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOverlayFunctionsWalkthroughInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renteto.vibely.ui.components.TextViewWithImages) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the tag-mapped views have their binding tag cleared; title and description came
        // from sViewsWithIds.
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        mCallback40 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // This is called after both relays exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones start value, leaving only the listener bit
                // for the first pass.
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
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    /**
     * The constructor's invalidateAll replaces this start value before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
