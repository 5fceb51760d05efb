/*
 * Binds one recent-call row. The row model supplies the call info and selection state, the
 * RecentCallsViewModel turns the row into a color, labels and an icon, and the position is passed
 * on to an included option dropdown. Each setter sets its own dirty bit. executeBindings runs only
 * the blocks whose mask includes a changed bit, then runs the two included bindings (contact
 * thumbnail and dropdown) so they apply the values just set. A row click reads the current view
 * model and position and calls toggleSelection.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.binding.BlueSideBarUtils;
import com.renteto.vibely.ui.binding.ContactIconBindingAdapter;
import com.renteto.vibely.ui.binding.ViewUtils;
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel;
import com.renteto.vibely.vibelycall.models.call.FullCallInfo;
import com.renteto.vibely.vibelycall.models.contact.Contact;
import com.renteto.vibely.vibelycall.models.rows.calls.RecentCallRowModel;

/**
 * Implements ClickRelay.ClickCallback for the row-container click listener.
 */
public class RecentCallLogItemBindingImpl extends RecentCallLogItemBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the size given to mapBindings. The root (index 0) includes the
        // dropdown layout, whose binding goes into slot 8. The details container (index 3)
        // includes the thumbnail layout, whose binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"recent_calls_option_dropdown"},
            new int[] {8},
            new int[] {R.layout.recent_calls_option_dropdown});
        sIncludes.setIncludes(3, 
            new String[] {"contact_thumnail_or_initials"},
            new int[] {7},
            new int[] {R.layout.contact_thumnail_or_initials});
        // No view is located by id; every slot is filled through tags or the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final RecentCallsOptionDropdownBinding recentCallsOptionDropdown;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rowContainer;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public RecentCallLogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecentCallLogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange maps to the thumbnail
        // binding. Slots 2, 5, 4, 6, 7 and 3 follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.renteto.vibely.databinding.ContactThumnailOrInitialsBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.blueSideBar.setTag(null);
        this.callLogCallType.setTag(null);
        this.callLogNameCategory.setTag(null);
        this.callLogStatusTime.setTag(null);
        this.detailsContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The dropdown binding is kept private; it is still registered as contained, like the
        // thumbnail.
        this.recentCallsOptionDropdown = (RecentCallsOptionDropdownBinding) bindings[8];
        setContainedBinding(this.recentCallsOptionDropdown);
        this.rowContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rowContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings, so the next pass runs all
                // blocks; both included bindings are invalidated too, so they also rebind fully.
                mDirtyFlags = 0x10L;
        }
        contactThumbnailOrInitials.invalidateAll();
        recentCallsOptionDropdown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either included binding still has work queued.
        if (contactThumbnailOrInitials.hasPendingBindings()) {
            return true;
        }
        if (recentCallsOptionDropdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1, 15 and 11 are the ids that setItem, setPosition and setVm pass to
        // notifyPropertyChanged; unknown ids return false.
        if (1 == variableId) {
            setItem((RecentCallRowModel) variable);
        }
        else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setVm((RecentCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RecentCallRowModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 feeds the masks 0x1a and 0x12: a new row recomputes the labels and colors and
            // reapplies the selection and contact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so a new position just reaches the dropdown; the
            // click handler reads mPosition itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable RecentCallsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 feeds 0x1a and 0x18: the labels and colors are recomputed and the dropdown
            // receives the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings, because each one keeps its own lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        contactThumbnailOrInitials.setLifecycleOwner(lifecycleOwner);
        recentCallsOptionDropdown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the thumbnail binding, the only field counted in the constructor.
                return onChangeContactThumbnailOrInitials((com.renteto.vibely.databinding.ContactThumnailOrInitialsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactThumbnailOrInitials(ContactThumnailOrInitialsBinding ContactThumbnailOrInitials, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the library schedule a rebind; no mask in
                    // executeBindings contains 0x1, so that pass only reaches the
                    // executeBindingsOn calls for the included bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentCallRowModel item = mItem;
        java.lang.Integer position = mPosition;
        RecentCallsViewModel vm = mVm;
        boolean itemIsSelected = false;
        FullCallInfo.CallType itemCallType = null;
        Contact itemFullCallInfoContact = null;
        java.lang.String vmGetCallTypeLabelVm;
        java.lang.String vmGetCallDescriptionVm;
        int rowColor;
        int vmGetCallTypeIconItemCallType;

        // 0x1a is item, vm or invalidate. For example, setVm alone gives 0x8: this block
        // recomputes the color, labels and icon, but the 0x12 reads inside it are skipped, and so
        // is the 0x12 block below that would use them.
        if ((dirtyFlags & 0x1aL) != 0) {
                FullCallInfo itemFullCallInfo;
                if (item != null) {
                    // read item.getFullCallInfo()
                    itemFullCallInfo = item.getFullCallInfo();
                } else {
                    itemFullCallInfo = null;
                }
                int vmGetRowColorVm;
                // Without a view model, the color resource is 0 and both labels are null.
                if (vm != null) {
                    // read vm.getRowColor(item)
                    vmGetRowColorVm = vm.getRowColor(item);
                    // read vm.getCallTypeName(item)
                    vmGetCallTypeLabelVm = vm.getCallTypeName(item);
                    // read vm.getCallDescription(item)
                    vmGetCallDescriptionVm = vm.getCallDescription(item);
                } else {
                    vmGetRowColorVm = 0;
                    vmGetCallTypeLabelVm = null;
                    vmGetCallDescriptionVm = null;
                }
                // The contact is read only when the 0x12 block below will apply it.
                if ((dirtyFlags & 0x12L) != 0 && itemFullCallInfo != null) {
                    // read itemFullCallInfo.getContact()
                    itemFullCallInfoContact = itemFullCallInfo.getContact();
                }
                // The call type is read on every pass of this block, because the icon depends on
                // both the row and the view model.
                if (itemFullCallInfo != null) {
                    // read itemFullCallInfo.getType()
                    itemCallType = itemFullCallInfo.getType();
                }
                // read getRoot().getContext().getColor(vm.getRowColor(item))
                rowColor = getRoot().getContext().getColor(vmGetRowColorVm);
                // read vm.getCallIcon(itemCallType)
                vmGetCallTypeIconItemCallType = vm != null ? vm.getCallIcon(itemCallType) : 0;
                if ((dirtyFlags & 0x12L) != 0 && item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                }
        } else {
                // These defaults only satisfy definite assignment; with 0x1a clear, the block that
                // would apply them is skipped as well.
                vmGetCallTypeIconItemCallType = 0;
                rowColor = 0;
                vmGetCallDescriptionVm = null;
                vmGetCallTypeLabelVm = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The selection flag drives the side bar, the details highlight and the dropdown's
            // visibility together, so they stay in step.
            BlueSideBarUtils.bindTranslation(this.blueSideBar, itemIsSelected);
            this.contactThumbnailOrInitials.setContact(itemFullCallInfoContact);
            ViewUtils.bindCurrentlyHighlighted(this.detailsContainer, itemIsSelected);
            this.recentCallsOptionDropdown.setIsVisible(itemIsSelected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ContactIconBindingAdapter.bindImageResource(this.callLogCallType, vmGetCallTypeIconItemCallType);
            // Both text views share the same resolved row color.
            this.callLogNameCategory.setTextColor(rowColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callLogNameCategory, vmGetCallTypeLabelVm);
            this.callLogStatusTime.setTextColor(rowColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callLogStatusTime, vmGetCallDescriptionVm);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs only for a position or invalidate change; the dropdown receives the boxed value
            // unchanged.
            this.recentCallsOptionDropdown.setPosition(position);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.recentCallsOptionDropdown.setVm(vm);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The same listener serves every row value, so it is attached only on a full
            // invalidate.
            this.rowContainer.setOnClickListener(mCallback4);
        }
        // Runs after the setters above, so the included bindings apply the contact, visibility,
        // position and view model set in this same pass.
        executeBindingsOn(contactThumbnailOrInitials);
        executeBindingsOn(recentCallsOptionDropdown);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        RecentCallsViewModel vm = mVm;
        // position
        java.lang.Integer position = mPosition;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Clicks with no view model set do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // Both the view model and the position are read at click time, so the row toggles
            // using its current position.
            vm.toggleSelection(position.intValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactThumbnailOrInitials
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
