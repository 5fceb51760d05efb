/*
 * Binds the contacts screen layout to a ContactsViewModel: a pull-to-refresh layout, three
 * included sub-bindings and two LiveData values read from the view model. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose inputs changed. The
 * refresh gesture goes through a RefreshRelay to _internalCallbackOnRefresh, which reads the view
 * model held at that moment. The three included bindings are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.renteto.vibely.callbacks.RefreshRelay;
import com.renteto.vibely.ui.binding.RefreshSource;
import com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel;

public class ContactsFragBindingImpl extends ContactsFragBinding implements RefreshRelay.RefreshCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are used: the root at 0, the swipe-refresh layout at 1, the three
        // includes at 2 to 4, and the recycler view and fast scroller at 5 and 6. The private
        // constructor casts each slot by these indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes sit under the view in slot 0 and are matched by their layout tag strings to
        // slots 2, 3 and 4, in that order.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "contact_premium_banner", "contacts_category_tablayout"},
            new int[] {2, 3, 4},
            new int[] {com.renteto.vibely.R.layout.app_bar_layout, com.renteto.vibely.R.layout.contact_premium_banner, com.renteto.vibely.R.layout.contacts_category_tablayout});
        // These views are found by id rather than by a binding tag, and they take the remaining
        // slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renteto.vibely.R.id.contacts_recycler_view, 5);
        sViewsWithIds.put(com.renteto.vibely.R.id.fast_scroll, 6);
    }
    @Nullable
    private final RefreshSource.OnRefreshListener mCallback58;
    /**
     * Each bit is one input: 0x1 tab layout include, 0x2 refreshing LiveData, 0x4 selected
     * category LiveData, 0x8 app bar include, 0x10 banner include, 0x20 the view model, and 0x40
     * full invalidation. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ContactsFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves local field ids 0 to 4, which are the ids that onFieldChange
        // routes.
        super(bindingComponent, root, 5
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renteto.vibely.ui.components.fastscroll.FastScrollLayout) bindings[6]
            , (com.renteto.vibely.databinding.ContactPremiumBannerBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.renteto.vibely.databinding.ContactsCategoryTablayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These views carried binding tags that mapBindings has already read, so their tags are
        // reset to null here.
        this.swipeRefresh.setTag(null);
        this.vibelyIntro.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and attached only on a full invalidation. It needs no
        // rebinding when the view model changes, because the refresh callback reads mVm when it
        // fires.
        mCallback58 = new RefreshRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is part of every mask in
                // executeBindings and so selects every block.
                mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own flags, so each must be invalidated separately for a
        // full rebind.
        appBarLayout.invalidateAll();
        premiumBanner.invalidateAll();
        tabLayoutIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three includes still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (premiumBanner.hasPendingBindings()) {
            return true;
        }
        if (tabLayoutIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the vm variable. Any other id returns false, so the caller can tell that this
        // layout does not declare it.
        if (11 == variableId) {
            setVm((ContactsViewModel) variable);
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
            // ORed so that earlier pending bits survive. 0x20 makes executeBindings re-read every
            // value taken from the view model, including re-registering both LiveData observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the owner is also handed to
        // each include.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        premiumBanner.setLifecycleOwner(lifecycleOwner);
        tabLayoutIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the updateLiveDataRegistration calls in executeBindings; ids 0, 3 and
        // 4 carry the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayoutIndicator((com.renteto.vibely.databinding.ContactsCategoryTablayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSelectedContactCategory((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
            case 4 :
                return onChangePremiumBanner((com.renteto.vibely.databinding.ContactPremiumBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayoutIndicator(com.renteto.vibely.databinding.ContactsCategoryTablayoutBinding TabLayoutIndicator, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. Any other field id returns
        // false and asks for no rebind.
        if (fieldId == com.renteto.vibely.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        // A new value in the refreshing LiveData sets 0x2, which re-reads it and rebinds the
        // refreshing state of the swipe layout.
        if (fieldId == com.renteto.vibely.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedContactCategory(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedContactCategory, int fieldId) {
        // 0x4 re-reads the selected category and passes it to the tab layout include.
        if (fieldId == com.renteto.vibely.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
        if (fieldId == com.renteto.vibely.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremiumBanner(com.renteto.vibely.databinding.ContactPremiumBannerBinding PremiumBanner, int fieldId) {
        if (fieldId == com.renteto.vibely.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmUpgradeBannerVisibility = 0;
        boolean vmIsLoading = false;
        ContactsViewModel vm = mVm;
        LiveData<java.lang.Boolean> vmIsRefreshing = null;
        LiveData<java.lang.Integer> vmSelectedContactCategory = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        java.lang.Integer vmSelectedContactCategoryGetValue = null;

        // 0x66 covers full invalidation, the view model and both LiveData bits, the only inputs
        // that need values from the view model. If only include bits (0x1, 0x8, 0x10) are set, the
        // pass goes straight to executeBindingsOn at the end.
        if ((dirtyFlags & 0x66L) != 0) {
            // If vm is null the visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                // read vm.upgradeBannerVisibility
                vmUpgradeBannerVisibility = vm.getUpgradeBannerVisibility();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    vmIsRefreshing = vm.getLoadingLiveData();
                }
                // Registering again at local id 1 moves the observer onto the current view model's
                // LiveData, or drops it when vm or the LiveData is null.
                updateLiveDataRegistration(1, vmIsRefreshing);

                if (vmIsRefreshing != null) {
                    vmIsLoadingGetValue = vmIsRefreshing.getValue();
                }
                // safeUnbox turns null into false. For example, a null vm leaves
                // vmIsLoadingGetValue null, so bindRefreshing receives false.
                vmIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.selectedContactCategory
                    vmSelectedContactCategory = vm.getSelectedCategoryLiveData();
                }
                // Follows the same rule as id 1; the category value may remain null and is passed
                // on as null.
                updateLiveDataRegistration(2, vmSelectedContactCategory);

                if (vmSelectedContactCategory != null) {
                    vmSelectedContactCategoryGetValue = vmSelectedContactCategory.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidation, because neither the title string nor the refresh
            // listener depends on a variable.
            this.appBarLayout.setName(getRoot().getResources().getString(com.renteto.vibely.R.string.contacts));
            RefreshSource.bindOnRefresh(this.swipeRefresh, mCallback58);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.premiumBanner.setVm(vm);
            // The value from getUpgradeBannerVisibility is applied to the tab layout include's
            // root view, while the banner include receives the view model itself.
            this.tabLayoutIndicator.getRoot().setVisibility(vmUpgradeBannerVisibility);
            this.tabLayoutIndicator.setVm(vm);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            RefreshSource.bindRefreshing(this.swipeRefresh, vmIsLoading);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tabLayoutIndicator.setSelectedCategory(vmSelectedContactCategoryGetValue);
        }
        // Runs last so that each include applies, in this same pass, the values set on it above.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(premiumBanner);
        executeBindingsOn(tabLayoutIndicator);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads mVm when the refresh fires, so a view model set after binding is still used; with
        // none set, the gesture does nothing here. sourceId is not checked because this binding
        // creates a single relay.
        ContactsViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.resetCategoryFilter();
        }
    }
}
