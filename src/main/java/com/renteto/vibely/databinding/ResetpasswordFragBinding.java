/*
 * Declares the view fields and the bindable PasswordResetViewModel variable for the password reset
 * layout. The vm setter is left to a subclass, and getVm returns whatever was last stored. The
 * static inflate and bind overloads resolve to the data binding library's inflateInternal or bind
 * with the resetpassword_frag layout id, using the default binding component unless one is passed
 * in.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.authentication.passwordreset.PasswordResetViewModel;

public abstract class ResetpasswordFragBinding extends ViewDataBinding {
    /**
     * Public handles to the layout's views, assigned once by the constructor and never reassigned.
     */
    public final MaterialTextView backLogin;
    public final AppCompatButton continueButton;
    public final MaterialTextView textView8;
    @Bindable
    protected PasswordResetViewModel mVm;

    protected ResetpasswordFragBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView backLogin, AppCompatButton continueButton, MaterialTextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLogin = backLogin;
        this.continueButton = continueButton;
        this.textView8 = textView8;
    }

    public abstract void setVm(PasswordResetViewModel Vm);

    public PasswordResetViewModel getVm() {
        return mVm;
    }

    public static ResetpasswordFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ResetpasswordFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetpasswordFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ResetpasswordFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.resetpassword_frag, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ResetpasswordFragBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root view itself.
        return (ResetpasswordFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.resetpassword_frag, null, false, bindingComponent);
    }

    public static ResetpasswordFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetpasswordFragBinding bind(View view, Object bindingComponent) {
        // Binds to a view already inflated from resetpassword_frag and casts the result to this
        // type.
        return (ResetpasswordFragBinding)bind(bindingComponent, view, R.layout.resetpassword_frag);
    }
}
