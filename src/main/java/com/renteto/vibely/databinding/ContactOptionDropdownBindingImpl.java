/*
 * Binds a contact dropdown layout to three variables: a row model, its list position and the
 * contacts view model. Each setter stores its value, sets a bit in mDirtyFlags under a lock and
 * asks for a rebind. executeBindings later reads and clears those bits, shows or hides the
 * dropdown, the category panel and the assign button, and attaches the click listeners on a full
 * refresh. Each listener is a ClickRelay built with this binding as its ClickCallback and an id
 * from 1 to 7. _internalCallbackOnClick switches on that id, reads the current vm, position and
 * item, and calls the matching view-model action.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContactOptionDropdownBindingImpl extends ContactOptionDropdownBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because this layout has no included layouts and no views that are found
        // only by id; the banner binding, by contrast, fills sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    /**
     * The number in each field name is only a name; the id passed to ClickRelay in the constructor
     * decides which switch case runs.
     */
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback119;

    public ContactOptionDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 means mapBindings fills slots 0 to 9, which the private constructor
        // reads as bindings[0] through bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactOptionDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing observable is registered, so onFieldChange
        // never has work to do; the remaining arguments are positional and must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // view keeps no layout tag string once it is bound.
        this.assignCategoryFamily.setTag(null);
        this.assignCategoryFriends.setTag(null);
        this.assignCategoryPartner.setTag(null);
        this.assignCategoryWork.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionDropdown.setTag(null);
        this.optionDropdownAssignButton.setTag(null);
        this.optionDropdownAssignCategories.setTag(null);
        this.optionDropdownCallButton.setTag(null);
        this.optionDropdownReplyButton.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback118 = new com.renteto.vibely.callbacks.ClickRelay(this, 6);
        // Ids by view, taken from executeBindings: 1 reply, 2 call, 3 assign, 4 work, 5 friends, 6
        // family, 7 partner. The switch cases use the same numbering.
        mCallback116 = new com.renteto.vibely.callbacks.ClickRelay(this, 4);
        mCallback114 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        mCallback117 = new com.renteto.vibely.callbacks.ClickRelay(this, 5);
        mCallback115 = new com.renteto.vibely.callbacks.ClickRelay(this, 3);
        mCallback113 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        mCallback119 = new com.renteto.vibely.callbacks.ClickRelay(this, 7);
        // Called last, once every final listener field is assigned, so the first binding pass has
        // real listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is the only bit that attaches listeners, and it
                // also falls inside the 0x9 and 0xc masks, so on its own it refreshes every view:
                // 0x8 & 0x9 = 0x8 and 0x8 & 0xc = 0x8. Assigning instead of OR-ing loses nothing,
                // because this bit already covers every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no child bindings that would also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids onto the three setters. Any other id returns false so the caller knows
        // this layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((com.renteto.vibely.ui.assign.model.ContactRowModel) variable);
            }
            else if (15 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (11 == variableId) {
                setVm((com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renteto.vibely.ui.assign.model.ContactRowModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x9 mask, so a new item recomputes the dropdown and
            // category-panel visibility but leaves the listeners and the assign button alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the bindable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new position changes no view; it
            // is read from mPosition only when a click is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside 0xc only, so a new vm refreshes just the assign button's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during the pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.ui.assign.model.ContactRowModel item = mItem;
        com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
        // Defaults apply when item or vm is null: both booleans false gives GONE for the dropdown
        // and the category panel, and 0 is View.VISIBLE, so the assign button is shown while vm is
        // null.
        int vmUpgradeBannerVisibility = 0;
        int itemIsAssignContactsVisibleViewVISIBLEViewGONE = 0;
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        boolean itemIsAssignContactsVisible = false;
        boolean itemIsSelected = false;

        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.assignContactsVisible
                    itemIsAssignContactsVisible = item.isAssignContactsVisible();
                    // read item.selected
                    itemIsSelected = item.isSelected();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsAssignContactsVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.assignContactsVisible ? View.VISIBLE : View.GONE
                itemIsAssignContactsVisibleViewVISIBLEViewGONE = ((itemIsAssignContactsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.selected ? View.VISIBLE : View.GONE
                itemIsSelectedViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.upgradeBannerVisibility
                    vmUpgradeBannerVisibility = vm.getUpgradeBannerVisibility();
                }
        }
        // Listeners are attached only on a full refresh because the ClickRelay objects never
        // change. Each click reads vm, position and item when it fires, so a changed variable
        // needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.assignCategoryFamily.setOnClickListener(mCallback118);
            this.assignCategoryFriends.setOnClickListener(mCallback117);
            this.assignCategoryPartner.setOnClickListener(mCallback119);
            this.assignCategoryWork.setOnClickListener(mCallback116);
            this.optionDropdownAssignButton.setOnClickListener(mCallback115);
            this.optionDropdownCallButton.setOnClickListener(mCallback114);
            this.optionDropdownReplyButton.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The dropdown shows only for a selected item; the category panel follows
            // assignContactsVisible.
            this.optionDropdown.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
            this.optionDropdownAssignCategories.setVisibility(itemIsAssignContactsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The assign button follows the vm's upgrade-banner visibility value, not any field of
            // the item.
            this.optionDropdownAssignButton.setVisibility(vmUpgradeBannerVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 7 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
                // position
                java.lang.Integer position = mPosition;



                // With no vm set the click is ignored; this same guard opens every case.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Passes the boxed Integer as it is, so a null position reaches sendSms
                    // unchanged.
                    vm.sendSms(position);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
                // position
                java.lang.Integer position = mPosition;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // intValue() needs a non-null position, so setPosition must have been given a
                    // value before a click reaches cases 2 to 7.
                    vm.callContact(position.intValue());
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
                // item
                com.renteto.vibely.ui.assign.model.ContactRowModel item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Passes the current item as well, which is null if setItem was never called.
                    vm.toggleContactSelection(position.intValue(), item);
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
                // item
                com.renteto.vibely.ui.assign.model.ContactRowModel item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Cases 4 to 7 differ only in the category passed: 4 WORK, 5 FRIEND, 6 FAMILY,
                    // 7 PARTNER.
                    vm.assignCategory(position.intValue(), com.renteto.vibely.ui.assign.model.ContactCategory.WORK, item);
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
                // item
                com.renteto.vibely.ui.assign.model.ContactRowModel item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.assignCategory(position.intValue(), com.renteto.vibely.ui.assign.model.ContactCategory.FRIEND, item);
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
                // position
                java.lang.Integer position = mPosition;
                // item
                com.renteto.vibely.ui.assign.model.ContactRowModel item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.assignCategory(position.intValue(), com.renteto.vibely.ui.assign.model.ContactCategory.FAMILY, item);
                }
                break;
            }
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
                // position
                java.lang.Integer position = mPosition;
                // item
                com.renteto.vibely.ui.assign.model.ContactRowModel item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.assignCategory(position.intValue(), com.renteto.vibely.ui.assign.model.ContactCategory.PARTNER, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): item.selected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.selected ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.assignContactsVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.assignContactsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
