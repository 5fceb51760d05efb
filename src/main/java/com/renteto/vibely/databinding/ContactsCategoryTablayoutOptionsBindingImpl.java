/*
 * Binds the options variant of the category tab strip, in which four text tabs in a container get
 * ClickRelay listeners. A selected-category Integer decides which tab CategoryTabStyler shows as
 * selected. setVm and setSelectedCategory set a dirty bit and request a rebind, and
 * executeBindings then snapshots and clears the bits and updates only what they call for. A tab
 * click reaches _internalCallbackOnClick, which passes that tab's category ordinal to the current
 * AssignContactsViewModel if one is set.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.callbacks.ClickRelay;

public class ContactsCategoryTablayoutOptionsBindingImpl extends ContactsCategoryTablayoutOptionsBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so all five slots are filled from the bound views of the
        // layout.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;

    public ContactsCategoryTablayoutOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, 0 to 4: slot 0 is the container, 1 work, 2 family, 3 friends and 4
        // other, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactsCategoryTablayoutOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.container.setTag(null);
        this.family.setTag(null);
        this.friends.setTag(null);
        this.other.setTag(null);
        this.work.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new ClickRelay(this, 3);
        mCallback120 = new ClickRelay(this, 1);
        mCallback123 = new ClickRelay(this, 4);
        mCallback121 = new ClickRelay(this, 2);
        // This replaces the all-ones field default with 0x4. The first pass therefore attaches the
        // listeners and, because 0x4 & 0x5 is nonzero, also styles the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bit, but 0x4 alone enters every
                // branch of executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 11 and 14 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false because this layout has no such variable.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel) variable);
        }
        else if (14 == variableId) {
            setSelectedCategory((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new vm updates no view. Clicks still
            // use it because the click handler reads mVm each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSelectedCategory(@Nullable java.lang.Integer SelectedCategory) {
        this.mSelectedCategory = SelectedCategory;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so only the tab styling reruns and the listeners
            // stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during the view updates sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer SelectedCategory = mSelectedCategory;

        boolean viSelectedCategoryFriendGetBoolean = false;
        boolean selectedCategoryFamilyGetBoolean = false;
        boolean selectedCategoryPartnerGetBoolean = false;
        boolean selectedCategoryWorkGetBoolean = false;
        if ((dirtyFlags & 0x5L) != 0) {

                // A null selection unboxes to 0, so the tab whose category has ordinal 0 is styled
                // as selected.
                int selectedCategoryGetInt = androidx.databinding.ViewDataBinding.safeUnbox(SelectedCategory);


                // Each flag compares the selection with one ordinal, so at most one is true. A
                // value matching no ordinal leaves all four tabs unselected.
                int viSelectedCategoryFriendGetInt = com.renteto.vibely.ui.assign.model.ContactCategory.FRIEND.ordinal();
                viSelectedCategoryFriendGetBoolean = (selectedCategoryGetInt) == (viSelectedCategoryFriendGetInt);
                int selectedCategoryFamilyGetInt = com.renteto.vibely.ui.assign.model.ContactCategory.FAMILY.ordinal();
                selectedCategoryFamilyGetBoolean = (selectedCategoryGetInt) == (selectedCategoryFamilyGetInt);
                int selectedCategoryPartnerGetInt = com.renteto.vibely.ui.assign.model.ContactCategory.PARTNER.ordinal();
                selectedCategoryPartnerGetBoolean = (selectedCategoryGetInt) == (selectedCategoryPartnerGetInt);
                int selectedCategoryWorkGetInt = com.renteto.vibely.ui.assign.model.ContactCategory.WORK.ordinal();
                selectedCategoryWorkGetBoolean = (selectedCategoryGetInt) == (selectedCategoryWorkGetInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.family.setOnClickListener(mCallback121);
            this.friends.setOnClickListener(mCallback122);
            this.other.setOnClickListener(mCallback123);
            this.work.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.renteto.vibely.ui.linkactions.CategoryTabStyler.applySelected(this.family, selectedCategoryFamilyGetBoolean);
            com.renteto.vibely.ui.linkactions.CategoryTabStyler.applySelected(this.friends, viSelectedCategoryFriendGetBoolean);
            // The tab named other reflects PARTNER, matching the PARTNER case behind source id 4.
            com.renteto.vibely.ui.linkactions.CategoryTabStyler.applySelected(this.other, selectedCategoryPartnerGetBoolean);
            com.renteto.vibely.ui.linkactions.CategoryTabStyler.applySelected(this.work, selectedCategoryWorkGetBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // With no vm set, every case is skipped and the click is dropped.
        com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);



        switch(sourceId) {
            case 3: {
                // vm != null
                if (vmJavaLangObjectNull) {

                    if (com.renteto.vibely.ui.assign.model.ContactCategory.FRIEND != null) {

                        // The category is sent as its ordinal int, the same form that
                        // executeBindings compares selectedCategory against.
                        vm.selectCategory(com.renteto.vibely.ui.assign.model.ContactCategory.FRIEND.ordinal());
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {

                    if (com.renteto.vibely.ui.assign.model.ContactCategory.WORK != null) {

                        vm.selectCategory(com.renteto.vibely.ui.assign.model.ContactCategory.WORK.ordinal());
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                if (vmJavaLangObjectNull) {

                    if (com.renteto.vibely.ui.assign.model.ContactCategory.PARTNER != null) {

                        vm.selectCategory(com.renteto.vibely.ui.assign.model.ContactCategory.PARTNER.ordinal());
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {

                    if (com.renteto.vibely.ui.assign.model.ContactCategory.FAMILY != null) {

                        vm.selectCategory(com.renteto.vibely.ui.assign.model.ContactCategory.FAMILY.ordinal());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedCategory
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
