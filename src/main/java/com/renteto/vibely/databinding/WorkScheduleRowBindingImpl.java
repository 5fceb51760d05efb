/*
 * Binds one work-schedule row. The item's name is formatted into the title, its start and end
 * times fill two text views, and two clickable containers report START or END selection to the
 * WorkScheduleViewModel together with the row item. Setters record changes in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears the flags, attaches listeners
 * only on a full invalidation, and refreshes text only when item changed or everything is
 * invalidated. No observable fields are registered, so later changes inside the same item object
 * show only after setItem or invalidateAll.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;

public class WorkScheduleRowBindingImpl extends WorkScheduleRowBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The options layout is the only view here with an id and no bound expression; it takes
        // slot 6.
        sViewsWithIds.put(R.id.work_schedule_work_hours_options, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public WorkScheduleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root container, 1 the title, 2 and 3 the start container and its text,
        // 4 and 5 the end container and its text, and 6 the options layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
     }
    private WorkScheduleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing in the item or view model is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.workScheduleWorkHoursContainer.setTag(null);
        this.workScheduleWorkHoursTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new ClickRelay(this, 1);
        mCallback99 = new ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone both attaches the listeners and, through the 0x9 mask in
                // executeBindings, refreshes the three texts.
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
        // 1, 3 and 11 are the item, index and vm variable ids; others return false.
        if (1 == variableId) {
            setItem((com.renteto.vibely.ui.models.schedule.WorkScheduleRow) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    @Override
    public void setItem(@Nullable com.renteto.vibely.ui.models.schedule.WorkScheduleRow Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the bit that refreshes the title and time texts outside a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls outside both masks that executeBindings tests, so a new vm changes no
            // view; it is read only when a row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so a change flagged mid-pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemEnd = null;
        com.renteto.vibely.ui.models.schedule.WorkScheduleRow Item = mItem;
        java.lang.String ItemStart = null;
        java.lang.String StringFormatWorkScheduleWorkHoursTitleResourcesGetStringAndroidStringWorkScheduleRowTitleItemName = null;
        java.lang.String ItemName = null;

        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback98);
            this.mboundView4.setOnClickListener(mCallback99);
        }
        // 0x9 matches an item change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item, name, start and end stay null: the time views receive null
                // text and the title format is given a null argument.
                if (Item != null) {
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.startTime
                    ItemStart = Item.getStartTime();
                    // read Item.endTime
                    ItemEnd = Item.getEndTime();
                }


                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, ItemStart)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemStart);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, ItemEnd)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemEnd);


                // read String.format(@string/work_schedule_row_title, ItemName)
                StringFormatWorkScheduleWorkHoursTitleResourcesGetStringAndroidStringWorkScheduleRowTitleItemName = java.lang.String.format(workScheduleWorkHoursTitle.getResources().getString(R.string.work_schedule_row_title), ItemName);


                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(workScheduleWorkHoursTitle, StringFormatWorkScheduleWorkHoursTitleResourcesGetStringAndroidStringWorkScheduleRowTitleItemName)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workScheduleWorkHoursTitle, StringFormatWorkScheduleWorkHoursTitleResourcesGetStringAndroidStringWorkScheduleRowTitleItemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and vm are read when the click happens; without a vm the click does nothing, while
        // a null item is still passed to onTimeSlotSelected.
        switch(sourceId) {
            case 1: {
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Item
                com.renteto.vibely.ui.models.schedule.WorkScheduleRow Item = mItem;
                // Vm
                com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onTimeSlotSelected(com.renteto.vibely.ui.position.Edge.START, Item);
                }
                break;
            }
            case 2: {
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Item
                com.renteto.vibely.ui.models.schedule.WorkScheduleRow Item = mItem;
                // Vm
                com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onTimeSlotSelected(com.renteto.vibely.ui.position.Edge.END, Item);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
