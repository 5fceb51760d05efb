/*
 * Binds one contact row. It pushes a ContactRowModel, its list position and a ContactsViewModel
 * into the row's side bar, name text and details container, and hands them on to two included
 * child bindings: the option dropdown and the thumbnail-or-initials view. Each setter records a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits,
 * updates only the views whose inputs changed, then runs the children. A click on the inner
 * RelativeLayout comes back through the ClickCallback and toggles the row's position in the view
 * model.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.assign.model.ContactRowModel;
import com.renteto.vibely.ui.binding.BlueSideBarUtils;
import com.renteto.vibely.ui.binding.DetailsContainerUtils;
import com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel;
import com.renteto.vibely.vibelycall.models.contact.Contact;

public class ContactRowBindingImpl extends ContactRowBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The dropdown include sits inside the root (slot 0) and is stored in
        // slot 6. The thumbnail include sits inside slot 3, the details container, and is stored
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"contact_option_dropdown"},
            new int[] {6},
            new int[] {R.layout.contact_option_dropdown});
        sIncludes.setIncludes(3, 
            new String[] {"contact_thumnail_or_initials"},
            new int[] {5},
            new int[] {R.layout.contact_thumnail_or_initials});
        // Null means no views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ContactOptionDropdownBinding mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ContactThumnailOrInitialsBinding mboundView3;
    /**
     * Single click listener for the inner RelativeLayout, built once in the constructor and
     * attached in executeBindings only when the full-invalidation bit 0x8 is set.
     */
    private final View.OnClickListener mCallback2;

    public ContactRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 3 become the base class's blueSideBar, callLogNameCategory and
        // detailsContainer. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.blueSideBar.setTag(null);
        this.callLogNameCategory.setTag(null);
        this.detailsContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ContactOptionDropdownBinding) bindings[6];
        // Registers the included dropdown binding as a child of this one; the thumbnail binding is
        // registered the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ContactThumnailOrInitialsBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickRelay(this, 1);
        // Sets the full-invalidation bit so the first executeBindings applies every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone makes every mask in executeBindings (0xa,
                // 0x9, 0xc and 0x8) non-zero, so the other bits are not needed.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, since their own flags decide whether their views refresh.
        mboundView3.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a wrong object type for a known id throws ClassCastException.
        if (11 == variableId) {
            setVm((ContactsViewModel) variable);
        }
        else if (1 == variableId) {
            setItem((ContactRowModel) variable);
        }
        else if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ContactsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model, which only reaches the dropdown child.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ContactRowModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item, which drives the side bar, name, highlight and both
            // children.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 marks the position, which reaches the dropdown and is read again on click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsViewModel vm = mVm;
        ContactRowModel item = mItem;
        Integer position = mPosition;
        Contact itemContact = null;
        boolean itemSelected = false;
        String itemContactName = null;

        // Each mask pairs one input bit with the full-invalidation bit 0x8. Example: after only
        // setItem, dirtyFlags is 0x2, so itemDirty is 0x2 while vmDirty and positionDirty are 0,
        // and the click listener is not reattached.
        long itemDirty = dirtyFlags & 0xaL;
        long vmDirty = dirtyFlags & 0x9L;
        long positionDirty = dirtyFlags & 0xcL;
        if (itemDirty != 0) {
                // A null item yields a null contact, selected false and a null name, so the views
                // are cleared rather than skipped.
                itemContact = ((item) != (null)) ? item.getContact() : null;

            if((itemDirty) != 0) {
                if(item != null) {
                    itemSelected = item.isSelected();
                }
            }
                if (itemContact != null) {
                    itemContactName = itemContact.getName();
                }
        }
        if ((itemDirty) != 0) {
            // The selected flag drives both the side bar and the container highlight through the
            // two adapter utilities.
            BlueSideBarUtils.bindTranslation(this.blueSideBar, itemSelected);
            TextViewBindingAdapter.setText(this.callLogNameCategory, itemContactName);
            DetailsContainerUtils.bindCurrentlyHighlighted(this.detailsContainer, itemSelected);
            this.mboundView01.setItem(item);
            this.mboundView3.setContact(itemContact);
        }
        if ((positionDirty) != 0) {
            this.mboundView01.setPosition(position);
        }
        if ((vmDirty) != 0) {
            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Children run after their inputs are set above, so they bind this pass's values.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the last position set on this binding, which may be null. With no view model set
        // the click is ignored, and sourceId is not checked.
        Integer position = mPosition;
        boolean vmNotNull = false;
        ContactsViewModel vm = mVm;

        vmNotNull = (vm) != (null);
        if (vmNotNull) {
            vm.toggleSelectedPosition(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
