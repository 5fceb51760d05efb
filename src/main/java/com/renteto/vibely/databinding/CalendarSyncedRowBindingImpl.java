/*
 * Binds one row of the synced calendar list. It shows the row item's account text and sends clicks
 * on both the row container and its checkbox to the view model's unsyncCalendar with that item.
 * setVm and setItem set dirty bits and request a rebind; executeBindings sets the account text
 * when the item changes and attaches the two click listeners on a full refresh. setIndex stores
 * the index without marking anything dirty, and no observable fields are tracked.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel;
import com.renteto.vibely.vibelycall.models.sync.SyncedCalendarRow;

public class CalendarSyncedRowBindingImpl extends CalendarSyncedRowBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings needs only the three slot indices
        // used below.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // callback impls
    @NonNull
    private final View.OnClickListener mCallback63;
    @NonNull
    private final View.OnClickListener mCallback64;

    public CalendarSyncedRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row container, 1 the checkbox and 2 the account text, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarSyncedRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialCheckBox) bindings[1]
            );
        this.calendarSyncedRowAccount.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new ClickRelay(this, 1);
        mCallback64 = new ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 gates the listener setup, and mask 0xa includes it, so a full refresh also
                // sets the text.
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
        if (11 == variableId) {
            setVm((CalendarSyncViewModel) variable);
        }
        else if (1 == variableId) {
            setItem((SyncedCalendarRow) variable);
        }
        else if (3 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CalendarSyncViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, because the vm is read only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SyncedCalendarRow Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is part of mask 0xa, so a new item reruns the account text binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        // The index is only stored: no flag, no property notification and no rebind, and
        // executeBindings does not read it.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set during the pass trigger
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyncedCalendarRow item = mItem;
        java.lang.String itemAccount = null;

        // 0xa is 0x2 or 0x8: the item changed or a full refresh. A null item leaves itemAccount
        // null, and that null is passed to setText.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.account
                    itemAccount = item.getAccount();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.calendarSyncedRowAccount, itemAccount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are set once and read mVm and mItem at click time, so a row that later
            // gets a different item needs no new listeners.
            this.checkbox.setOnClickListener(mCallback64);
            this.mboundView0.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Both sources call unsyncCalendar with the current item, which may be null; the click is
        // dropped only when no vm is set.
        switch(sourceId) {
            case 2: {

                CalendarSyncViewModel vm = mVm;
                SyncedCalendarRow item = mItem;
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.unsyncCalendar(item);
                }
                break;
            }
            case 1: {

                CalendarSyncViewModel vm = mVm;
                SyncedCalendarRow item = mItem;
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.unsyncCalendar(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
