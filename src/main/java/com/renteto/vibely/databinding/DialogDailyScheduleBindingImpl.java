/*
 * Fills the title with the day's name and formats a description around that name. It keeps the
 * work and personal radio buttons matched to the item's selected schedule and sends clicks to the
 * view model. Four dirty bits record what changed: 0x1 for the observed selected-schedule
 * LiveData, 0x2 for the item, 0x4 for the view model and 0x8 for a full refresh. Setters and the
 * LiveData observer set bits and request a rebind. executeBindings then takes the bits and
 * recomputes only the groups whose mask overlaps them.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.R;

public class DialogDailyScheduleBindingImpl extends DialogDailyScheduleBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio group lacks a binding expression, so it is found by id and stored at slot
        // 6 of the seven-slot array.
        sViewsWithIds.put(R.id.radio_group, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;

    public DialogDailyScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDailyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches item.getSelectedSchedule(), which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.personalDayRadio.setTag(null);
        this.title.setTag(null);
        this.workScheduleRadio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        mCallback143 = new com.renteto.vibely.callbacks.ClickRelay(this, 3);
        mCallback141 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both recompute masks, 0xe and 0xb, and in the listener test, so the
                // pass that follows refreshes every view.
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
        // Variable id 1 is item and 11 is vm; unknown ids return false.
        if (1 == variableId) {
            setItem((com.renteto.vibely.ui.models.schedule.DailyScheduleDialogModel) variable);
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
    public void setItem(@Nullable com.renteto.vibely.ui.models.schedule.DailyScheduleDialogModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both masks, because a new item changes the day text and also which
            // LiveData the radios follow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is only in 0xe, so a new view model refreshes the title and description but
            // leaves the radios alone (0x4 & 0xb is 0).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. No other slot exists, so
        // any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedSchedule((androidx.lifecycle.MutableLiveData<com.renteto.vibely.vibelycall.models.schedule2.ScheduleType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectedSchedule(androidx.lifecycle.MutableLiveData<com.renteto.vibely.vibelycall.models.schedule2.ScheduleType> ItemSelectedSchedule, int fieldId) {
        // fieldId 0 is the all-properties id that a LiveData change reports. Returning true after
        // setting 0x1 tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a setter or a LiveData change during this pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.renteto.vibely.ui.models.schedule.DailyScheduleDialogModel item = mItem;
        java.lang.String descriptionItemSchedule1 = null;
        com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel vm = mVm;
        int itemDay = 0;
        boolean itemSelectedScheduleComRentetoVibelyVibelycallModelsSchedule2ScheduleTypePERSONAL = false;
        boolean itemSelectedScheduleComRentetoVibelyVibelycallModelsSchedule2ScheduleTypeWORK = false;
        androidx.lifecycle.MutableLiveData<com.renteto.vibely.vibelycall.models.schedule2.ScheduleType> itemSelectedSchedule = null;
        java.lang.String descriptionItemScheduleSnGetResourcesGetString = null;
        java.lang.String descriptionItemScheduleSn = null;
        com.renteto.vibely.vibelycall.models.schedule2.ScheduleType itemSelectedSchedule1 = null;
        int vmGetDayNameRes = 0;

        // Example: a LiveData change alone gives dirty 0x1. Since 0x1 & 0xe is 0 and 0x1 & 0xb is
        // 1, only the radio states are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            // This group runs when item, vm or a full refresh is dirty. The day name, resolved
            // through the root's context, is put into the assign_your_preferred_schedule_for
            // template with String.format as its first format argument.
            if ((dirtyFlags & 0xeL) != 0) {

                    // itemDay keeps its default 0 when item is null, and that value is still
                    // passed to the view model.
                    if (item != null) {
                        // read item.getDay()
                        itemDay = item.getDay();
                    }


                    // getDayNameRes maps the day number to a string resource id. The same id is
                    // later set directly on the title.
                    if (vm != null) {
                        // read vm.getDayNameRes(day)
                        vmGetDayNameRes = vm.getDayNameRes(itemDay);
                    }


                    // read the day name
                    descriptionItemSchedule1 = getRoot().getContext().getString(vmGetDayNameRes);


                    // read @string/assign_your_preferred_schedule_for
                    descriptionItemScheduleSnGetResourcesGetString = description.getResources().getString(R.string.assign_your_preferred_schedule_for);
                    // fill the day name into @string/assign_your_preferred_schedule_for
                    descriptionItemScheduleSn = String.format(descriptionItemScheduleSnGetResourcesGetString, descriptionItemSchedule1);
            }
            // This group runs for the LiveData, the item or a full refresh. A new item must
            // re-point the observer even though the LiveData itself did not fire.
            if ((dirtyFlags & 0xbL) != 0) {


                // read item.getSelectedSchedule()
                itemSelectedSchedule = (item != null) ? item.getSelectedSchedule() : null;

                // Registers slot 0 on the current LiveData and drops any previous one; passing
                // null unregisters. Updates arrive only while the binding has a lifecycle owner
                // set.
                updateLiveDataRegistration(0, itemSelectedSchedule);


                // Example: a value of WORK gives personal false and work true. A null value or a
                // null item makes both false, so neither radio is checked.
                if (itemSelectedSchedule != null) {
                    // read item.getSelectedSchedule().getValue()
                    itemSelectedSchedule1 = itemSelectedSchedule.getValue();
                }


                // read item.getSelectedSchedule().getValue() == ScheduleType.PERSONAL
                itemSelectedScheduleComRentetoVibelyVibelycallModelsSchedule2ScheduleTypePERSONAL = (itemSelectedSchedule1) == (com.renteto.vibely.vibelycall.models.schedule2.ScheduleType.PERSONAL);
                // read item.getSelectedSchedule().getValue() == ScheduleType.WORK
                itemSelectedScheduleComRentetoVibelyVibelycallModelsSchedule2ScheduleTypeWORK = (itemSelectedSchedule1) == (com.renteto.vibely.vibelycall.models.schedule2.ScheduleType.WORK);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionItemScheduleSn);
            // setText(int) takes the resource id, so the title shows the day name alone while the
            // description shows the formatted sentence.
            this.title.setText(vmGetDayNameRes);
        }
        // Listeners are attached only on a full refresh. They never need replacing because they
        // read the variables when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback141);
            this.personalDayRadio.setOnClickListener(mCallback143);
            this.workScheduleRadio.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The checked state is written from the LiveData value on each pass. Radio clicks go
            // to updateScheduleType instead of changing the model here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalDayRadio, itemSelectedScheduleComRentetoVibelyVibelycallModelsSchedule2ScheduleTypePERSONAL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.workScheduleRadio, itemSelectedScheduleComRentetoVibelyVibelycallModelsSchedule2ScheduleTypeWORK);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local so a concurrent setVm(null) cannot slip between
                // the check and the call. Without a view model the image click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAddScheduleClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel vm = mVm;
                // item
                com.renteto.vibely.ui.models.schedule.DailyScheduleDialogModel item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The work radio passes the current item, which may be null, with
                // ScheduleType.WORK; only vm is null-checked.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.updateScheduleType(item, com.renteto.vibely.vibelycall.models.schedule2.ScheduleType.WORK);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel vm = mVm;
                // item
                com.renteto.vibely.ui.models.schedule.DailyScheduleDialogModel item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The personal radio follows the work case but passes ScheduleType.PERSONAL.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.updateScheduleType(item, com.renteto.vibely.vibelycall.models.schedule2.ScheduleType.PERSONAL);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selectedSchedule
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
