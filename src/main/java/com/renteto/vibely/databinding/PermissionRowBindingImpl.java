/*
 * Renders one PermissionRow: the message text, the accepted state in the checkbox, and the
 * highlight state across the side bar, a details container and the row's clickability. setItem
 * sets bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit 0x2.
 * executeBindings reads the three item values and writes all six view properties whenever either
 * bit is set. A null item produces null text, an unchecked box and no highlight.
 */
package com.renteto.vibely.databinding;

import android.view.View;

public class PermissionRowBindingImpl extends com.renteto.vibely.databinding.PermissionRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView2;
    // dirty flags: 0x1L item, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public PermissionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 slots: 0 the row layout, 1 the side bar, 2 the details container,
        // 3 the description and 4 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PermissionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.blueSideBar.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // The details container at slot 2 has no public field, so it is kept here to receive the
        // highlight state.
        this.mboundView2.setTag(null);
        this.permissionCheckbox.setTag(null);
        this.permissionDescription.setTag(null);
        this.permissionRowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit. That bit is enough because
                // the view writes test mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (item) is accepted. Other ids return false without scheduling a
        // rebind.
        if (1 == variableId) {
            setItem((com.renteto.vibely.vibelycall.models.screens.PermissionRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.renteto.vibely.vibelycall.models.screens.PermissionRow Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is OR-ed, so repeated calls before a pass still produce a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing ever
        // arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetPermissionMessage = null;
        boolean itemIsCurrentlyHighlighted = false;
        com.renteto.vibely.vibelycall.models.screens.PermissionRow item = mItem;
        boolean itemIsHasBeenAccepted = false;

        // Mask 0x3 matches either the item bit or the full-rebind bit, so every pass that has work
        // to do reads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, the text stays null and both flags stay false, which
                // clears the row to its unhighlighted, unchecked state.
                if (item != null) {
                    // read item.getPermissionMessage()
                    itemGetPermissionMessage = item.getPermissionMessage();
                    // read item.currentlyHighlighted
                    itemIsCurrentlyHighlighted = item.isCurrentlyHighlighted();
                    // read item.hasBeenAccepted
                    itemIsHasBeenAccepted = item.isHasBeenAccepted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The highlight flag drives three parts of the row: the side bar and the details
            // container through the app's own binding utilities, and the row's click and focus
            // state below.
            com.renteto.vibely.ui.binding.BlueSideBarUtils.bindTranslation(this.blueSideBar, itemIsCurrentlyHighlighted);
            com.renteto.vibely.ui.binding.DetailsContainerUtils.bindCurrentlyHighlighted(this.mboundView2, itemIsCurrentlyHighlighted);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.permissionCheckbox, itemIsHasBeenAccepted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionDescription, itemGetPermissionMessage);
            // An unhighlighted row is made neither clickable nor focusable, so only the
            // highlighted row takes taps and focus itself.
            this.permissionRowLayout.setClickable(itemIsCurrentlyHighlighted);
            this.permissionRowLayout.setFocusable(itemIsCurrentlyHighlighted);
        }
    }
}
