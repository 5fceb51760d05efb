/*
 * Fills an event-availability row: the item's days, start time and end time go into three text
 * views, and a click on the options icon hands that icon and the row's index to the view model.
 * Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * matches. Index and view model changes update no view; both are read at click time.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel;
import com.renteto.vibely.ui.booking.EventAvailabilityRow;

public class BookSettingEventAvailabilityRowBindingImpl extends BookSettingEventAvailabilityRowBinding implements ClickRelay.ClickCallback {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Container and divider are found by id into slots 5 and 6, slots 1 to 4 hold the days, start,
    // end and options views found by tag, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_availability_hours_container, 5);
    sViewsWithIds.put(R.id.event_availability_hours_divider, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Relay built in the constructor with this binding and source id 1; it is attached to the
   * options icon only on a full invalidation.
   */
  @Nullable
  private final View.OnClickListener mCallback158;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public BookSettingEventAvailabilityRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BookSettingEventAvailabilityRowBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange reports no change for any id.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    this.eventAvailabilityDays.setTag(null);
    this.eventAvailabilityHoursEnd.setTag(null);
    this.eventAvailabilityHoursStart.setTag(null);
    this.eventAvailabilityOptions.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback158 = new ClickRelay(this, 1);
    // Runs after mCallback158 is assigned, so the first pass attaches a real listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 marks everything, and it matches both the 0x9 text mask and the 0x8 listener mask.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Id 1 is item, 3 is index and 11 is vm, the same ids each setter notifies; any other id
      // returns false.
      if (1 == variableId) {
        setItem((EventAvailabilityRow) variable);
      }
      else if (3 == variableId) {
        setIndex((Integer) variable);
      }
      else if (11 == variableId) {
        setVm((BookSettingsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
      // Bit 0x2 is in neither mask used by executeBindings, so a new index triggers a pass that
      // updates nothing.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable EventAvailabilityRow Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable BookSettingsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 likewise matches no mask; the view model is only read when the icon is clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter that races this pass sets a fresh bit instead of
    // having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemEndTime = null;
    java.lang.String itemStartTime = null;
    java.lang.String itemDays = null;
    com.renteto.vibely.ui.booking.EventAvailabilityRow item = mItem;

    // Mask 0x9 means item or full invalidation. After setItem(null) the flags are 0x1, and 0x1 &
    // 0x9 is 1, so the getters are skipped and all three texts are set to null.
    if ((dirtyFlags & 0x9L) != 0) {

        if (item != null) {
          // item.getEndTime()
          itemEndTime = item.getEndTime();
          // item.getStartTime()
          itemStartTime = item.getStartTime();
          // item.getDays()
          itemDays = item.getDays();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // setter call
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventAvailabilityDays, itemDays);
      // setter call
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventAvailabilityHoursEnd, itemEndTime);
      // setter call
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventAvailabilityHoursStart, itemStartTime);
    }
    // Only a full invalidation reattaches the listener, since the relay object never changes.
    if ((dirtyFlags & 0x8L) != 0) {

      this.eventAvailabilityOptions.setOnClickListener(mCallback158);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg_0) {
    // localize variables for thread safety
    // index
    java.lang.Integer index = mIndex;
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel vm = mVm;


    vmJavaLangObjectNull = (vm) != (null);


    if (vmJavaLangObjectNull) {


      // index is unboxed here, so it must be non-null whenever a view model is set and the icon is
      // clicked.
      vm.onAvailabilityItemClick(eventAvailabilityOptions, index.intValue());
    }
  }
}
