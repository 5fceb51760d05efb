/*
 * Binds the reminders screen layout to a RemindersViewModel, keeping the swipe-to-refresh spinner
 * in step with the view model's refreshing LiveData and sending swipe gestures to its refresh
 * method. Setters, LiveData changes and invalidation only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and the bits
 * select which view updates to run. The included app bar binding is invalidated, given the
 * lifecycle owner and executed together with this binding. The swipe listener and the app bar
 * title are set only on a full pass.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class RemindersFragBindingImpl extends RemindersFragBinding implements com.renteto.vibely.callbacks.RefreshRelay.RefreshCallback {

    /**
     * Layout map for mapBindings: root slot 0 holds the included app_bar_layout binding in slot 2,
     * while the empty view and recycler view are found by id into slots 3 and 4, out of five slots
     * in all.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {com.renteto.vibely.R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renteto.vibely.R.id.empty_view, 3);
        sViewsWithIds.put(com.renteto.vibely.R.id.reminders_recycler_view, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final com.renteto.vibely.ui.binding.RefreshSource.OnRefreshListener mCallback154;

    public RemindersFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the five-slot array; slot 1 is the swipe
        // refresh layout and slot 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemindersFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 for the view model's refreshing
        // LiveData and index 1 for the included app bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the views during mapping, so the views hold no
        // leftover binding markers.
        this.mboundView0.setTag(null);
        this.remindersSwipeToRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback154 = new com.renteto.vibely.callbacks.RefreshRelay(this, 1);
        // The field initializer has already set every dirty bit by this point; this call narrows
        // it to 0x8, which still drives every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because each mask tested in executeBindings contains
                // 0x8. The included binding is invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as well, because its bindings run from this binding's
        // executeBindings.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this layout uses. Any other id leaves state untouched and
        // returns false.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.reminders.RemindersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.renteto.vibely.ui.dashboard.reminders.RemindersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 is inside the 0xd mask, so the next pass reads the new view model's
            // LiveData and moves the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding's LiveData observers follow the same lifecycle as this
        // one's.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration time. Returning true marks the change as
        // handled and requests a rebind; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        // Only fieldId 0 sets a dirty bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings. App bar changes are
                    // applied by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside the lock means a setter running during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsRefreshingGetValue = null;
        com.renteto.vibely.ui.dashboard.reminders.RemindersViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        boolean safeUnboxVmIsRefreshingGetValue = false;

        // Mask 0xd is 0x1, 0x4 and 0x8 together: it matches a new LiveData value, a new view
        // model, or a full pass. For example, with vm null, vmIsRefreshing stays null and
        // safeUnbox(null) yields false, so the spinner is bound as not refreshing.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.getLoading();
                }
                // Registering at index 0 routes later value changes to onChangeVmIsRefreshing.
                // Passing null here drops the earlier observation.
                updateLiveDataRegistration(0, vmIsRefreshing);


                if (vmIsRefreshing != null) {
                    // read vm.isRefreshing.getValue()
                    vmIsRefreshingGetValue = vmIsRefreshing.getValue();
                }


                // read safeUnbox(vm.isRefreshing.getValue())
                safeUnboxVmIsRefreshingGetValue = safeUnbox(vmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.appBarLayout.setName(getRoot().getResources().getString(com.renteto.vibely.R.string.reminders));
            // The title and the swipe listener never change after setup, so they are set only on
            // the 0x8 full pass.
            com.renteto.vibely.ui.binding.RefreshSource.bindOnRefresh(this.remindersSwipeToRefresh, this.mCallback154);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.renteto.vibely.ui.binding.RefreshSource.bindRefreshing(this.remindersSwipeToRefresh, safeUnboxVmIsRefreshingGetValue);
        }
        // Runs the included app bar's pending bindings after this layout's own.
        executeBindingsOn(appBarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.dashboard.reminders.RemindersViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // mVm is read once into a local, so the null check and the call use the same object. With
        // no view model, a swipe triggers nothing; the sourceId is not consulted because this
        // layout has only one refresh source.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshing
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
