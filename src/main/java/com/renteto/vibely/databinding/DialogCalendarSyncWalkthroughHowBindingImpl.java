/*
 * Binds the calendar-sync walkthrough dialog. The image in slot 1 and the save button in slot 2
 * each get a ClickRelay click listener with its own source id. Clicks reach
 * _internalCallbackOnClick, which reads the current CalendarSyncViewModel and calls
 * showWalkthroughHow on it. Setting the view model only sets a bit; the listeners are attached
 * once, on full invalidation.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel;

public class DialogCalendarSyncWalkthroughHowBindingImpl extends DialogCalendarSyncWalkthroughHowBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and the three step views are found by id and take slots 3 to 6. Slots 0 to 2
        // are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renteto.vibely.R.id.title, 3);
        sViewsWithIds.put(com.renteto.vibely.R.id.step1, 4);
        sViewsWithIds.put(com.renteto.vibely.R.id.step2, 5);
        sViewsWithIds.put(com.renteto.vibely.R.id.step3, 6);
    }
    /**
     * The root and the image have binding expressions but no public field, so they are held
     * privately here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Bits: 0x1 vm, 0x2 full invalidation. The field holds -1 until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogCalendarSyncWalkthroughHowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCalendarSyncWalkthroughHowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.renteto.vibely.ui.components.TextViewWithImages) bindings[5]
            , (com.renteto.vibely.ui.components.TextViewWithImages) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let the single callback method tell the image from the save button.
        mCallback30 = new ClickRelay(this, 1);
        mCallback31 = new ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CalendarSyncViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. A new view model sets 0x1 alone and
        // changes no view, because the callbacks read mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
            this.saveButton.setOnClickListener(mCallback31);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the image and case 2 the save button, and both call showWalkthroughHow. With
        // no view model set, the click does nothing, and an unknown source id matches no case.
        switch(sourceId) {
            case 1: {
                CalendarSyncViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showWalkthroughHow();
                }
                break;
            }
            case 2: {
                CalendarSyncViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showWalkthroughHow();
                }
                break;
            }
        }
    }
}
