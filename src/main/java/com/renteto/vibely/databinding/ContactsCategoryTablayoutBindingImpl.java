/*
 * Binds the contacts category tab strip, which has four text tabs and an assign button. The views
 * are taken from the mapped layout and each gets a ClickRelay listener, while a selected-category
 * Integer decides which tab CategoryTabStyler shows as selected. setVm and setSelectedCategory
 * store their value, set a dirty bit and request a rebind. Later, executeBindings reads and clears
 * those bits under the lock and updates only the views the set bits call for. Clicks come back
 * through _internalCallbackOnClick, which reads the current vm when the click happens and passes
 * it either a category ordinal or a refresh request.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;

public class ContactsCategoryTablayoutBindingImpl extends ContactsCategoryTablayoutBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. mapBindings puts assign_title in slot 6
        // and assign_icon in slot 7 of the array, and the private constructor casts those slots to
        // the title and icon fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assign_title, 6);
        sViewsWithIds.put(R.id.assign_icon, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    public ContactsCategoryTablayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7. The private constructor casts each slot to a
        // fixed view type, so the slot numbers here and in that constructor must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactsCategoryTablayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Slot 0 is the root ConstraintLayout and slot 5 is
        // the assign button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The tags only served to locate these views while mapping, so they are cleared once the
        // fields hold the views.
        this.assignButton.setTag(null);
        this.container.setTag(null);
        this.family.setTag(null);
        this.friends.setTag(null);
        this.other.setTag(null);
        this.work.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new ClickRelay(this, 5);
        mCallback74 = new ClickRelay(this, 2);
        mCallback76 = new ClickRelay(this, 4);
        mCallback75 = new ClickRelay(this, 3);
        mCallback73 = new ClickRelay(this, 1);
        // This replaces the all-ones field default with 0x4. The first executeBindings therefore
        // attaches the listeners and, because 0x4 & 0x5 is nonzero, also styles the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bit, but 0x4 alone already enters
                // every branch of executeBindings.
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
        // Ids 11 and 14 are the same ids that setVm and setSelectedCategory pass to
        // notifyPropertyChanged. Any other id returns false, meaning this layout has no such
        // variable.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel) variable);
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
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new vm changes no view. Clicks
            // still use it, because _internalCallbackOnClick reads mVm each time it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSelectedCategory(@Nullable java.lang.Integer SelectedCategory) {
        this.mSelectedCategory = SelectedCategory;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass restyles the tabs. It is outside
            // 0x4, so the listeners are left alone.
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
        // Copying and clearing under the lock means a setter called while the views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer SelectedCategory = mSelectedCategory;

        boolean viSelectedCategoryFamilyGet = false;
        boolean selectedCategoryPartnerGetBoolean = false;
        boolean selectedCategoryFriendGetBoolean = false;
        boolean selectedCategoryWorkGetBoolean = false;
        if ((dirtyFlags & 0x5L) != 0) {

                // A null selection unboxes to 0, so the tab whose category has ordinal 0 is shown
                // as selected.
                int selectedCategoryGetInt = androidx.databinding.ViewDataBinding.safeUnbox(SelectedCategory);


                // Each boolean compares the selection with one category ordinal, and distinct
                // ordinals mean at most one is true. For example, WORK.ordinal() leaves the
                // family, partner and friend flags false, and a value matching no ordinal leaves
                // all four false.
                int viSelectedCategoryFamilyGetInt = com.renteto.vibely.ui.assign.model.ContactCategory.FAMILY.ordinal();
                viSelectedCategoryFamilyGet = (selectedCategoryGetInt) == (viSelectedCategoryFamilyGetInt);
                int viSelectedCategoryPartnerGetInt = com.renteto.vibely.ui.assign.model.ContactCategory.PARTNER.ordinal();
                selectedCategoryPartnerGetBoolean = (selectedCategoryGetInt) == (viSelectedCategoryPartnerGetInt);
                int viSelectedCategoryWorkGetInt = com.renteto.vibely.ui.assign.model.ContactCategory.WORK.ordinal();
                selectedCategoryWorkGetBoolean = (selectedCategoryGetInt) == (viSelectedCategoryWorkGetInt);


                int viSelectedCategoryFriendGetInt = com.renteto.vibely.ui.assign.model.ContactCategory.FRIEND.ordinal();
                selectedCategoryFriendGetBoolean = (selectedCategoryGetInt) == (viSelectedCategoryFriendGetInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.assignButton.setOnClickListener(mCallback77);
            this.family.setOnClickListener(mCallback74);
            this.friends.setOnClickListener(mCallback75);
            this.other.setOnClickListener(mCallback76);
            this.work.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.renteto.vibely.ui.linkactions.CategoryTabStyler.applySelected(this.family, viSelectedCategoryFamilyGet);
            com.renteto.vibely.ui.linkactions.CategoryTabStyler.applySelected(this.friends, selectedCategoryFriendGetBoolean);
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
        // With no vm set, every case below is skipped and the click has no effect.
        com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);



        switch(sourceId) {
            case 5: {
                // vm != null
                if (vmJavaLangObjectNull) {

                    // The assign button asks the view model to refresh instead of selecting a
                    // category.
                    vm.emitRefresh();
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {

                    if (com.renteto.vibely.ui.assign.model.ContactCategory.FAMILY != null) {

                        // Categories are passed as ordinal ints, the same form that
                        // executeBindings compares selectedCategory against.
                        vm.selectCategory(com.renteto.vibely.ui.assign.model.ContactCategory.FAMILY.ordinal());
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
            case 3: {
                // vm != null
                if (vmJavaLangObjectNull) {

                    if (com.renteto.vibely.ui.assign.model.ContactCategory.FRIEND != null) {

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
