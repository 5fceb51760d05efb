/*
 * Declares the view references and the bindable row state (index, item, view model) for the
 * assign_contacts_row layout. The setters are abstract, so a subclass decides what each change
 * refreshes. Every static bind and inflate method resolves to that layout. The deprecated
 * overloads take an explicit component, while the others pass DataBindingUtil's default. The
 * contact thumbnail is an included layout held as its own binding.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel;
import com.renteto.vibely.vibelycall.models.screens.contacts.AssignContactRow;

public abstract class AssignContactsRowBinding extends ViewDataBinding {
  public final MaterialCheckBox assignContactsCheckbox;
  
  public final ContactThumnailOrInitialsBinding assignContactsIcon;
  
  public final AppCompatImageView icon;
  
  /**
   * Row position; it is read when the row is clicked and handed to the view model.
   */
  @Bindable
  protected Integer mIndex;
  
  @Bindable
  protected AssignContactRow mItem;
  
  @Bindable
  protected AssignContactsViewModel mVm;
  
  public final MaterialTextView title;
  
  protected AssignContactsRowBinding(Object bindingComponent, View root, int localFieldCount, MaterialCheckBox assignContactsCheckbox, ContactThumnailOrInitialsBinding assignContactsIcon, AppCompatImageView icon, MaterialTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.assignContactsCheckbox = assignContactsCheckbox;
    this.assignContactsIcon = assignContactsIcon;
    // The thumbnail has its own binding, and marking it contained ties its rebinding to this
    // row's.
    setContainedBinding((ViewDataBinding)this.assignContactsIcon);
    this.icon = icon;
    this.title = title;
  }
  
  public static AssignContactsRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AssignContactsRowBinding bind(View view, Object component) {
    // Binds an already inflated view against the assign_contacts_row layout id.
    return (AssignContactsRowBinding)bind(component, view, R.layout.assign_contacts_row);
  }
  
  public static AssignContactsRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * attachToRoot decides whether the new row is added to root or only takes layout parameters from
   * it.
   */
  public static AssignContactsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AssignContactsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (AssignContactsRowBinding)inflateInternal(inflater, R.layout.assign_contacts_row, root, attachToRoot, component);
  }
  
  @Deprecated
  public static AssignContactsRowBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the row is not attached and gets no parent layout parameters.
    return (AssignContactsRowBinding)inflateInternal(inflater, R.layout.assign_contacts_row, null, false, component);
  }
  
  public Integer getIndex() {
    return this.mIndex;
  }
  
  public AssignContactRow getItem() {
    return this.mItem;
  }
  
  public AssignContactsViewModel getVm() {
    return this.mVm;
  }
  
  /**
   * Implementations store the value, flag it dirty and request a rebind, as the other two setters
   * do.
   */
  public abstract void setIndex(Integer index);
  
  public abstract void setItem(AssignContactRow item);
  
  public abstract void setVm(AssignContactsViewModel vm);
}
