/*
 * Abstract data binding for the number verification layout, holding its six views and the
 * NumberVerificationViewModel variable, while a subclass supplies setVm and the binding logic. The
 * static inflate and bind methods create an instance for R.layout.number_verification_frag or
 * attach one to an existing view, using the default binding component unless one is given.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.components.MaskedTextEditView;
import com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel;

public abstract class NumberVerificationFragBinding extends ViewDataBinding {

    @Bindable
    protected NumberVerificationViewModel mVm;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final MaskedTextEditView numberInput;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sendSmsButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textView5;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView verificationDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText verifyCodeInput;

    @Nullable
    public com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable NumberVerificationViewModel vm);
    /**
     * localFieldCount comes from the subclass and sets how many observable slots it tracks; the
     * view fields are final, so they are assigned once here and never replaced.
     */
    protected NumberVerificationFragBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout linearLayout
        , @NonNull MaskedTextEditView numberInput
        , @NonNull androidx.appcompat.widget.AppCompatButton sendSmsButton
        , @NonNull com.google.android.material.textview.MaterialTextView textView5
        , @NonNull com.google.android.material.textview.MaterialTextView verificationDescription
        , @NonNull androidx.appcompat.widget.AppCompatEditText verifyCodeInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.numberInput = numberInput;
        this.sendSmsButton = sendSmsButton;
        this.textView5 = textView5;
        this.verificationDescription = verificationDescription;
        this.verifyCodeInput = verifyCodeInput;
    }
    /**
     * attachToRoot works as it does for LayoutInflater: when true, the inflated layout is added to
     * root, which may be null only when nothing is to be attached.
     */
    public static NumberVerificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NumberVerificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NumberVerificationFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.number_verification_frag, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static NumberVerificationFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NumberVerificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NumberVerificationFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.number_verification_frag, null, false, component);
    }
    /**
     * The view must be the root of an inflated number_verification_frag layout, since the result
     * is cast to this layout's binding type.
     */
    public static NumberVerificationFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NumberVerificationFragBinding bind(@NonNull View view, @Nullable Object component) {
        return (NumberVerificationFragBinding)bind(component, view, R.layout.number_verification_frag);
    }
}
