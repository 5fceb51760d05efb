/*
 * Binds an OverlayFunctionInfo item to a dialog and forwards a click on its image view to the view
 * model's requestOptionInfo through a ClickRelay. The item's title, description and additional
 * description are ints passed to setText(int), so they act as string resource ids. setItem and
 * setVm store their value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The constructor maps the views, creates the relay with sequence 1 and then calls
 * invalidateAll, so the first pass also does the one-time styling and listener setup.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOverlayFunctionInfoBindingImpl extends DialogOverlayFunctionInfoBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    /**
     * Both tables are null: the layout has no included layouts, and mapBindings finds views only
     * through the binding tags on them, not through ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    // Execute Pending Variables
    @Override
    public void setItem(@Nullable com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionInfo Item) {
        // The field is written before the dirty bit is set, so any pass that sees bit 0x1 also
        // sees the new item.
        this.mItem = Item;
        // Flags change only while holding this lock, matching the snapshot in executeBindings, so
        // a bit set during a pass is kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setItem and id 11 to setVm. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (1 == variableId) {
            setItem((com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionInfo) variable);
        }
        else if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the view model, but executeBindings has no branch for it alone. The click
     * handler reads mVm when the click happens, so a new view model takes effect at the next click
     * without touching any view.
     */
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemTitle = 0;
        java.lang.Integer itemAdditionalDescription = null;
        boolean itemIsAdditionalDescriptionVisible = false;
        int itemDescription = 0;
        int itemAdditionalDescriptionVisibilityAndroidViewVisibilityVISIBLEViewGONE = 0;
        com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionInfo item = mItem;
        int itemAdditionalDescriptionInt0 = 0;

        // The flags are copied and cleared in one locked step. A bit set after this point waits
        // for the next requested rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 means the item changed (0x1) or everything was invalidated (0x4). The text and
        // visibility updates below are guarded by the same mask.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep their defaults: ids 0, a null additional
                // description that becomes 0, and visibility false, which maps to GONE.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.additionalDescription
                    itemAdditionalDescription = item.getAdditionalDescription();
                    // read item.getAdditionalDescriptionVisible()
                    itemIsAdditionalDescriptionVisible = item.getAdditionalDescriptionVisible();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read item.additionalDescription != null ? item.additionalDescription.intValue() : 0
                itemAdditionalDescriptionInt0 = (itemAdditionalDescription != null ? itemAdditionalDescription.intValue() : 0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsAdditionalDescriptionVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read item.getAdditionalDescriptionVisible() ? View.VISIBLE : View.GONE
            itemAdditionalDescriptionVisibilityAndroidViewVisibilityVISIBLEViewGONE = ((itemIsAdditionalDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The additional text view is VISIBLE only when getAdditionalDescriptionVisible is
            // true. Otherwise it is GONE, so it takes no space in the layout, although its text is
            // still set.
            this.additionalInfo.setVisibility(itemAdditionalDescriptionVisibilityAndroidViewVisibilityVISIBLEViewGONE);
            this.additionalInfo.setText(itemAdditionalDescriptionInt0);
            this.description.setText(itemDescription);
            this.title.setText(itemTitle);
        }
        // Only invalidateAll sets bit 0x4, so the styling of the description and the attaching of
        // the listener happen once after construction and are not repeated when only the item or
        // the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renteto.vibely.ui.linkactions.CategoryTabStyler.apply(this.description, com.renteto.vibely.ui.linkactions.LinkAction.LINK);
            this.mboundView1.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int seq, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so the null check and the call see the same object even
        // if setVm runs in between. With no view model set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.requestOptionInfo();
        }
    }
    public DialogOverlayFunctionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. The casts below show the layout: 0 is the root
        // ConstraintLayout, 1 the ImageView, 2 title, 3 description, 4 additionalInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOverlayFunctionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find each view, leaving the tag free for
        // other use.
        this.additionalInfo.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // This runs after the relay is created, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value of mDirtyFlags,
                // so the first pass sees only bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from the starting value, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The constructor's invalidateAll overwrites this start value, so the pass that
     * executeBindings runs first is governed by bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): item.getAdditionalDescriptionVisible() false
        flag 4 (0x10L): item.getAdditionalDescriptionVisible() true
    flag mapping end*/
}
