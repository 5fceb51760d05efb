/*
 * Concrete binding that keeps the recent-calls screen in step with its view model. Setters and
 * change listeners only OR bits into a shared dirty mask under the object lock and then request a
 * rebind. executeBindings later takes the mask, clears it, applies only the groups whose bits are
 * set, and then runs the three included bindings. It observes the view model's loading-state
 * LiveData to drive the refresh spinner, hands the same view model to the dial pad and premium
 * banner, and routes pull-to-refresh and fab clicks back to the view model through relay
 * listeners.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;

public class RecentCallsFragBindingImpl extends RecentCallsFragBinding implements com.renteto.vibely.callbacks.RefreshRelay.RefreshCallback, com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 0, the root, includes the dial pad at slot 6, and
        // slot 1, the intro container, includes the app bar and premium banner at slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"dialpad"},
            new int[] {6},
            new int[] {com.renteto.vibely.R.layout.dialpad});
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout", "recent_calls_premium_banner"},
            new int[] {4, 5},
            new int[] {com.renteto.vibely.R.layout.app_bar_layout,
                com.renteto.vibely.R.layout.recent_calls_premium_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by its id rather than by a tag, and it lands in slot 7.
        sViewsWithIds.put(R.id.recent_calls_recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final com.renteto.vibely.ui.binding.RefreshSource.OnRefreshListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public RecentCallsFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecentCallsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed local fields. Field 0 is the loading LiveData and fields 1 to 3
        // are the included bindings, matching the cases in onFieldChange and the low four dirty
        // bits.
        super(bindingComponent, root, 4
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[4]
            , (com.renteto.vibely.databinding.DialpadBinding) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.renteto.vibely.databinding.RecentCallsPremiumBannerBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.fab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recentCallsSwipeRefresh.setTag(null);
        this.vibelyIntro.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.renteto.vibely.callbacks.RefreshRelay(this, 1);
        mCallback60 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        // Sets the full-refresh bit, so the first executeBindings attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. The value 0x20 alone is the
                // full-refresh bit, and every mask in executeBindings includes it, so all groups
                // run; the children are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        appBarLayout.invalidateAll();
        premiumBanner.invalidateAll();
        dialPad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, because executeBindings also runs theirs.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (premiumBanner.hasPendingBindings()) {
            return true;
        }
        if (dialPad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the view model; any other id is reported as not handled.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 selects the live-data read, the hand-off of the view model to the children
            // and the spinner update, but not the one-time listener setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        premiumBanner.setLifecycleOwner(lifecycleOwner);
        dialPad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangePremiumBanner((com.renteto.vibely.databinding.RecentCallsPremiumBannerBinding) object, fieldId);
            case 3 :
                return onChangeDialPad((com.renteto.vibely.databinding.DialpadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        // Only a whole-object notification (field id 0) marks bit 0x1 and returns true; any other
        // field id returns false and leaves the mask unchanged. The other three handlers follow
        // the same rule with bits 0x2, 0x4 and 0x8.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremiumBanner(com.renteto.vibely.databinding.RecentCallsPremiumBannerBinding PremiumBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialPad(com.renteto.vibely.databinding.DialpadBinding DialPad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRefreshing = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = false;

        // Mask 0x31 covers the loading value, the view model and a full refresh. Example: after
        // setVm alone the mask is 0x10, so this block and the 0x30 block run, while the 0x20
        // listener block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.getLoadingState();
                }
                // Re-registering on local field 0 moves observation to the current LiveData; with
                // no view model the LiveData is null and observation stops.
                updateLiveDataRegistration(0, vmIsRefreshing);


                if (vmIsRefreshing != null) {
                    // read vm.isRefreshing.getValue()
                    vmIsRefreshingGetValue = vmIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both included layouts receive the same view model, or null when it has been cleared.
            this.dialPad.setDialpad(vm);
            this.premiumBanner.setVm(vm);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The title text, fab listener and refresh listener do not depend on data, so they are
            // applied only on a full refresh.
            this.appBarLayout.setName(getRoot().getResources().getString(R.string.recentCalls));
            this.fab.setOnClickListener(mCallback60);
            com.renteto.vibely.ui.binding.RefreshSource.bindOnRefresh(this.recentCallsSwipeRefresh, mCallback59);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.renteto.vibely.ui.binding.RefreshSource.bindRefreshing(this.recentCallsSwipeRefresh, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue);
        }
        // Included bindings run after the parent has pushed their variables, so they bind against
        // the new view model in this same pass.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(premiumBanner);
        executeBindingsOn(dialPad);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model, the refresh gesture is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.refreshRecentCalls();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // With no view model, a fab click is ignored; the source id here is always 2 and is
            // not checked.
            vm.showOptionPrompt();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshing
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): premiumBanner
        flag 3 (0x8L): dialPad
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
