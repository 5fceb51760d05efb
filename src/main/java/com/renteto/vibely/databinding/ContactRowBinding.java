/*
 * Abstract binding for the contact_row layout. It exposes three views and holds the bindable item,
 * position and vm, leaving the setters to a concrete subclass. The getters return whatever was
 * last stored. The bind and inflate overloads without a component argument fall back to
 * DataBindingUtil's default component and then resolve to the contact_row layout id.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.assign.model.ContactRowModel;
import com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel;

public abstract class ContactRowBinding extends ViewDataBinding {
  @NonNull
  public final View blueSideBar;

  @NonNull
  public final AppCompatTextView callLogNameCategory;

  @NonNull
  public final LinearLayout detailsContainer;

  @Bindable
  protected ContactRowModel mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ContactsViewModel mVm;

  /**
   * Stores the views the subclass located; _localFieldCount is the number of observable slots that
   * subclass registers.
   */
  protected ContactRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blueSideBar, AppCompatTextView callLogNameCategory, LinearLayout detailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueSideBar = blueSideBar;
    this.callLogNameCategory = callLogNameCategory;
    this.detailsContainer = detailsContainer;
  }

  /**
   * This method receives the specified <code>view</code>.
   * internal
   */
  @NonNull
  public static ContactRowBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, through the layout id used below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified <code>inflater</code>, <code>root</code> and <code>attachToRoot</code>.
   * internal
   */
  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The setters are abstract so the implementation can set its own dirty bit and schedule a rebind
   * after storing the value.
   */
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

  /**
   * This method receives the specified <code>view</code> and <code>component</code>.
   * @Deprecated internal
   */
  @NonNull
  @Deprecated
  public static ContactRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactRowBinding)bind(component, view, R.layout.contact_row);
  }

  /**
   * This method receives the specified <code>inflater</code>, <code>root</code>, <code>attachToRoot</code> and <code>component</code>.
   * @Deprecated internal
   */
  @NonNull
  @Deprecated
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params and, when attachToRoot is true, also receives the
    // inflated view.
    return (ContactRowBinding)inflateInternal(inflater, R.layout.contact_row, root, attachToRoot, component);
  }

  /**
   * This method receives the specified <code>inflater</code>.
   * internal
   */
  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified <code>inflater</code> and <code>component</code>.
   * @Deprecated internal
   */
  @NonNull
  @Deprecated
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root, such as a list item
    // view, itself.
    return (ContactRowBinding)inflateInternal(inflater, R.layout.contact_row, null, false, component);
  }
}
