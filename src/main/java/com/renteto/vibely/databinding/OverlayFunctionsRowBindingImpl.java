/*
 * Binds one row of the overlay functions list: a title, a checkbox and an image inside a
 * constraint layout root. The item, index and vm setters store their value, set a dirty bit under
 * the object lock and request a rebind. executeBindings later takes and clears those bits, writes
 * the item's enabled flag and title text into the views, and attaches the click relays only on the
 * full-rebind bit. Taps on the root or checkbox call toggleFunction with the row index, a tap on
 * the image calls selectOption with the item's type, and each tap is ignored while vm is null.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import com.renteto.vibely.callbacks.ClickRelay;

public class OverlayFunctionsRowBindingImpl extends com.renteto.vibely.databinding.OverlayFunctionsRowBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    /**
     * The layout has no included layouts and no views that are mapped by id alone, so both tables
     * are null and mapBindings finds views only by their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at binding slot 2 has no public field in the parent class, so this class keeps its
     * own reference to attach its listener.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 4 tagged views: slot 0 is the root, 1 the title, 2 the image and 3 the
     * checkbox.
     */
    public OverlayFunctionsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OverlayFunctionsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, checkbox (slot 3) and
        // then title (slot 1). The local field count is 0 because no observable fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings has just read, so the
        // views keep no stale tags.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rowTitle.setTag(null);
        // Registers this binding on the root view so a later lookup of the root returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback45 = new ClickRelay(this, 2);
        // Relay source ids are 1 for the root, 2 for the image and 3 for the checkbox, matching
        // the cases in _internalCallbackOnClick. The relays are built once, so every full rebind
        // reattaches the same instances.
        mCallback46 = new ClickRelay(this, 3);
        mCallback44 = new ClickRelay(this, 1);
        // The first pass runs with only the full-rebind bit set, so listeners get attached and the
        // item views get their defaults even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. That is enough because executeBindings
                // tests item views against mask 0x9, which includes 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow Item) {
        // Bits are OR-ed, so several setters before one pass accumulate. For example, setItem
        // followed by setVm leaves 0x5.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIndex(java.lang.Integer Index) {
        // The index is read only in the click handlers, so bit 0x2 on its own leads to a pass that
        // writes no views.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel Vm) {
        // Like the index, vm is read only at click time. Its bit 0x4 does not match any mask in
        // executeBindings, so a new vm takes effect on the next tap.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are copied and reset together under the lock. A setter that runs during this
        // pass then sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow item = mItem;
        java.lang.String rowTitleText = null;
        boolean itemIsChecked = false;
        int itemTextResId = 0;

        // The mask is 0x9, the item bit or the full-rebind bit. Flags of 0x2 or 0x4 alone skip
        // both the item reads and the view writes.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the checkbox value stays false and the resource id stays 0.
                if (item != null) {
                    // read item.isChecked()
                    itemIsChecked = item.getEnabled();
                    // read item.getTextResId()
                    itemTextResId = item.getTitle();
                }


                // resolve the title text from the root view's context
                rowTitleText = getRoot().getContext().getString(itemTextResId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // These library adapters write only when the value differs from what the view already
            // shows, so repeated passes do not retrigger the checkbox's change callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, rowTitleText);
        }
        // No setter sets 0x8, so listeners are attached only after invalidateAll, normally once
        // per binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkbox.setOnClickListener(mCallback46);
            this.mboundView0.setOnClickListener(mCallback44);
            this.mboundView2.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals before testing them, so one tap sees a single
        // consistent vm/index/item snapshot.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel vm_1 = mVm;
                // item
                com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow item_1 = mItem;
                // vm != null
                boolean vmJavaLangObjectNull_1 = (vm_1) != (null);
                // item != null
                boolean itemJavaLangObjectNull_1 = (item_1) != (null);
                // The image opens the info of the item's type, so it needs both vm and item. A missing
                // one makes the click do nothing.
                if ((vmJavaLangObjectNull_1) && (itemJavaLangObjectNull_1)) {


                    vm_1.selectOption(item_1.getType());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel vm_2 = mVm;
                // index
                java.lang.Integer index_1 = mIndex;
                // vm != null ? vm.toggleFunction(index) : null



                boolean vmJavaLangObjectNullVmIsNull = (vm_2) != (null);
                if (vmJavaLangObjectNullVmIsNull) {






                    // Only vm is null-checked here. The index is handed to toggleFunction as it
                    // stands, which can be null if setIndex was never called.
                    vm_2.toggleFunction(index_1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel vm_3 = mVm;
                // index
                java.lang.Integer index_2 = mIndex;
                // vm != null ? vm.toggleFunction(index) : null



                boolean vmJavaLangObjectNull_2 = (vm_3) != (null);
                if (vmJavaLangObjectNull_2) {






                    // A tap on the root toggles exactly as a tap on the checkbox in case 3 does,
                    // so the whole row acts as the toggle.
                    vm_3.toggleFunction(index_2);
                }
                break;
            }
        }
    }


    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): vm
        flag 3 (0x8L): from null to null
        flag mapping end*/
}
