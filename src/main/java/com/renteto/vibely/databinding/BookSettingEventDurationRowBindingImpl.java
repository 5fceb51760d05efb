/*
 * Binds one row of the event-duration list: the row text shows a formatted duration, and the row
 * background switches between a filled drawable and a bordered drawable depending on whether the
 * item is selected. The item, index and vm setters store their value, raise a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits to decide which views to
 * update. A click on the row root goes through a ClickRelay into _internalCallbackOnClick, which
 * reads index and vm at click time and forwards them to selectDuration.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import com.renteto.vibely.R;

public class BookSettingEventDurationRowBindingImpl extends BookSettingEventDurationRowBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    /**
     * Both stay null because the row has no included layouts and no views looked up by id alone,
     * so mapBindings gets nothing extra to place.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback146;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8, the bit
     * that drives the one-time listener wiring and a full view refresh.
     */
    private long mDirtyFlags = -1L;

    public BookSettingEventDurationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two binding slots: slot 0 is the ConstraintLayout root and slot 1 is the duration text
        // view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookSettingEventDurationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding tags once they are bound.
        this.eventDurationTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // Must come after mCallback146 is created, because the bind it schedules attaches that
        // listener under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone matches both the 0x9 mask (text and
                // background) and the 0x8 mask (click listener), so the next pass refreshes
                // everything.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1, 3 and 11 select item, index and vm; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (1 == variableId) {
            setItem((com.renteto.vibely.ui.booking.BookSettingEventDuration) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.renteto.vibely.ui.booking.BookSettingEventDuration Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the only setter bit inside the 0x9 mask, so only a new item refreshes the
            // text and the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIndex(java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index matters only to the click handler, which reads mIndex when clicked; bit
            // 0x2 lies outside every mask in executeBindings, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // As with the index, 0x4 triggers no view update; a new vm is picked up at the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves zero local fields, so nothing observable is ever registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits that schedule the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.ui.booking.BookSettingEventDuration item = mItem;
        java.lang.String itemTime = null;
        boolean itemIsSelected = false;
        android.graphics.drawable.Drawable bgDrawable = null;
        int itemDuration = 0;

        // Example: setItem with a selected item of duration 30 leaves 0x1; 0x1 & 0x9 is nonzero,
        // so the filled drawable is chosen and 30 is formatted into the text. A null item keeps
        // the defaults: the bordered drawable and duration 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.getSelected();
                    // read item.duration
                    itemDuration = item.getDuration();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.isSelected ? @drawable/blue_solid_blue_ripple_effect_corner_4dp : @drawable/blue_border_mask_blue_ripple
                bgDrawable = getDrawableFromResource(mboundView0, itemIsSelected ? R.drawable.blue_solid_blue_ripple_effect_corner_4dp : R.drawable.blue_border_mask_blue_ripple);
            // read @{String.format(@string/availability_duration, item.duration)}
            itemTime = java.lang.String.format(eventDurationTime.getResources().getString(R.string.availability_duration), itemDuration);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDurationTime, itemTime);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, bgDrawable);
        }
        // Runs only on the first bind and after invalidateAll; changes to item, index or vm never
        // reattach the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback146);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel vm = mVm;
        // index
        java.lang.Integer index = mIndex;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, the click is dropped; otherwise the index is passed as stored, including
        // null if setIndex was never called.
        if (vmJavaLangObjectNull) {




            vm.selectDuration(index);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isSelected ? @drawable/blue_solid_blue_ripple_effect_corner_4dp : @drawable/blue_border_mask_blue_ripple
        flag 5 (0x20L): item.isSelected ? @drawable/blue_solid_blue_ripple_effect_corner_4dp : @drawable/blue_border_mask_blue_ripple
    flag mapping end*/
}
