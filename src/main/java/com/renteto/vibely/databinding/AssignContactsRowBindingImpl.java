/*
 * Binds one contact row of the assign-contacts list to an AssignContactRow item, its index and the
 * shared AssignContactsViewModel. The setters and the view model's selected-category LiveData set
 * bits in mDirtyFlags. executeBindings turns those bits into the row's name, thumbnail, category
 * icon, checked state and white-or-grey tint. A click on the row goes through a ClickRelay to
 * _internalCallbackOnClick, which asks the view model to assign the contact at the row's index.
 * The included thumbnail binding is refreshed at the end of every pass.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.assign.model.ContactCategory;
import com.renteto.vibely.ui.binding.ContactIconBindingAdapter;
import com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel;
import com.renteto.vibely.vibelycall.models.contact.Contact;
import com.renteto.vibely.vibelycall.models.screens.contacts.AssignContactRow;

public class AssignContactsRowBindingImpl extends AssignContactsRowBinding implements ClickRelay.ClickCallback {
  /**
   * Five slots: 0 the root, 1 the title, 2 the category icon, 3 the checkbox and 4 the included
   * thumbnail binding, so no extra id map is needed.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes.setIncludes(0, new String[] { "contact_thumnail_or_initials" }, new int[] { 4 }, new int[] { R.layout.contact_thumnail_or_initials });
    sViewsWithIds = null;
  }
  
  private final View.OnClickListener mCallback133;
  
  private final ConstraintLayout mboundView0;
  
  /**
   * Bits: 0x1 thumbnail binding, 0x2 selected-category LiveData, 0x4 item, 0x8 view model, 0x10
   * index, 0x20 full refresh; higher bits are only set locally inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  
  public AssignContactsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private AssignContactsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: slot 0 watches the thumbnail binding and slot 1 the selected-category
    // LiveData.
    super(bindingComponent, root, 2, (MaterialCheckBox)bindings[3], (ContactThumnailOrInitialsBinding)bindings[4], (AppCompatImageView)bindings[2], (MaterialTextView)bindings[1]);
    this.assignContactsCheckbox.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Relay id 1 comes back as sourceId in _internalCallbackOnClick, and this one listener
    // instance serves every rebind of the row.
    this.mCallback133 = (View.OnClickListener)new ClickRelay(this, 1);
    invalidateAll();
  }
  
  private boolean onChangeAssignContactsIcon(ContactThumnailOrInitialsBinding contactIconBinding, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeVmSelectedContactCategory(MutableLiveData<Integer> selectedContactCategory, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x2;
        return true;
      }  
    return false;
  }
  
  /**
   * Index and view model are read at click time, so a row reused for another position reports the
   * index set last; with no view model the click does nothing, and a null index is passed on
   * unchanged.
   */
  public final void _internalCallbackOnClick(int sourceId, View view) {
    boolean hasVm = false;
    AssignContactsViewModel assignContactsViewModel = this.mVm;
    Integer integer = this.mIndex;
    if (assignContactsViewModel != null)
      hasVm = true; 
    if (hasVm)
      assignContactsViewModel.assignContact(integer); 
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AssignContactRow assignContactRow = this.mItem;
    AssignContactsViewModel assignContactsViewModel = this.mVm;
    // 0x2E is 0x2|0x4|0x8|0x20, so checked state and colors are recomputed when the LiveData, item
    // or view model changes, or on a full refresh.
    long rowFlags = dirtyFlags & 0x2EL;
    int checkboxColor = 0;
    int category;
    int categoryIcon;
    boolean selected;
    Contact contact;
    String name;
    if (rowFlags != 0L) {
      if (assignContactRow != null) {
        contact = assignContactRow.getContact();
      } else {
        contact = null;
      } 
      LiveData selectedCategory;
      if (assignContactsViewModel != null) {
        selectedCategory = assignContactsViewModel.getSelectedCategory();
      } else {
        selectedCategory = null;
      } 
      // Slot 1 follows the current view model's LiveData, so later emissions flag bit 0x2 through
      // onChangeVmSelectedContactCategory.
      updateLiveDataRegistration(1, selectedCategory);
      // 0x24 limits the name to item changes and full refreshes.
      if ((dirtyFlags & 0x24L) != 0L && contact != null) {
        name = contact.getName();
      } else {
        name = null;
      } 
      if (contact != null) {
        // A missing contact counts as category 0.
        category = contact.getCategory();
      } else {
        category = 0;
      } 
      Integer selectedValue = (selectedCategory != null) ? (Integer)selectedCategory.getValue() : null;
      if ((dirtyFlags & 0x2CL) != 0L) {
        // 0x2C recomputes the icon on item, view model or full refresh; a null view model or null
        // icon unboxes to 0.
        categoryIcon = safeUnbox((assignContactsViewModel != null) ? assignContactsViewModel.getCategoryIcon(category) : null);
      } else {
        categoryIcon = 0;
      } 
      // safeUnbox turns a null selection into 0, so with no category selected a contact of
      // category 0, or a missing contact, shows as checked; selection 2 with category 2 also gives
      // checked.
      if (safeUnbox(selectedValue) == category) {
        selected = true;
      } else {
        selected = false;
      } 
      if (rowFlags != 0L) {
        if (selected) {
          // 0x2000 and 0x1000 record selected or not in the local flags so the highlight test
          // below can read the result.
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        } 
      } 
    } else {
      categoryIcon = 0;
      category = 0;
      selected = false;
      name = null;
      contact = null;
    } 
    // A row is highlighted when its category is the selected one or when the contact is not assigned yet
    boolean highlighted = (dirtyFlags & 0x1000L) != 0L && category == ContactCategory.NOT_ASSIGNED.ordinal();
    rowFlags = dirtyFlags & 0x2EL;
    int iconColor;
    int titleColor;
    if (rowFlags != 0L) {
      // Example: selection 1 and category 1 gives checked and white; selection 1 and a category
      // equal to NOT_ASSIGNED's ordinal gives unchecked but still white; any other pair gives
      // grey.
      if (selected)
        highlighted = true; 
      if (rowFlags != 0L)
        if (highlighted) {
          dirtyFlags |= 0x80L | 0x200L | 0x800L;
        } else {
          dirtyFlags |= 0x40L | 0x100L | 0x400L;
        }  
      MaterialCheckBox materialCheckBox = this.assignContactsCheckbox;
      if (highlighted) {
        checkboxColor = getColorFromResource(materialCheckBox, R.color.WHITE);
      } else {
        checkboxColor = getColorFromResource(materialCheckBox, R.color.GREY9);
      } 
      AppCompatImageView appCompatImageView = this.icon;
      if (highlighted) {
        iconColor = getColorFromResource(appCompatImageView, R.color.WHITE);
      } else {
        iconColor = getColorFromResource(appCompatImageView, R.color.GREY9);
      } 
      MaterialTextView materialTextView = this.title;
      if (highlighted) {
        titleColor = getColorFromResource(materialTextView, R.color.WHITE);
      } else {
        titleColor = getColorFromResource(materialTextView, R.color.GREY9);
      } 
    } else {
      titleColor = 0;
      iconColor = 0;
    } 
    if ((dirtyFlags & 0x2EL) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.assignContactsCheckbox, selected);
      this.title.setTextColor(titleColor);
      // Tint lists are applied only on API 21 and above; below that only the checked state, title
      // color and icon change.
      if (getBuildSdkInt() >= 21) {
        this.assignContactsCheckbox.setButtonTintList(Converters.convertColorToColorStateList(checkboxColor));
        this.icon.setImageTintList(Converters.convertColorToColorStateList(iconColor));
      } 
    } 
    if ((dirtyFlags & 0x24L) != 0L) {
      // The thumbnail binding gets the contact only here and renders it in its own pass via
      // executeBindingsOn below.
      this.assignContactsIcon.setContact(contact);
      TextViewBindingAdapter.setText(this.title, name);
    } 
    if ((dirtyFlags & 0x2CL) != 0L)
      ContactIconBindingAdapter.bindImageResource(this.icon, categoryIcon); 
    // The listener depends on no variable, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x20L) != 0L)
      this.mboundView0.setOnClickListener(this.mCallback133); 
    executeBindingsOn((ViewDataBinding)this.assignContactsIcon);
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the thumbnail binding also counts as pending for the row.
    if (this.assignContactsIcon.hasPendingBindings())
      return true; 
    return false;
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the full-refresh bit, and every update block in executeBindings tests it.
      this.mDirtyFlags = 32L;
    } 
    this.assignContactsIcon.invalidateAll();
    requestRebind();
  }
  
  /**
   * Slot 0 is the thumbnail binding and slot 1 the LiveData; only fieldId 0 counts as a change,
   * and other slots return false.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      return onChangeVmSelectedContactCategory((MutableLiveData<Integer>)object, fieldId);
    } 
    return onChangeAssignContactsIcon((ContactThumnailOrInitialsBinding)object, fieldId);
  }
  
  /**
   * Bit 0x10 is tested by no update block in executeBindings, because the index only matters when
   * the click callback reads it.
   */
  public void setIndex(Integer index) {
    this.mIndex = index;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  
  public void setItem(AssignContactRow item) {
    this.mItem = item;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.assignContactsIcon.setLifecycleOwner(lifecycleOwner);
  }
  
  /**
   * Ids 1, 11 and 3 go to item, view model and index; any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    if (1 == variableId) {
      setItem((AssignContactRow)variable);
    } else if (11 == variableId) {
      setVm((AssignContactsViewModel)variable);
    } else if (3 == variableId) {
      setIndex((Integer)variable);
    } else {
      handled = false;
    } 
    return handled;
  }
  
  public void setVm(AssignContactsViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(11);
    super.requestRebind();
  }
}
