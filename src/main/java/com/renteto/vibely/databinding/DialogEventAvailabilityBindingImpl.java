/*
 * Binds a weekly availability dialog to three variables: a DialogAvailability item, an isUpdating
 * flag and a BookSettingsViewModel. The dialog has seven weekday toggles, start and end time
 * fields, error styling for the hours and an add/update label. Setters and LiveData change
 * callbacks only set bits in a shared dirty-flag mask under a lock and ask for a rebind.
 * executeBindings then takes and clears that mask and refreshes only the views whose bits are set,
 * re-registering each LiveData it reads so that later changes come back through onFieldChange.
 * Clicks on the eleven clickable views go through ClickRelay instances carrying ids 1 to 11 and
 * return to _internalCallbackOnClick, which calls the view model.
 */
package com.renteto.vibely.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.booking.availability.DialogAvailability;
import com.renteto.vibely.ui.booking.availability.DialogAvailabilityDay;
import com.renteto.vibely.ui.booking.availability.DialogAvailabilityHours;
import com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel;

import java.util.List;

/**
 * Implements ClickRelay.ClickCallback so each relay built in the constructor can hand its numeric
 * id back to _internalCallbackOnClick. The fields mItem, mIsUpdating and mVm and the views monday
 * to sunday, hoursStartTime and hoursEndTime are used here but not declared here, so they come
 * from DialogEventAvailabilityBinding.
 */
public class DialogEventAvailabilityBindingImpl extends DialogEventAvailabilityBinding implements ClickRelay.ClickCallback {

