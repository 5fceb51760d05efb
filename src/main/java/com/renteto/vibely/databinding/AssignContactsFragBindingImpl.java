/*
 * Builds the assign-contacts screen from its layout and keeps it in sync with an
 * AssignContactsViewModel. Setting the view model or getting a change from its selected-category
 * LiveData sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits under a lock and updates only what they cover. It passes the view model and current
 * category down to the included app bar and category-tab bindings, then runs their pending work in
 * the same pass.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.components.fastscroll.FastScrollLayout;
import com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel;

public class AssignContactsFragBindingImpl extends AssignContactsFragBinding {
  /**
   * Six binding slots: slot 0 is the root, whose two included layouts fill slots 1 and 2 with
   * their own bindings, and sViewsWithIds puts the description, list and fast-scroll views at
   * slots 3 to 5, matching the casts in the private constructor.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes.setIncludes(0, new String[] { "app_bar_layout", "contacts_category_tablayout_options" }, new int[] { 1, 2 }, new int[] { R.layout.app_bar_layout, R.layout.contacts_category_tablayout_options });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.assign_contact_description, 3);
    sViewsWithIds.put(R.id.assign_contacts_recycler_view, 4);
    sViewsWithIds.put(R.id.fast_scroll, 5);
  }
  
  private final ConstraintLayout mboundView0;
  
  /**
   * Bits: 0x1 selected-category LiveData, 0x2 app bar binding, 0x4 tab binding, 0x8 view model,
   * 0x10 full refresh; starting at all ones keeps the binding dirty until the constructor's
   * invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;
  
  public AssignContactsFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private AssignContactsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, numbered as in onFieldChange.
    super(bindingComponent, root, 3, (AppBarLayoutBinding)bindings[1], (MaterialTextView)bindings[3], (RecyclerView)bindings[4], (FastScrollLayout)bindings[5], (ContactsCategoryTablayoutOptionsBinding)bindings[2]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  private boolean onChangeAppBarLayout(AppBarLayoutBinding appBarLayoutBinding, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x2;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeTabLayoutIndicator(ContactsCategoryTablayoutOptionsBinding tabLayoutBinding, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x4;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeVmSelectedContactCategory(MutableLiveData<Integer> selectedContactCategory, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1;
        return true;
      }  
    return false;
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a change flagged while views are being
      // updated sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AssignContactsViewModel assignContactsViewModel = this.mVm;
    Integer integer = null;
    // 25 is 0x1|0x8|0x10, so the LiveData is reread when it emits, when the view model is
    // replaced, or on a full refresh; registering it at slot 0 moves the observer to the current
    // LiveData, and a null view model leaves the category null.
    if ((25L & dirtyFlags) != 0L) {
      LiveData liveData;
      if (assignContactsViewModel != null) {
        liveData = assignContactsViewModel.getSelectedCategory();
      } else {
        liveData = null;
      } 
      updateLiveDataRegistration(0, liveData);
      if (liveData != null)
        integer = (Integer)liveData.getValue();
    } 
    // Title text and back-press flag never change, so they are set only on a full refresh.
    if ((16L & dirtyFlags) != 0L) {
      this.appBarLayout.setName(getRoot().getResources().getString(R.string.assign_contacts));
      this.appBarLayout.setAllowBackPress(true);
    } 
    if ((dirtyFlags & 0x18L) != 0L) {
      this.appBarLayout.setNavigation(assignContactsViewModel);
      this.tabLayoutIndicator.setVm(assignContactsViewModel);
    } 
    // 0x19 pushes the category to the tab binding in exactly the cases where it may have been
    // reread above.
    if ((dirtyFlags & 0x19L) != 0L)
      this.tabLayoutIndicator.setSelectedCategory(integer); 
    // Included bindings are flushed here so their pending changes land in the same pass as this
    // screen's.
    executeBindingsOn(this.appBarLayout);
    executeBindingsOn(this.tabLayoutIndicator);
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in either included binding also counts as pending for this screen.
    if (this.appBarLayout.hasPendingBindings())
      return true; 
    if (this.tabLayoutIndicator.hasPendingBindings())
      return true; 
    return false;
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16L;
    } 
    this.appBarLayout.invalidateAll();
    this.tabLayoutIndicator.invalidateAll();
    requestRebind();
  }
  
  /**
   * Routes observer callbacks by slot: 0 is the selected-category LiveData, 1 the app bar binding,
   * 2 the tab binding; only fieldId 0 counts as a change, and other slots return false.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2)
          return false; 
        return onChangeTabLayoutIndicator((ContactsCategoryTablayoutOptionsBinding)object, fieldId);
      } 
      return onChangeAppBarLayout((AppBarLayoutBinding)object, fieldId);
    } 
    return onChangeVmSelectedContactCategory((MutableLiveData<Integer>)object, fieldId);
  }
  
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.appBarLayout.setLifecycleOwner(lifecycleOwner);
    this.tabLayoutIndicator.setLifecycleOwner(lifecycleOwner);
  }
  
  public boolean setVariable(int variableId, Object variable) {
    if (11 == variableId) {
      setVm((AssignContactsViewModel)variable);
      return true;
    } 
    return false;
  }
  
  /**
   * Bit 0x8 makes the next executeBindings re-register the LiveData and hand the model to both
   * included bindings; setVariable reaches this for id 11.
   */
  public void setVm(AssignContactsViewModel assignContactsViewModel) {
    this.mVm = assignContactsViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(11);
    super.requestRebind();
  }
}
