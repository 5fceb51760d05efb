/*
 * Base for the contact avatar binding: keeps the fallback container view and the current Contact,
 * leaves setContact to the subclass, and offers inflate and bind factories for the
 * contact_thumnail_or_initials layout.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.vibelycall.models.contact.Contact;

public abstract class ContactThumnailOrInitialsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout thumbnailFallback;

  @Bindable
  protected Contact mContact;

  /**
   * The fallback view comes from the subclass, which takes it from binding slot 2.
   */
  protected ContactThumnailOrInitialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout thumbnailFallback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailFallback = thumbnailFallback;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  @NonNull
  public static ContactThumnailOrInitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones that take it as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactThumnailOrInitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ContactThumnailOrInitialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_thumnail_or_initials, root, attachToRoot, component);
  }

  @NonNull
  public static ContactThumnailOrInitialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactThumnailOrInitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return (ContactThumnailOrInitialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_thumnail_or_initials, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ContactThumnailOrInitialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ContactThumnailOrInitialsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ContactThumnailOrInitialsBinding)bind(bindingComponent, view, R.layout.contact_thumnail_or_initials);
  }
}
