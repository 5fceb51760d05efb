/*
 * Abstract binding for the account fragment layout: it keeps typed references to the layout's
 * views and to the included app bar binding, holds the bindable AccountViewModel, and offers
 * static inflate and bind helpers. A subclass passes the views from its binding array into the
 * constructor and must implement setVm; getVm pairs with it by returning mVm.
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
import com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel;

public abstract class AccountFragBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, registered as a contained binding in the constructor.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final MaterialTextView accountEmailAttribute;

  @NonNull
  public final MaterialTextView accountEmailValue;

  @NonNull
  public final MaterialTextView accountEmailVerified;

  @NonNull
  public final MaterialTextView accountFullNameAttribute;

  @NonNull
  public final MaterialTextView accountFullNameValue;

  @NonNull
  public final MaterialTextView accountPhoneNumberAttribute;

  @NonNull
  public final MaterialTextView accountPhoneNumberValue;

  @NonNull
  public final MaterialTextView accountPhoneNumberVerified;

  @NonNull
  public final MaterialTextView resetPasswordButtonText;

  @NonNull
  public final AppCompatImageView profilePicture;

  @NonNull
  public final View accountEmailSeparator;

  @NonNull
  public final View accountFullNameSeparator;

  @NonNull
  public final View accountPhoneNumberSeparator;

  @NonNull
  public final ConstraintLayout accountEmailLinearLayout;

  @NonNull
  public final ConstraintLayout accountFullNameLinearLayout;

  @NonNull
  public final ConstraintLayout accountPhoneNumberLinearLayout;

  @NonNull
  public final ConstraintLayout logoutButton;

  @NonNull
  public final ConstraintLayout manageSubscriptionButton;

  @NonNull
  public final ConstraintLayout resetPasswordButton;

  @Bindable
  protected AccountViewModel mVm;

  /**
   * Parameters come in alphabetical order, unlike the fields, so a subclass must pass each view
   * from its binding slot in exactly this order.
   */
  protected AccountFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView accountEmailAttribute, ConstraintLayout accountEmailLinearLayout,
      View accountEmailSeparator, MaterialTextView accountEmailValue,
      MaterialTextView accountEmailVerified, MaterialTextView accountFullNameAttribute,
      ConstraintLayout accountFullNameLinearLayout, View accountFullNameSeparator,
      MaterialTextView accountFullNameValue, MaterialTextView accountPhoneNumberAttribute,
      ConstraintLayout accountPhoneNumberLinearLayout, View accountPhoneNumberSeparator,
      MaterialTextView accountPhoneNumberValue, MaterialTextView accountPhoneNumberVerified,
      AppBarLayoutBinding appBarLayout, ConstraintLayout logoutButton,
      ConstraintLayout manageSubscriptionButton, AppCompatImageView profilePicture,
      ConstraintLayout resetPasswordButton, MaterialTextView resetPasswordButtonText) {
    // _localFieldCount tells the base class how many observed values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Makes this binding the container of the app bar binding, so rebind requests from the app bar
    // are handled through this binding.
    setContainedBinding(this.appBarLayout);
    this.accountEmailAttribute = accountEmailAttribute;
    this.accountEmailValue = accountEmailValue;
    this.accountEmailVerified = accountEmailVerified;
    this.accountFullNameAttribute = accountFullNameAttribute;
    this.accountFullNameValue = accountFullNameValue;
    this.accountPhoneNumberAttribute = accountPhoneNumberAttribute;
    this.accountPhoneNumberValue = accountPhoneNumberValue;
    this.accountPhoneNumberVerified = accountPhoneNumberVerified;
    this.resetPasswordButtonText = resetPasswordButtonText;
    this.profilePicture = profilePicture;
    this.accountEmailSeparator = accountEmailSeparator;
    this.accountFullNameSeparator = accountFullNameSeparator;
    this.accountPhoneNumberSeparator = accountPhoneNumberSeparator;
    this.accountEmailLinearLayout = accountEmailLinearLayout;
    this.accountFullNameLinearLayout = accountFullNameLinearLayout;
    this.accountPhoneNumberLinearLayout = accountPhoneNumberLinearLayout;
    this.logoutButton = logoutButton;
    this.manageSubscriptionButton = manageSubscriptionButton;
    this.resetPasswordButton = resetPasswordButton;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind, since getVm only returns
   * that field.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  /**
   * Returns the model last stored in mVm, which may be null.
   */
  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  public static AccountFragBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingUtil component; attachToRoot decides whether the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (AccountFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_frag, root, attachToRoot, bindingComponent);
  }

  public static AccountFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return (AccountFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_frag, null, false, bindingComponent);
  }

  public static AccountFragBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragBinding bind(View view, Object bindingComponent) {
    // The view must be the root inflated from the account fragment layout; the binding returned
    // for it is cast to this type.
    return (AccountFragBinding)bind(bindingComponent, view, R.layout.account_frag);
  }
}
