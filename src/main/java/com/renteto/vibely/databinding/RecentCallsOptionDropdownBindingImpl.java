/*
 * Concrete options-dropdown binding that shows or hides the dropdown and its report and
 * undo-report buttons, and forwards button clicks to the view model together with the row
 * position. Setters OR a bit into the dirty mask under the object lock and request a rebind.
 * executeBindings takes and clears the mask, asks the view model for per-position visibilities,
 * maps the visible flag to VISIBLE or GONE, and attaches the click listeners once on a full
 * refresh. Four click relays share one callback that dispatches on their source id. Nothing is
 * observed, so only the setters or invalidateAll cause a rebind.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecentCallsOptionDropdownBindingImpl extends RecentCallsOptionDropdownBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id; all five views are found
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public RecentCallsOptionDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecentCallsOptionDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is root 0, undo-report 1, report 2, reply 3 and call 4. The local field
        // count is 0 because no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.optionDropdown.setTag(null);
        this.optionDropdownCallButton.setTag(null);
        this.optionDropdownReplyButton.setTag(null);
        this.optionDropdownReportButton.setTag(null);
        this.optionDropdownUndoReportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.renteto.vibely.callbacks.ClickRelay(this, 4);
        mCallback67 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        mCallback68 = new com.renteto.vibely.callbacks.ClickRelay(this, 3);
        mCallback66 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 is part of every mask in executeBindings, so all groups
                // rebind.
                mDirtyFlags = 0x8L;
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
        // Variable ids are 15 for position, 6 for the visible flag and 11 for the view model;
        // unknown ids return false.
        if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits are 0x1 for position, 0x2 for the visible flag, 0x4 for the view model and 0x8
            // for a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // notifyPropertyChanged tells listeners registered on this binding about the change, and
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never mark anything dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Boolean isVisible = mIsVisible;
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVisibleViewGone = 0;
        int vmGetNotReportedVisibilityPosition = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        int vmGetSpamVisibilityPosition = 0;

        // Mask 0xd covers position, view model or a full refresh. Example: setIsVisible(true)
        // alone gives 0x2, so the view model is not queried and only the dropdown's own visibility
        // is updated.
        if ((dirtyFlags & 0xdL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // With no view model both visibilities stay 0, which is View.VISIBLE, so both
                // report buttons show.
                if (vm != null) {
                    // read vm.getNotReportedVisibility(position)
                    vmGetNotReportedVisibilityPosition = vm.getNotReportedVisibility(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read vm.getSpamVisibility(position)
                    vmGetSpamVisibilityPosition = vm.getSpamVisibility(androidxDatabindingViewDataBindingSafeUnboxPosition);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Values from the view model go straight to setVisibility, so they must be View
            // visibility constants.
            this.optionDropdownReportButton.setVisibility(vmGetNotReportedVisibilityPosition);
            this.optionDropdownUndoReportButton.setVisibility(vmGetSpamVisibilityPosition);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.optionDropdown.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVisibleViewGone);
        }
        // The listeners do not depend on data and are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.optionDropdownCallButton.setOnClickListener(mCallback69);
            this.optionDropdownReplyButton.setOnClickListener(mCallback68);
            this.optionDropdownReportButton.setOnClickListener(mCallback67);
            this.optionDropdownUndoReportButton.setOnClickListener(mCallback66);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current position and view model, so a click uses the row bound at
        // click time, and it does nothing when no view model is set.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // vm.callContact(position)
                // position
                java.lang.Integer position = mPosition;
                // vm
                com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    int positionJavaLangIntegerUnboxed = 0;
                    // The position is unboxed directly rather than through safeUnbox, so a set
                    // view model requires a set position here.
                    positionJavaLangIntegerUnboxed = position.intValue();

                    // The call button, id 4, forwards the unboxed position to callContact.
                    vm.callContact(positionJavaLangIntegerUnboxed);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.onRowClick(position)
                // position
                java.lang.Integer position = mPosition;
                // vm
                com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The report button's source, id 2, passes the boxed position unchanged to
                    // onRowClick.
                    vm.onRowClick(position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm.onSendSmsClicked(position)
                // position
                java.lang.Integer position = mPosition;
                // vm
                com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    int positionJavaLangIntegerUnboxed = 0;
                    positionJavaLangIntegerUnboxed = position.intValue();

                    // The reply button, id 3, sends the unboxed position to onSendSmsClicked.
                    vm.onSendSmsClicked(positionJavaLangIntegerUnboxed);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm.onUndoSpamClicked(position)
                // position
                java.lang.Integer position = mPosition;
                // vm
                com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    int positionJavaLangIntegerUnboxed = 0;
                    positionJavaLangIntegerUnboxed = position.intValue();

                    // The undo-report button, id 1, forwards the unboxed position to
                    // onUndoSpamClicked.
                    vm.onUndoSpamClicked(positionJavaLangIntegerUnboxed);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
