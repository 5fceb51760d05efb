/*
 * Binds the blacklist screen: it fills an included app bar with a title from resources, turns on
 * back press and passes the view model as the navigation target, and hooks a learn-more view to
 * the view model's help article. Setters and changes in the included binding set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Clicks reach _internalCallbackOnClick
 * through a ClickRelay that holds this binding.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.blacklist.BlackListViewModel;

public class BlacklistFragBindingImpl extends BlacklistFragBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all: slot 0 is the root, slot 1 the learn-more text, slot 2 the
        // included app_bar_layout placed under the root, and slots 3 to 6 the views listed by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout});
        // These views are located by resource id and put into the listed slots; nothing in
        // executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blacklist_recycler_view, 3);
        sViewsWithIds.put(R.id.blacklist_empty_container, 4);
        sViewsWithIds.put(R.id.blacklist_empty_title, 5);
        sViewsWithIds.put(R.id.blacklist_empty_description, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback110;

    public BlacklistFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlacklistFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the included app bar binding,
        // seen by onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Bound views lose the tags mapBindings used to find them, and setRootTag then marks the
        // root so this binding can be looked up from it.
        this.blacklistEmptyLearnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new ClickRelay(this, 1);
        // Runs after mCallback110 is built, so the first executeBindings pass sees bit 0x4 and
        // attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone makes executeBindings take both branches, since 0x4 &
        // 0x6 is also non-zero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included app bar keeps its own flags, so it is invalidated separately, and
        // hasPendingBindings asks it too.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // ends by running it.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding sets bit 0x1, and returning true tells the base
            // class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included app bar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the one setVm notifies; any other id is left alone and reported as not set.
        if (11 == variableId) {
            setVm((BlackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BlackListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 only reaches the navigation setter in executeBindings; the title, back press
            // and listener are not redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rootGetResourcesGetString = null;
        BlackListViewModel vm = mVm;
        android.content.res.Resources root = null;

        // Bit 0x4 comes only from invalidateAll; these values do not depend on the view model, so
        // they are applied once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

                // read root.getResources().getString(R.string.my_blacklist)
                root = getRoot().getResources();
                rootGetResourcesGetString = root.getString(R.string.my_blacklist);
            // setter call
            appBarLayout.setName(rootGetResourcesGetString);
            // setter call
            appBarLayout.setAllowBackPress((boolean)true);
            // event setter call
            blacklistEmptyLearnMore.setOnClickListener(mCallback110);
        }
        // Mask 0x6 means vm or full invalidation: after setVm the flags are 0x2, 0x2 & 0x4 is 0 so
        // the block above is skipped, and 0x2 & 0x6 is 2 so setNavigation runs with the new view
        // model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            // setter call
            appBarLayout.setNavigation(vm);
        }
        // Runs the included binding's own pending work on every pass, whichever bits were set
        // here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarLayout);
    }
    // callback impls
    @Override
    @SuppressWarnings("ALL")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BlackListViewModel vm = mVm;
        // mVm is read once into a local so the check and the call see the same object; with no
        // view model the click does nothing, and sourceId is ignored because there is only one
        // relay.
        if (vm != null) {
            vm.openHelpArticle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    */
}
