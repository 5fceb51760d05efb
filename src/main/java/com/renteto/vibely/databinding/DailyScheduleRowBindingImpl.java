/*
 * Binds one weekday row of a work schedule. The day name and schedule type label come from string
 * resources whose ids the WorkScheduleViewModel derives from the row item, and the divider shows
 * for every position except 6. The three setters set bits and request a rebind, and
 * executeBindings updates only the views whose inputs changed. A click on the row container goes
 * through a ClickRelay to _internalCallbackOnClick, which hands the current item to the view
 * model. Nothing is observed, so a change inside the item appears only after setItem is called
 * again.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel;
import com.renteto.vibely.ui.models.schedule.DailyScheduleRow;
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType;

public class DailyScheduleRowBindingImpl extends DailyScheduleRowBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every view is found by its binding tag and there are no includes.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Bits: 0x1 item, 0x2 position, 0x4 vm, 0x8 full invalidation. The field holds -1 until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DailyScheduleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DailyScheduleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.dailyScheduleDivider0.setTag(null);
        this.dailyScheduleMondayContainer.setTag(null);
        this.day.setTag(null);
        this.selectedSchedule.setTag(null);
        setRootTag(root);
        // Made once and attached only on full invalidation, because the click callback reads mItem
        // and mVm when it runs.
        mCallback65 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so it alone rebinds every view.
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
        // Ids 1, 15 and 11 are item, position and vm. setPosition takes the Integer as given,
        // including null.
        if (1 == variableId) {
            setItem((DailyScheduleRow) variable);
        }
        else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setVm((WorkScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DailyScheduleRow Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable WorkScheduleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        DailyScheduleRow item = mItem;
        int vmSelectedPosition = 0;
        boolean javaLangIntegerSafeUnboxPositionInt0 = false;
        int integerValueOf6 = 0;
        WorkScheduleViewModel vm = mVm;
        int dayNameRes = 0;
        ScheduleType modelSelectedScheduleType = null;
        int scheduleTypeLabelRes = 0;
        java.lang.Integer position = mPosition;
        java.lang.String modelDayOfWeekGetContextGetString = null;
        java.lang.String stringValueOfModelSelectedScheduleValueGetRootGetContextGetString = null;

        // 0xd means item, vm or full invalidation, which are all the inputs of the two label
        // lookups.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no item, day stays 0 and the schedule type stays null, and both are still
            // passed to the view model.
            if (item != null) {
                // read item.day
                vmSelectedPosition = item.getDay();
                // read item.scheduleType
                modelSelectedScheduleType = item.getScheduleType();
            }
            // The resource ids come only from the view model, and the two string lookups below run
            // whether or not vm is set.
            if (vm != null) {
                // read vm.getDayNameRes(item.day)
                dayNameRes = vm.getDayNameRes(vmSelectedPosition);
                // read vm.getScheduleTypeLabel(item.scheduleType)
                scheduleTypeLabelRes = vm.getScheduleTypeLabel(modelSelectedScheduleType);
            }
            modelDayOfWeekGetContextGetString = getRoot().getContext().getString(dayNameRes);
            stringValueOfModelSelectedScheduleValueGetRootGetContextGetString = getRoot().getContext().getString(scheduleTypeLabelRes);
        }
        // 0xa means position or full invalidation, so changes to item or vm leave the divider as
        // it is.
        if ((dirtyFlags & 0xaL) != 0) {
                // the divider is hidden below the last row (position 6)
                javaLangIntegerSafeUnboxPositionInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(position)) != (6);
                if((dirtyFlags & 0xaL) != 0) {
                    if(javaLangIntegerSafeUnboxPositionInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null position unboxes to 0. For example, position 3 gives VISIBLE, position 6
                // gives GONE, and null gives 0, which is VISIBLE.
                integerValueOf6 = ((androidx.databinding.ViewDataBinding.safeUnbox(position)) != (6)) ? ((int) (android.view.View.VISIBLE)) : ((int) (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.dailyScheduleDivider0.setVisibility(integerValueOf6);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once; later changes to item or vm need no new listener.
            this.dailyScheduleMondayContainer.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both texts are set together because both depend on the same 0xd inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, modelDayOfWeekGetContextGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedSchedule, stringValueOfModelSelectedScheduleValueGetRootGetContextGetString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current item and view model. A null vm drops the click, while a null item is
        // still passed on. sourceId is not checked because only one relay exists.
        DailyScheduleRow modelSelected = mItem;
        WorkScheduleViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onEditScheduleClicked(modelSelected);
        }
    }
}
