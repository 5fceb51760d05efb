/*
 * Declares the typed handle for the register layout: public fields for its named views, a bindable
 * RegisterViewModel, and static inflate and bind factories that go through ViewDataBinding. setVm
 * is abstract, so an implementing class stores the view model and does the actual binding.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.authentication.register.RegisterViewModel;

public abstract class RegisterFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alreadyHaveAccountButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ConstraintLayout fragmentSignUp;

  /**
   * Typed as a plain View, so no widget-specific API is available through this field.
   */
  @NonNull
  public final View googleButton;

  @NonNull
  public final TextInputLayout signUpEmailInput;

  @NonNull
  public final TextInputLayout signUpFullNameInput;

  @NonNull
  public final TextInputLayout signUpPasswordInput;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Holds the view model last passed to setVm; getVm returns it, and it may be null.
   */
  @Bindable
  protected RegisterViewModel mVm;

  protected RegisterFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alreadyHaveAccountButton, AppCompatButton continueButton,
      ConstraintLayout fragmentSignUp, View googleButton, TextInputLayout signUpEmailInput,
      TextInputLayout signUpFullNameInput, TextInputLayout signUpPasswordInput,
      MaterialTextView textView) {
    // _localFieldCount sets how many observable fields the subclass can register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyHaveAccountButton = alreadyHaveAccountButton;
    this.continueButton = continueButton;
    this.fragmentSignUp = fragmentSignUp;
    this.googleButton = googleButton;
    this.signUpEmailInput = signUpEmailInput;
    this.signUpFullNameInput = signUpFullNameInput;
    this.signUpPasswordInput = signUpPasswordInput;
    this.textView = textView;
  }

  /**
   * Implementations store the value in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterFragBinding>inflateInternal(inflater, R.layout.register_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<RegisterFragBinding>inflateInternal(inflater, R.layout.register_frag, null, false, component);
  }

  public static RegisterFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from register_frag.
    return (RegisterFragBinding)bind(component, view, R.layout.register_frag);
  }
}