    /**
     * No other layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists the views that carry an id but no binding expression, with the slot in the 19-entry
     * bindings array where mapBindings stores each one; slots 15 to 18 are then passed to the
     * superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.days_title, 15);
        sViewsWithIds.put(R.id.days_container, 16);
        sViewsWithIds.put(R.id.hours_title, 17);
        sViewsWithIds.put(R.id.hours_selection, 18);
    }
    /**
     * Records what needs rebinding and is read or written only inside synchronized(this). Bits 0
     * to 9 follow the LiveData slots, bit 10 the item, bit 11 vm, bit 12 isUpdating and bit 13 a
     * full refresh. The starting -1 is overwritten with 0x2000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with bound expressions but no id are kept under their slot numbers. Slot 1 is clicked
     * to dismiss the dialog, slot 10 shows the start time and slot 12 the end time, slot 13 is
     * clicked to save and slot 14 shows the add or update label.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final MaterialTextView mboundView10;
    @NonNull
    private final MaterialTextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final MaterialTextView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN is a ClickRelay built with id N minus 5; for example, mCallback11 carries id
     * 6 and is set on friday. The id is the only thing _internalCallbackOnClick uses to tell which
     * view was clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the root view's hierarchy and fills an array of 19 slots, using
     * sViewsWithIds for views found by id, before the private constructor casts and stores them.
     */
    public DialogEventAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogEventAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of local observable fields, matching the registration
        // slots 0 to 9 used by updateLiveDataRegistration in executeBindings and by the switch in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Each mapped view's tag is reset to null once the view has been placed in its slot, so
        // the view keeps no tag left over from mapping.
        this.friday.setTag(null);
        this.hoursEndTime.setTag(null);
        this.hoursStartTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textview.MaterialTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.monday.setTag(null);
        this.saturday.setTag(null);
        this.sunday.setTag(null);
        this.thursday.setTag(null);
        this.tuesday.setTag(null);
        this.wednesday.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickRelay(this, 10);
        // Relay ids must match the case labels in _internalCallbackOnClick. The relays are final
        // and are attached to views in executeBindings only on a full refresh.
        mCallback16 = new ClickRelay(this, 11);
        mCallback9 = new ClickRelay(this, 4);
        mCallback13 = new ClickRelay(this, 8);
        mCallback8 = new ClickRelay(this, 3);
        mCallback14 = new ClickRelay(this, 9);
        mCallback7 = new ClickRelay(this, 2);
        mCallback11 = new ClickRelay(this, 6);
        mCallback6 = new ClickRelay(this, 1);
        mCallback12 = new ClickRelay(this, 7);
        mCallback10 = new ClickRelay(this, 5);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings pass fills
        // every view and attaches every click listener.
        invalidateAll();
    }

    /**
     * Assigns bit 13 rather than ORing it in, which drops any narrower pending bits. That is
     * harmless because every mask tested in executeBindings includes 0x2000; for example, 0x2000 &
     * 0x2420 is non-zero, so Friday's background is still recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or LiveData change and
     * the next executeBindings, which resets the mask to zero inside its lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 is item, 16 is isUpdating and 11 is vm. Any other id changes
     * nothing and returns false, telling the caller the variable does not belong to this layout. A
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((DialogAvailability) variable);
        }
        else if (16 == variableId) {
            setIsUpdating((Boolean) variable);
        }
        else if (11 == variableId) {
            setVm((BookSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 10 (0x400), so the rebind reads the new value. Every day
     * mask and the hours mask include 0x400, so all seven backgrounds, both times and the error
     * styling are recomputed, and their LiveData registrations move to the new item's objects.
     */
    @Override
    public void setItem(@Nullable DialogAvailability Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsUpdating(@Nullable Boolean IsUpdating) {
        // Bit 12 (0x1000) is tested only through the 0x3000 mask, so only the add/update label is
        // refreshed. A null value unboxes to false and shows the add text.
        this.mIsUpdating = IsUpdating;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BookSettingsViewModel Vm) {
        // Bit 11 (0x800) is in no mask tested by executeBindings, so a new vm redraws nothing. The
        // view model is only read when a click reaches _internalCallbackOnClick.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each handler
        // sets bit 1 << localFieldId. For example, slot 5 (days.get(4).isSelected) sets 0x20. An
        // unknown slot returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDaysGetInt2IsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemDaysGetInt6IsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemHoursStartTime((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeItemHoursEndTime((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeItemDaysGetInt0IsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeItemDaysGetInt4IsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeItemHoursHasError((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeItemDaysGetInt1IsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeItemDaysGetInt5IsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeItemDaysGetInt3IsSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData value changes arrive with fieldId 0; only that id marks the view dirty, and
     * returning true lets the caller request a rebind. Slot 0 is days.get(2), which drives
     * wednesday.
     */
    private boolean onChangeItemDaysGetInt2IsSelected(MutableLiveData<Boolean> ItemDaysGetInt2IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is days.get(6), bit 0x2, which drives sunday's background.
     */
    private boolean onChangeItemDaysGetInt6IsSelected(MutableLiveData<Boolean> ItemDaysGetInt6IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the start time, bit 0x4, which refreshes the text of mboundView10.
     */
    private boolean onChangeItemHoursStartTime(MutableLiveData<String> ItemHoursStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the end time, bit 0x8, which refreshes the text of mboundView12.
     */
    private boolean onChangeItemHoursEndTime(MutableLiveData<String> ItemHoursEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is days.get(0), bit 0x10, which drives monday's background.
     */
    private boolean onChangeItemDaysGetInt0IsSelected(MutableLiveData<Boolean> ItemDaysGetInt0IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is days.get(4), bit 0x20, which drives friday's background.
     */
    private boolean onChangeItemDaysGetInt4IsSelected(MutableLiveData<Boolean> ItemDaysGetInt4IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is hours.hasError, bit 0x40, which restyles both time field backgrounds and both time
     * text colours together.
     */
    private boolean onChangeItemHoursHasError(MutableLiveData<Boolean> ItemHoursHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is days.get(1), bit 0x80, which drives tuesday's background.
     */
    private boolean onChangeItemDaysGetInt1IsSelected(MutableLiveData<Boolean> ItemDaysGetInt1IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is days.get(5), bit 0x100, which drives saturday's background.
     */
    private boolean onChangeItemDaysGetInt5IsSelected(MutableLiveData<Boolean> ItemDaysGetInt5IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is days.get(3), bit 0x200, which drives thursday's background.
     */
    private boolean onChangeItemDaysGetInt3IsSelected(MutableLiveData<Boolean> ItemDaysGetInt3IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them inside the lock. A change that arrives while views
        // are being written sets fresh bits and causes another pass, instead of being wiped by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem and mIsUpdating are read once, so the whole pass uses one reference for each. A
        // setter running meanwhile sets its own dirty bit, so the next pass picks up its value.
        DialogAvailability item = mItem;
        java.lang.Boolean isUpdating = mIsUpdating;
        List<DialogAvailabilityDay> itemDays = null;
        DialogAvailabilityDay itemDaysGet0 = null;
        DialogAvailabilityDay itemDaysGet1 = null;
        DialogAvailabilityDay itemDaysGet2 = null;
        DialogAvailabilityDay itemDaysGet3 = null;
        DialogAvailabilityDay itemDaysGet4 = null;
        DialogAvailabilityDay itemDaysGet5 = null;
        DialogAvailabilityDay itemDaysGet6 = null;
        LiveData<Boolean> itemDaysGet0IsSelected = null;
        LiveData<Boolean> itemDaysGet1IsSelected = null;
        LiveData<Boolean> itemDaysGet2IsSelected = null;
        LiveData<Boolean> itemDaysGet3IsSelected = null;
        LiveData<Boolean> itemDaysGet4IsSelected = null;
        LiveData<Boolean> itemDaysGet5IsSelected = null;
        LiveData<Boolean> itemDaysGet6IsSelected = null;
        boolean itemDaysGetInt0Boolean = false;
        boolean itemDaysGetInt1Boolean = false;
        boolean itemDaysGetInt2Boolean = false;
        boolean itemDaysGetInt3Boolean = false;
        boolean itemDaysGetInt4Boolean = false;
        boolean itemDaysGetInt5Boolean = false;
        boolean itemDaysGetInt6Boolean = false;
        Drawable itemDaysGetInt0BooleanBlueItemDaysGetInt0BooleanBlueClear = null;
        Drawable itemDaysGetInt1BooleanBlueItemDaysGetInt1BooleanBlueClear = null;
        Drawable itemDaysGetInt2BooleanBlueItemDaysGetInt2BooleanBlueClear = null;
        Drawable itemDaysGetInt3BooleanBlueItemDaysGetInt3BooleanBlueClear = null;
        Drawable itemDaysGetInt4BooleanBlueItemDaysGetInt4BooleanBlueClear = null;
        Drawable itemDaysGetInt5BooleanBlueItemDaysGetInt5BooleanBlueClear = null;
        Drawable itemDaysGetInt6BooleanBlueItemDaysGetInt6BooleanBlueClear = null;
        DialogAvailabilityHours itemHours = null;
        LiveData<String> itemHoursStartTime = null;
        LiveData<String> itemHoursEndTime = null;
        LiveData<Boolean> itemHoursHasError = null;
        java.lang.String itemHoursStartTimeGetValue = null;
        java.lang.String itemHoursEndTimeGetValue = null;
        boolean hasErrorBoolean = false;
        Drawable hasErrorHasErrorRedWhite = null;
        int hasErrorHasErrorRedWhite1 = 0;
        Drawable hasErrorHasErrorRedWhite2 = null;
        int hasErrorHasErrorRedWhite3 = 0;
        boolean isUpdatingBoolean = false;
        java.lang.String isUpdatingAddUpdate = null;

        // 0x27ff covers bits 0 to 10 plus 13: any LiveData, the item, or a full refresh. A change
        // to only vm or isUpdating skips everything in this block.
        if ((dirtyFlags & 0x27ffL) != 0) {
            // 0x27b3 joins the seven selection bits (0x1, 0x2, 0x10, 0x20, 0x80, 0x100, 0x200)
            // with the item and full-refresh bits. A change to only the hours LiveData therefore
            // skips all the day work.
            if ((dirtyFlags & 0x27b3L) != 0) {

                // A null item leaves itemDays null, so every day block below registers null and
                // falls back to the unselected border drawable.
                if (item != null) {
                    // read item.days
                    itemDays = item.getDays();
                }

                // Monday block. Mask 0x2410 means a full refresh, the item, or
                // days.get(0).isSelected (slot 4). Example: a Friday change sets only 0x20, and
                // 0x20 & 0x2410 is zero, so this block is skipped and Monday keeps its background.
                if ((dirtyFlags & 0x2410L) != 0) {
                    // A non-null days list must hold at least seven entries, since indices 0 to 6
                    // are read across the blocks and List.get throws for an index past the end.
                    if (itemDays != null) {
                        // read item.days.get(0)
                        itemDaysGet0 = itemDays.get(0);
                    }
                    if (itemDaysGet0 != null) {
                        // read item.days.get(0).isSelected
                        itemDaysGet0IsSelected = itemDaysGet0.isSelected();
                    }
                    // Re-registering slot 4 on each pass that reads it replaces whatever LiveData
                    // the slot held, so the observer follows the current item's day. safeUnbox
                    // then turns a null LiveData or a null value into false, which selects the
                    // border drawable.
                    updateLiveDataRegistration(4, itemDaysGet0IsSelected);
                    // read safeUnbox(item.days.get(0).isSelected.getValue())
                    itemDaysGetInt0Boolean = ViewDataBinding.safeUnbox(itemDaysGet0IsSelected != null ? itemDaysGet0IsSelected.getValue() : null);
                    if((dirtyFlags & 0x2410L) != 0) {
                        if(itemDaysGetInt0Boolean) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read item.days.get(0).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
                    itemDaysGetInt0BooleanBlueItemDaysGetInt0BooleanBlueClear = itemDaysGetInt0Boolean ? ViewDataBinding.getDrawableFromResource(monday, R.drawable.blue_circle_ripple) : ViewDataBinding.getDrawableFromResource(monday, R.drawable.blue_border_oval_ripple);
                }
                // Wednesday block. Index 2 uses slot 0 and bit 0x1; list index and weekday are
                // paired only by position, with index 0 as monday and index 6 as sunday.
                if ((dirtyFlags & 0x2401L) != 0) {
                    if (itemDays != null) {
                        // read item.days.get(2)
                        itemDaysGet2 = itemDays.get(2);
                    }
                    if (itemDaysGet2 != null) {
                        // read item.days.get(2).isSelected
                        itemDaysGet2IsSelected = itemDaysGet2.isSelected();
                    }
                    updateLiveDataRegistration(0, itemDaysGet2IsSelected);
                    // read safeUnbox(item.days.get(2).isSelected.getValue())
                    itemDaysGetInt2Boolean = ViewDataBinding.safeUnbox(itemDaysGet2IsSelected != null ? itemDaysGet2IsSelected.getValue() : null);
                    if((dirtyFlags & 0x2401L) != 0) {
                        if(itemDaysGetInt2Boolean) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read item.days.get(2).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
                    itemDaysGetInt2BooleanBlueItemDaysGetInt2BooleanBlueClear = itemDaysGetInt2Boolean ? ViewDataBinding.getDrawableFromResource(wednesday, R.drawable.blue_circle_ripple) : ViewDataBinding.getDrawableFromResource(wednesday, R.drawable.blue_border_oval_ripple);
                }
                // Friday block. Index 4 uses slot 5 and bit 0x20, under mask 0x2420.
                if ((dirtyFlags & 0x2420L) != 0) {
                    if (itemDays != null) {
                        // read item.days.get(4)
                        itemDaysGet4 = itemDays.get(4);
                    }
                    if (itemDaysGet4 != null) {
                        // read item.days.get(4).isSelected
                        itemDaysGet4IsSelected = itemDaysGet4.isSelected();
                    }
                    updateLiveDataRegistration(5, itemDaysGet4IsSelected);
                    // read safeUnbox(item.days.get(4).isSelected.getValue())
                    itemDaysGetInt4Boolean = ViewDataBinding.safeUnbox(itemDaysGet4IsSelected != null ? itemDaysGet4IsSelected.getValue() : null);
                    if((dirtyFlags & 0x2420L) != 0) {
                        if(itemDaysGetInt4Boolean) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read item.days.get(4).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
                    itemDaysGetInt4BooleanBlueItemDaysGetInt4BooleanBlueClear = itemDaysGetInt4Boolean ? ViewDataBinding.getDrawableFromResource(friday, R.drawable.blue_circle_ripple) : ViewDataBinding.getDrawableFromResource(friday, R.drawable.blue_border_oval_ripple);
                }
                // Sunday block. Index 6 uses slot 1 and bit 0x2, under mask 0x2402.
                if ((dirtyFlags & 0x2402L) != 0) {
                    if (itemDays != null) {
                        // read item.days.get(6)
                        itemDaysGet6 = itemDays.get(6);
                    }
                    if (itemDaysGet6 != null) {
                        // read item.days.get(6).isSelected
                        itemDaysGet6IsSelected = itemDaysGet6.isSelected();
                    }
                    updateLiveDataRegistration(1, itemDaysGet6IsSelected);
                    // read safeUnbox(item.days.get(6).isSelected.getValue())
                    itemDaysGetInt6Boolean = ViewDataBinding.safeUnbox(itemDaysGet6IsSelected != null ? itemDaysGet6IsSelected.getValue() : null);
                    if((dirtyFlags & 0x2402L) != 0) {
                        if(itemDaysGetInt6Boolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read item.days.get(6).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
                    itemDaysGetInt6BooleanBlueItemDaysGetInt6BooleanBlueClear = itemDaysGetInt6Boolean ? ViewDataBinding.getDrawableFromResource(sunday, R.drawable.blue_circle_ripple) : ViewDataBinding.getDrawableFromResource(sunday, R.drawable.blue_border_oval_ripple);
                }
                // Tuesday block. Index 1 uses slot 7 and bit 0x80, under mask 0x2480.
                if ((dirtyFlags & 0x2480L) != 0) {
                    if (itemDays != null) {
                        // read item.days.get(1)
                        itemDaysGet1 = itemDays.get(1);
                    }
                    if (itemDaysGet1 != null) {
                        // read item.days.get(1).isSelected
                        itemDaysGet1IsSelected = itemDaysGet1.isSelected();
                    }
                    updateLiveDataRegistration(7, itemDaysGet1IsSelected);
                    // read safeUnbox(item.days.get(1).isSelected.getValue())
                    itemDaysGetInt1Boolean = ViewDataBinding.safeUnbox(itemDaysGet1IsSelected != null ? itemDaysGet1IsSelected.getValue() : null);
                    if((dirtyFlags & 0x2480L) != 0) {
                        if(itemDaysGetInt1Boolean) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // read item.days.get(1).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
                    itemDaysGetInt1BooleanBlueItemDaysGetInt1BooleanBlueClear = itemDaysGetInt1Boolean ? ViewDataBinding.getDrawableFromResource(tuesday, R.drawable.blue_circle_ripple) : ViewDataBinding.getDrawableFromResource(tuesday, R.drawable.blue_border_oval_ripple);
                }
                // Thursday block. Index 3 uses slot 9 and bit 0x200, under mask 0x2600.
                if ((dirtyFlags & 0x2600L) != 0) {
                    if (itemDays != null) {
                        // read item.days.get(3)
                        itemDaysGet3 = itemDays.get(3);
                    }
                    if (itemDaysGet3 != null) {
                        // read item.days.get(3).isSelected
                        itemDaysGet3IsSelected = itemDaysGet3.isSelected();
                    }
                    updateLiveDataRegistration(9, itemDaysGet3IsSelected);
                    // read safeUnbox(item.days.get(3).isSelected.getValue())
                    itemDaysGetInt3Boolean = ViewDataBinding.safeUnbox(itemDaysGet3IsSelected != null ? itemDaysGet3IsSelected.getValue() : null);
                    if((dirtyFlags & 0x2600L) != 0) {
                        if(itemDaysGetInt3Boolean) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read item.days.get(3).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
                    itemDaysGetInt3BooleanBlueItemDaysGetInt3BooleanBlueClear = itemDaysGetInt3Boolean ? ViewDataBinding.getDrawableFromResource(thursday, R.drawable.blue_circle_ripple) : ViewDataBinding.getDrawableFromResource(thursday, R.drawable.blue_border_oval_ripple);
                }
                // Saturday block. Index 5 uses slot 8 and bit 0x100, under mask 0x2500.
                if ((dirtyFlags & 0x2500L) != 0) {
                    if (itemDays != null) {
                        // read item.days.get(5)
                        itemDaysGet5 = itemDays.get(5);
                    }
                    if (itemDaysGet5 != null) {
                        // read item.days.get(5).isSelected
                        itemDaysGet5IsSelected = itemDaysGet5.isSelected();
                    }
                    updateLiveDataRegistration(8, itemDaysGet5IsSelected);
                    // read safeUnbox(item.days.get(5).isSelected.getValue())
                    itemDaysGetInt5Boolean = ViewDataBinding.safeUnbox(itemDaysGet5IsSelected != null ? itemDaysGet5IsSelected.getValue() : null);
                    if((dirtyFlags & 0x2500L) != 0) {
                        if(itemDaysGetInt5Boolean) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read item.days.get(5).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
                    itemDaysGetInt5BooleanBlueItemDaysGetInt5BooleanBlueClear = itemDaysGetInt5Boolean ? ViewDataBinding.getDrawableFromResource(saturday, R.drawable.blue_circle_ripple) : ViewDataBinding.getDrawableFromResource(saturday, R.drawable.blue_border_oval_ripple);
                }
            }
            // 0x244c combines full refresh, item, start time (0x4), end time (0x8) and hasError
            // (0x40). A day toggle alone does not enter here.
            if ((dirtyFlags & 0x244cL) != 0) {

                // A null item or null hours leaves all three hours LiveData null: both time texts
                // become null and hasError unboxes to false, giving the white styling.
                if (item != null) {
                    // read item.hours
                    itemHours = item.getHours();
                }

                // The start time is registered in slot 2 before its value is read, so a later
                // postValue on it sets bit 0x4 and triggers a rebind.
                if ((dirtyFlags & 0x2404L) != 0) {
                    if (itemHours != null) {
                        // read item.hours.startTime
                        itemHoursStartTime = itemHours.getStartTime();
                    }
                    updateLiveDataRegistration(2, itemHoursStartTime);

                    // The current value is read directly; a LiveData with no value yet yields null
                    // text.
                    if (itemHoursStartTime != null) {
                        // read item.hours.startTime.getValue()
                        itemHoursStartTimeGetValue = itemHoursStartTime.getValue();
                    }
                }
                // The end time uses slot 3 and bit 0x8 in the same way, feeding mboundView12.
                if ((dirtyFlags & 0x2408L) != 0) {
                    if (itemHours != null) {
                        // read item.hours.endTime
                        itemHoursEndTime = itemHours.getEndTime();
                    }
                    updateLiveDataRegistration(3, itemHoursEndTime);

                    if (itemHoursEndTime != null) {
                        // read item.hours.endTime.getValue()
                        itemHoursEndTimeGetValue = itemHoursEndTime.getValue();
                    }
                }
                // One boolean picks four values: a red or white border drawable for hoursStartTime
                // and hoursEndTime, and RED1 or WHITE text colour for mboundView10 and
                // mboundView12. Drawables and colours are resolved through the views they are
                // applied to.
                if ((dirtyFlags & 0x2440L) != 0) {
                    if (itemHours != null) {
                        // read item.hours.hasError
                        itemHoursHasError = itemHours.getHasError();
                    }
                    updateLiveDataRegistration(6, itemHoursHasError);

                    // read safeUnbox(item.hours.hasError.getValue())
                    hasErrorBoolean = ViewDataBinding.safeUnbox(itemHoursHasError != null ? itemHoursHasError.getValue() : null);
                    if((dirtyFlags & 0x2440L) != 0) {
                        if(hasErrorBoolean) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                    // read safeUnbox(item.hours.hasError.getValue()) ? @drawable/red_border_white_ripple : @drawable/white_border_white_ripple
                    hasErrorHasErrorRedWhite = ViewDataBinding.getDrawableFromResource(hoursStartTime, hasErrorBoolean ? R.drawable.red_border_white_ripple : R.drawable.white_border_white_ripple);
                    // read safeUnbox(item.hours.hasError.getValue()) ? @color/RED1 : @color/WHITE
                    hasErrorHasErrorRedWhite1 = hasErrorBoolean ? ViewDataBinding.getColorFromResource(mboundView12, R.color.RED1) : ViewDataBinding.getColorFromResource(mboundView12, R.color.WHITE);
                    // read safeUnbox(item.hours.hasError.getValue()) ? @color/RED1 : @color/WHITE
                    hasErrorHasErrorRedWhite3 = ViewDataBinding.getColorFromResource(mboundView10, hasErrorBoolean ? R.color.RED1 : R.color.WHITE);
                    // read safeUnbox(item.hours.hasError.getValue()) ? @drawable/red_border_white_ripple : @drawable/white_border_white_ripple
                    hasErrorHasErrorRedWhite2 = ViewDataBinding.getDrawableFromResource(hoursEndTime, hasErrorBoolean ? R.drawable.red_border_white_ripple : R.drawable.white_border_white_ripple);
                }
            }
        }
        // 0x3000 is isUpdating or a full refresh. A null isUpdating unboxes to false.
        if ((dirtyFlags & 0x3000L) != 0) {

                // read safeUnbox(isUpdating)
                isUpdatingBoolean = ViewDataBinding.safeUnbox(isUpdating);
                if((dirtyFlags & 0x3000L) != 0) {
                    if(isUpdatingBoolean) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // The label text is looked up from mboundView14's resources: true gives the update
                // string, and false or null gives the add string.
                if (isUpdatingBoolean) {
                    // read @string/update
                    isUpdatingAddUpdate = mboundView14.getResources().getString(R.string.update);
                } else {
                    // read @string/add
                    isUpdatingAddUpdate = mboundView14.getResources().getString(R.string.add);
                }
        }
        // The relays never change, so they are attached only on a full refresh. The pairing is:
        // mboundView1 id 1, monday to sunday ids 2 to 8, hoursStartTime 9, hoursEndTime 10 and
        // mboundView13 id 11.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.friday.setOnClickListener(mCallback11);
            this.hoursEndTime.setOnClickListener(mCallback15);
            this.hoursStartTime.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback16);
            this.monday.setOnClickListener(mCallback7);
            this.saturday.setOnClickListener(mCallback12);
            this.sunday.setOnClickListener(mCallback13);
            this.thursday.setOnClickListener(mCallback10);
            this.tuesday.setOnClickListener(mCallback8);
            this.wednesday.setOnClickListener(mCallback9);
        }
        // Each write repeats the mask under which its value was computed. A view is touched only
        // when its value was recomputed this pass; otherwise the local would still be null and
        // would clear the background.
        if ((dirtyFlags & 0x2420L) != 0) {
            ViewBindingAdapter.setBackground(this.friday, itemDaysGetInt4BooleanBlueItemDaysGetInt4BooleanBlueClear);
        }
        // Backgrounds go to the clickable time fields and text colours to the labels that hold the
        // time strings, all from the same hasError result.
        if ((dirtyFlags & 0x2440L) != 0) {
            ViewBindingAdapter.setBackground(this.hoursEndTime, hasErrorHasErrorRedWhite2);
            ViewBindingAdapter.setBackground(this.hoursStartTime, hasErrorHasErrorRedWhite);
            this.mboundView10.setTextColor(hasErrorHasErrorRedWhite3);
            this.mboundView12.setTextColor(hasErrorHasErrorRedWhite1);
        }
        // Shows the start time string read from slot 2, or null when the item, hours, LiveData or
        // value is absent.
        if ((dirtyFlags & 0x2404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, itemHoursStartTimeGetValue);
        }
        // Shows the end time string read from slot 3, with the same null cases as the start time.
        if ((dirtyFlags & 0x2408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, itemHoursEndTimeGetValue);
        }
        // Writes the add or update label chosen from isUpdating; on a full refresh it is written
        // even if isUpdating was never set.
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, isUpdatingAddUpdate);
        }
        // Monday shows the filled circle when days.get(0) is selected, and the oval border
        // otherwise.
        if ((dirtyFlags & 0x2410L) != 0) {
            ViewBindingAdapter.setBackground(this.monday, itemDaysGetInt0BooleanBlueItemDaysGetInt0BooleanBlueClear);
        }
        // Saturday follows days.get(5), written only when mask 0x2500 matched.
        if ((dirtyFlags & 0x2500L) != 0) {
            ViewBindingAdapter.setBackground(this.saturday, itemDaysGetInt5BooleanBlueItemDaysGetInt5BooleanBlueClear);
        }
        // Sunday follows days.get(6), written only when mask 0x2402 matched.
        if ((dirtyFlags & 0x2402L) != 0) {
            ViewBindingAdapter.setBackground(this.sunday, itemDaysGetInt6BooleanBlueItemDaysGetInt6BooleanBlueClear);
        }
        // Thursday follows days.get(3), written only when mask 0x2600 matched.
        if ((dirtyFlags & 0x2600L) != 0) {
            ViewBindingAdapter.setBackground(this.thursday, itemDaysGetInt3BooleanBlueItemDaysGetInt3BooleanBlueClear);
        }
        // Tuesday follows days.get(1), written only when mask 0x2480 matched.
        if ((dirtyFlags & 0x2480L) != 0) {
            ViewBindingAdapter.setBackground(this.tuesday, itemDaysGetInt1BooleanBlueItemDaysGetInt1BooleanBlueClear);
        }
        // Wednesday follows days.get(2), written only when mask 0x2401 matched.
        if ((dirtyFlags & 0x2401L) != 0) {
            ViewBindingAdapter.setBackground(this.wednesday, itemDaysGetInt2BooleanBlueItemDaysGetInt2BooleanBlueClear);
        }
    }
    /**
     * Reads mVm once so the null check and the call use the same object; with no view model set,
     * every click is dropped. Example: tapping thursday fires mCallback10, whose relay id 5
     * reaches the THURSDAY case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel iVm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (iVm) != (null);
        if (vmJavaLangObjectNull) {


            // Each id reaches exactly one case, and an id outside 1 to 11 falls through and does
            // nothing.
            switch(sourceId) {
                // Id 10 comes from hoursEndTime, so the end edge is opened.
                case 10: {
                    // vm.openTimePicker(com.renteto.vibely.ui.position.Edge.END)
                    iVm.openTimePicker(com.renteto.vibely.ui.position.Edge.END);
                    break;
                }
                // Id 9 comes from hoursStartTime, so the start edge is opened.
                case 9: {
                    // vm.openTimePicker(com.renteto.vibely.ui.position.Edge.START)
                    iVm.openTimePicker(com.renteto.vibely.ui.position.Edge.START);
                    break;
                }
                // Id 11 comes from mboundView13, whose label reads add or update depending on
                // isUpdating.
                case 11: {
                    // vm.saveAvailability()
                    iVm.saveAvailability();
                    break;
                }
                // Id 4 comes from the wednesday view. The toggle only changes the view model; the
                // new background appears once the matching isSelected LiveData changes and
                // triggers a rebind.
                case 4: {
                    // vm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.WEDNESDAY)
                    iVm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.WEDNESDAY);
                    break;
                }
                // Id 8 comes from the sunday view.
                case 8: {
                    // vm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.SUNDAY)
                    iVm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.SUNDAY);
                    break;
                }
                // Id 3 comes from the tuesday view.
                case 3: {
                    // vm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.TUESDAY)
                    iVm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.TUESDAY);
                    break;
                }
                // Id 2 comes from the monday view.
                case 2: {
                    // vm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.MONDAY)
                    iVm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.MONDAY);
                    break;
                }
                // Id 6 comes from the friday view.
                case 6: {
                    // vm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.FRIDAY)
                    iVm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.FRIDAY);
                    break;
                }
                // Id 1 comes from mboundView1, the image view in slot 1.
                case 1: {
                    // vm.onDialogDismissed()
                    iVm.onDialogDismissed();
                    break;
                }
                // Id 7 comes from the saturday view.
                case 7: {
                    // vm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.SATURDAY)
                    iVm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.SATURDAY);
                    break;
                }
                // Id 5 comes from the thursday view.
                case 5: {
                    // vm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.THURSDAY)
                    iVm.toggleDay(com.renteto.vibely.ui.booking.availability.Weekday.THURSDAY);
                    break;
                }
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): item.days.get(2).isSelected
        flag 1 (0x2L): item.days.get(6).isSelected
        flag 2 (0x4L): item.hours.startTime
        flag 3 (0x8L): item.hours.endTime
        flag 4 (0x10L): item.days.get(0).isSelected
        flag 5 (0x20L): item.days.get(4).isSelected
        flag 6 (0x40L): item.hours.hasError
        flag 7 (0x80L): item.days.get(1).isSelected
        flag 8 (0x100L): item.days.get(5).isSelected
        flag 9 (0x200L): item.days.get(3).isSelected
        flag 10 (0x400L): item
        flag 11 (0x800L): vm
        flag 12 (0x1000L): isUpdating
        flag 13 (0x2000L): null
        flag 14 (0x4000L): item.days.get(6).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 15 (0x8000L): item.days.get(6).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 16 (0x10000L): item.days.get(2).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 17 (0x20000L): item.days.get(2).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 18 (0x40000L): item.days.get(4).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 19 (0x80000L): item.days.get(4).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 20 (0x100000L): safeUnbox(item.hours.hasError.getValue())
        flag 21 (0x200000L): safeUnbox(item.hours.hasError.getValue())
        flag 22 (0x400000L): item.days.get(0).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 23 (0x800000L): item.days.get(0).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 24 (0x1000000L): item.days.get(5).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 25 (0x2000000L): item.days.get(5).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 26 (0x4000000L): safeUnbox(item.hours.hasError.getValue())
        flag 27 (0x8000000L): safeUnbox(item.hours.hasError.getValue())
        flag 28 (0x10000000L): item.days.get(3).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 29 (0x20000000L): item.days.get(3).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 30 (0x40000000L): safeUnbox(item.hours.hasError.getValue())
        flag 31 (0x80000000L): safeUnbox(item.hours.hasError.getValue())
        flag 32 (0x100000000L): safeUnbox(item.hours.hasError.getValue())
        flag 33 (0x200000000L): safeUnbox(item.hours.hasError.getValue())
        flag 34 (0x400000000L): item.days.get(1).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 35 (0x800000000L): item.days.get(1).isSelected ? @drawable/blue_circle_ripple : @drawable/blue_border_oval_ripple
        flag 36 (0x1000000000L): isUpdating ? @string/update : @string/add
        flag 37 (0x2000000000L): isUpdating ? @string/update : @string/add
    flag mapping end*/
}
