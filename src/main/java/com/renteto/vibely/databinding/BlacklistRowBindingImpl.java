/*
 * Fills a blacklist row: the item's name goes into the title, and a click on the end icon asks the
 * view model to unblock the entry at the row's index. Setters store their value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits and redraws only what
 * depends on them. The view model and index update no view; they are only read when the icon is
 * clicked.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.blacklist.BlackListViewModel;
import com.renteto.vibely.ui.blacklist.BlacklistRow;

public class BlacklistRowBindingImpl extends BlacklistRowBinding implements ClickRelay.ClickCallback {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // All three slots (root at 0, title at 1, end icon at 2) are found through tags, so no include
    // table or id map is needed.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Built once in the constructor with this binding as its callback and source id 1, and attached
   * to the end icon when bit 0x8 is applied.
   */
  @Nullable
  private final View.OnClickListener mCallback70;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public BlacklistRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BlacklistRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.blacklistRowEndIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback70 = new ClickRelay(this, 1);
    // Called after mCallback70 exists, so the first pass attaches a real listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 stands for every value at once; the masks 0xa and 0x8 in executeBindings both match
      // it.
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
      // Ids are 11 for vm, 1 for item and 3 for index, matching what each setter notifies; unknown
      // ids return false.
      if (11 == variableId) {
        setVm((BlackListViewModel) variable);
      }
      else if (1 == variableId) {
        setItem((BlacklistRow) variable);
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
  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
      // Bit 0x4 matches no mask in executeBindings, so a new index redraws nothing; the value is
      // read at the next click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable BlacklistRow Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable BlackListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.renteto.vibely.ui.blacklist.BlacklistRow item = mItem;

    // Mask 0xa means item or full invalidation. For example, setItem sets 0x2: 0x2 & 0xa is 2, so
    // the name is read, while 0x2 & 0x8 is 0, so the listener is left as is. A null item leaves
    // itemName null and clears the title.
    if ((dirtyFlags & 0xaL) != 0) {

        if (item != null) {
          // item.getName()
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.blacklistRowEndIcon.setOnClickListener(mCallback70);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // setter call
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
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
    com.renteto.vibely.ui.dashboard.settings.blacklist.BlackListViewModel vm = mVm;


    vmJavaLangObjectNull = (vm) != (null);


    // With no view model the click is dropped.
    if (vmJavaLangObjectNull) {


      // index is unboxed, so a non-null index must have been set before a click with a view model
      // present reaches here.
      vm.unblockItem(index.intValue());
    }
  }
}
