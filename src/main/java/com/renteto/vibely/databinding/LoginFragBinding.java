/*
 * Declares the typed view references and the bindable view-model slot for the login_frag layout,
 * along with static factories that inflate or bind that layout and cast the result to this type.
 * setVm is left to a subclass. Each cast succeeds only when the data binding runtime returns a
 * LoginFragBinding for R.layout.login_frag.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.authentication.login.LoginViewModel;

public abstract class LoginFragBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    public final MaterialTextView forgotPassword;
    /**
     * Typed as a plain View, so callers get only View methods on this element.
     */
    @NonNull
    public final View googleButtonLogin;
    @NonNull
    public final TextInputLayout signUpEmailInput;
    @NonNull
    public final TextInputLayout signUpPasswordInput;
    @NonNull
    public final MaterialTextView textView;
    /**
     * Bindable holder for the view model; the subclass setVm writes it and getVm reads it back.
     */
    @Bindable
    protected LoginViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored as given, in this order.
     */
    protected LoginFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton continueButton
        , MaterialTextView forgotPassword
        , View googleButtonLogin
        , TextInputLayout signUpEmailInput
        , TextInputLayout signUpPasswordInput
        , MaterialTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.forgotPassword = forgotPassword;
        this.googleButtonLogin = googleButtonLogin;
        this.signUpEmailInput = signUpEmailInput;
        this.signUpPasswordInput = signUpPasswordInput;
        this.textView = textView;
    }

    /**
     * LoginFragBindingImpl stores the view model, sets its view-model dirty bit and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable LoginViewModel Vm);

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component and does the actual inflation
     * of login_frag.
     */
    @NonNull
    @Deprecated
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoginFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoginFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_frag, null, false, bindingComponent);
    }
    /**
     * view must be the root of an already inflated login_frag layout.
     */
    @NonNull
    public static LoginFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoginFragBinding)bind(bindingComponent, view, R.layout.login_frag);
    }}
