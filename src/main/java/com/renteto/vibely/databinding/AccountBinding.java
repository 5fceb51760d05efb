/*
 * Abstract data-binding class for the account layout, holding final references to its views and a
 * nested app bar binding, plus the bindable AccountViewModel field mVm. The views cover labelled
 * detail rows for email, full name and phone number, a profile picture and three clickable
 * ConstraintLayout actions. Every inflate and bind factory passes R.layout.account to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, filling in DataBindingUtil's default
 * component when none is given. A subclass must supply setVm to turn the model into view updates.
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

public abstract class AccountBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView accountEmailAttribute;
    @NonNull
    public final ConstraintLayout accountEmailLinearLayout;
    /**
     * Separators are typed as plain View, so any view class used in the layout fits these fields.
     */
    @NonNull
    public final View accountEmailSeparator;
    @NonNull
    public final MaterialTextView accountEmailValue;
    @NonNull
    public final MaterialTextView accountEmailVerified;
    @NonNull
    public final MaterialTextView accountFullNameAttribute;
    @NonNull
    public final ConstraintLayout accountFullNameLinearLayout;
    @NonNull
    public final View accountFullNameSeparator;
    @NonNull
    public final MaterialTextView accountFullNameValue;
    @NonNull
    public final MaterialTextView accountPhoneNumberAttribute;
    @NonNull
    public final ConstraintLayout accountPhoneNumberLinearLayout;
    @NonNull
    public final View accountPhoneNumberSeparator;
    @NonNull
    public final MaterialTextView accountPhoneNumberValue;
    @NonNull
    public final MaterialTextView accountPhoneNumberVerified;
    /**
     * Holds the binding of the included app bar layout rather than a view; the constructor
     * registers it as a child binding.
     */
    @NonNull
    public final AppBarLayoutBinding appBarLayout;
    @NonNull
    public final ConstraintLayout logoutButton;
    @NonNull
    public final ConstraintLayout manageSubscriptionButton;
    @NonNull
    public final AppCompatImageView profilePicture;
    @NonNull
    public final ConstraintLayout resetPasswordButton;
    @NonNull
    public final MaterialTextView resetPasswordButtonText;
    /**
     * Model returned by getVm; it stays null until a subclass assigns it.
     */
    @Bindable
    protected AccountViewModel mVm;

    /**
     * Receives the views found by the subclass in the same order as the fields; _localFieldCount
     * is passed to ViewDataBinding as the number of observed local fields.
     */
    protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView accountEmailAttribute, ConstraintLayout accountEmailLinearLayout,
            View accountEmailSeparator, MaterialTextView accountEmailValue,
            MaterialTextView accountEmailVerified, MaterialTextView accountFullNameAttribute,
            ConstraintLayout accountFullNameLinearLayout,
            View accountFullNameSeparator, MaterialTextView accountFullNameValue,
            MaterialTextView accountPhoneNumberAttribute, ConstraintLayout accountPhoneNumberLinearLayout,
            View accountPhoneNumberSeparator, MaterialTextView accountPhoneNumberValue,
            MaterialTextView accountPhoneNumberVerified, AppBarLayoutBinding appBarLayout,
            ConstraintLayout logoutButton, ConstraintLayout manageSubscriptionButton,
            AppCompatImageView profilePicture, ConstraintLayout resetPasswordButton,
            MaterialTextView resetPasswordButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEmailAttribute = accountEmailAttribute;
        this.accountEmailLinearLayout = accountEmailLinearLayout;
        this.accountEmailSeparator = accountEmailSeparator;
        this.accountEmailValue = accountEmailValue;
        this.accountEmailVerified = accountEmailVerified;
        this.accountFullNameAttribute = accountFullNameAttribute;
        this.accountFullNameLinearLayout = accountFullNameLinearLayout;
        this.accountFullNameSeparator = accountFullNameSeparator;
        this.accountFullNameValue = accountFullNameValue;
        this.accountPhoneNumberAttribute = accountPhoneNumberAttribute;
        this.accountPhoneNumberLinearLayout = accountPhoneNumberLinearLayout;
        this.accountPhoneNumberSeparator = accountPhoneNumberSeparator;
        this.accountPhoneNumberValue = accountPhoneNumberValue;
        this.accountPhoneNumberVerified = accountPhoneNumberVerified;
        this.appBarLayout = appBarLayout;
        // Registers the app bar binding as a child of this binding as soon as it is stored.
        setContainedBinding(this.appBarLayout);
        this.logoutButton = logoutButton;
        this.manageSubscriptionButton = manageSubscriptionButton;
        this.profilePicture = profilePicture;
        this.resetPasswordButton = resetPasswordButton;
        this.resetPasswordButtonText = resetPasswordButtonText;
    }

    /**
     * Inflates a new account layout with the default component; container supplies layout params,
     * and attachToParent decides whether the root is added to it.
     */
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // Overload with an explicit component; the container-taking inflate variant delegates
        // here.
        return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.account, container, attachToParent, component);
    }

    public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null container and false attach, so the root comes back detached and without parent
        // layout params.
        return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.account, null, false, component);
    }

    public static AccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the account layout instead of inflating a new one.
        return (AccountBinding) ViewDataBinding.bind(component, view, R.layout.account);
    }

    /**
     * Subclasses store the model here and schedule the bindings that read from it.
     */
    public abstract void setVm(@Nullable AccountViewModel vm);

    @Nullable
    public AccountViewModel getVm() {
        return mVm;
    }
}
