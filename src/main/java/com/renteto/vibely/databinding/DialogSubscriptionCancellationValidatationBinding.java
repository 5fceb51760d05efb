/*
 * Abstract binding for the cancellation validation dialog layout. It holds the two buttons, the
 * description and title views, and the bindable view model that subclasses set through setVm. The
 * static inflate and bind overloads fill in the default component where none is given and go
 * through ViewDataBinding with R.layout.dialog_subscription_cancellation_validatation, which
 * yields the implementation registered for that layout.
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

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel;

public abstract class DialogSubscriptionCancellationValidatationBinding extends ViewDataBinding {

    @Bindable
    protected ManageSubscriptionViewModel mVm;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final MaterialTextView title;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the implementation
     * for this layout passes 0.
     */
    protected DialogSubscriptionCancellationValidatationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatButton cancelButton
        ,AppCompatButton confirmButton
        ,MaterialTextView description
        ,MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.description = description;
        this.title = title;
    }
    public abstract void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm);

    @Nullable
    public com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogSubscriptionCancellationValidatationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSubscriptionCancellationValidatationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSubscriptionCancellationValidatationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        return ViewDataBinding.<DialogSubscriptionCancellationValidatationBinding>inflateInternal(inflater, R.layout.dialog_subscription_cancellation_validatation, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogSubscriptionCancellationValidatationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSubscriptionCancellationValidatationBinding>inflateInternal(inflater, R.layout.dialog_subscription_cancellation_validatation, root, attachToRoot, component);
    }

    public static DialogSubscriptionCancellationValidatationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSubscriptionCancellationValidatationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id and casts the result to this type.
        return (DialogSubscriptionCancellationValidatationBinding)bind(component, view, R.layout.dialog_subscription_cancellation_validatation);
    }
}
