/*
 * Declares the typed binding for the contact_option_dropdown layout. It has fields for the
 * dropdown container, its call, reply and assign buttons, the assign-categories panel and the four
 * category options, plus bindable slots for a ContactRowModel item, its position and a
 * ContactsViewModel. The setters are abstract, the getters return the stored fields, and static
 * methods either inflate the layout or bind an existing view.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.assign.model.ContactRowModel;
import com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel;

public abstract class ContactOptionDropdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout assignCategoryFamily;

  @NonNull
  public final LinearLayout assignCategoryFriends;

  @NonNull
  public final LinearLayout assignCategoryPartner;

  @NonNull
  public final LinearLayout assignCategoryWork;

  @NonNull
  public final RelativeLayout optionDropdown;

  @NonNull
  public final LinearLayout optionDropdownAssignButton;

  @NonNull
  public final RelativeLayout optionDropdownAssignCategories;

  @NonNull
  public final LinearLayout optionDropdownCallButton;

  @NonNull
  public final LinearLayout optionDropdownReplyButton;

  /**
   * The three bindable fields are written by the concrete setters and read back by the getters;
   * each stays null until set.
   */
  @Bindable
  protected ContactRowModel mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ContactsViewModel mVm;

  /**
   * The views arrive already resolved, so every view field is final and assigned once here.
   */
  protected ContactOptionDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assignCategoryFamily, LinearLayout assignCategoryFriends,
      LinearLayout assignCategoryPartner, LinearLayout assignCategoryWork,
      RelativeLayout optionDropdown, LinearLayout optionDropdownAssignButton,
      RelativeLayout optionDropdownAssignCategories, LinearLayout optionDropdownCallButton,
      LinearLayout optionDropdownReplyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignCategoryFamily = assignCategoryFamily;
    this.assignCategoryFriends = assignCategoryFriends;
    this.assignCategoryPartner = assignCategoryPartner;
    this.assignCategoryWork = assignCategoryWork;
    this.optionDropdown = optionDropdown;
    this.optionDropdownAssignButton = optionDropdownAssignButton;
    this.optionDropdownAssignCategories = optionDropdownAssignCategories;
    this.optionDropdownCallButton = optionDropdownCallButton;
    this.optionDropdownReplyButton = optionDropdownReplyButton;
  }

  public abstract void setItem(@Nullable ContactRowModel item);

  @Nullable
  public ContactRowModel getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVm(@Nullable ContactsViewModel vm);

  @Nullable
  public ContactsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ContactOptionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the deprecated overload, which inflates
    // contact_option_dropdown.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactOptionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dropdown is added to root as LayoutInflater would add it.
    return ViewDataBinding.<ContactOptionDropdownBinding>inflateInternal(inflater, R.layout.contact_option_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ContactOptionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactOptionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the dropdown is never attached, and layout params from a parent are not
    // applied.
    return ViewDataBinding.<ContactOptionDropdownBinding>inflateInternal(inflater, R.layout.contact_option_dropdown, null, false, component);
  }

  @NonNull
  public static ContactOptionDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactOptionDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a contact_option_dropdown layout for the result to be this binding
    // type.
    return (ContactOptionDropdownBinding)bind(component, view, R.layout.contact_option_dropdown);
  }
}
