/*
 * Holds the views of the email authentication layout plus a nullable EmailAuthenticationViewModel
 * variable. It offers static inflate and bind entry points that all end in data binding's
 * inflateInternal or bind for R.layout.email_authentication_frag, while subclasses implement
 * setVm.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.onboarding.emailauthentication.EmailAuthenticationViewModel;

public abstract class EmailAuthenticationFragBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView registerWithAnotherEmail;
    @NonNull
    public final AppCompatButton resendButton;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @Bindable
    protected EmailAuthenticationViewModel mVm;

    /**
     * The views arrive already located and cast, so this constructor only stores them.
     */
    protected EmailAuthenticationFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView2, TextView registerWithAnotherEmail, AppCompatButton resendButton,
        TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.registerWithAnotherEmail = registerWithAnotherEmail;
        this.resendButton = resendButton;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
    public abstract void setVm(@Nullable EmailAuthenticationViewModel Vm);
    @Nullable
    public EmailAuthenticationViewModel getVm() {
        return mVm;
    }
    /**
     * The non-deprecated overloads pass the default component from DataBindingUtil, which may be
     * null when none has been set.
     */
    @NonNull
    public static EmailAuthenticationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmailAuthenticationFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailAuthenticationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.email_authentication_frag, null, false, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static EmailAuthenticationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.email_authentication_frag, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static EmailAuthenticationFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailAuthenticationFragBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (EmailAuthenticationFragBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.email_authentication_frag);
    }
}
