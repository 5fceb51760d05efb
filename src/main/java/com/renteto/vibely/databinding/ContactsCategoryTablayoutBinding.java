/*
 * Holds the views and bound values of a contacts category tab bar: an assign control, a container
 * and four category labels, plus a selected-category number and a ContactsViewModel. A concrete
 * subclass implements the two setters. This class keeps the stored values, exposes them through
 * getters, and turns a LayoutInflater or an existing view into a binding for the
 * contacts_category_tablayout layout.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel;

public abstract class ContactsCategoryTablayoutBinding extends ViewDataBinding {
  /**
   * Each view reference is final, set once by the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout assignButton;

  @NonNull
  public final AppCompatImageView assignIcon;

  @NonNull
  public final MaterialTextView assignTitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The four category labels are held as separate MaterialTextView references.
   */
  @NonNull
  public final MaterialTextView family;

  @NonNull
  public final MaterialTextView friends;

  @NonNull
  public final MaterialTextView other;

  @NonNull
  public final MaterialTextView work;

  /**
   * Stored value returned by getSelectedCategory; null until assigned.
   */
  @Bindable
  protected Integer mSelectedCategory;

  /**
   * Stored view model returned by getVm; null until assigned.
   */
  @Bindable
  protected ContactsViewModel mVm;

  /**
   * Receives the views in the order the subclass found them; the local field count is passed
   * straight to the base class.
   */
  protected ContactsCategoryTablayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout assignButton, AppCompatImageView assignIcon,
      MaterialTextView assignTitle, ConstraintLayout container, MaterialTextView family,
      MaterialTextView friends, MaterialTextView other, MaterialTextView work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignButton = assignButton;
    this.assignIcon = assignIcon;
    this.assignTitle = assignTitle;
    this.container = container;
    this.family = family;
    this.friends = friends;
    this.other = other;
    this.work = work;
  }

  /**
   * Abstract; the subclass decides how storing a category updates the views.
   */
  public abstract void setSelectedCategory(@Nullable Integer selectedCategory);

  @Nullable
  public Integer getSelectedCategory() {
    return mSelectedCategory;
  }

  public abstract void setVm(@Nullable ContactsViewModel vm);

  @Nullable
  public ContactsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ContactsCategoryTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsCategoryTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the parentless overload, both naming
    // contacts_category_tablayout explicitly.
    return (ContactsCategoryTablayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contacts_category_tablayout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsCategoryTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsCategoryTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return (ContactsCategoryTablayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contacts_category_tablayout, null, false, component);
  }

  public static ContactsCategoryTablayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating one, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ContactsCategoryTablayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the view to come from contacts_category_tablayout.
    return (ContactsCategoryTablayoutBinding)bind(bindingComponent, view, R.layout.contacts_category_tablayout);
  }
}
