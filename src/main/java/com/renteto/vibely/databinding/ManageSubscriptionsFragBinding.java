/*
 * Declares typed references to the views of the manage_subscriptions_frag layout, including the
 * included app bar's own binding, along with a bindable ManageSubscriptionViewModel slot. Static
 * factories inflate or bind that layout. The constructor stores each view as given and registers
 * the app bar binding as contained in this one. setVm is left to a subclass. Each factory's cast
 * succeeds only when the data binding runtime returns this type for
 * R.layout.manage_subscriptions_frag.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel;

public abstract class ManageSubscriptionsFragBinding extends ViewDataBinding {
    /**
     * This is the binding object of the included app bar layout, not a plain view; the constructor
     * links it to this binding.
     */
    @NonNull
    public final AppBarLayoutBinding appBarLayout;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View planOptionsDivider;
    @NonNull
    public final MaterialTextView subscriptionCancellationDetails;
    @NonNull
    public final ConstraintLayout subscriptionCurrentPlanContainer;
    @NonNull
    public final MaterialTextView subscriptionCurrentPlanPrice;
    @NonNull
    public final MaterialTextView subscriptionCurrentPlanTitle;
    @NonNull
    public final ConstraintLayout subscriptionOptionCancelSubscription;
    @NonNull
    public final MaterialTextView subscriptionOptionCancelSubscriptionText;
    @NonNull
    public final ConstraintLayout subscriptionOptionManagePayment;
    @NonNull
    public final AppCompatImageView subscriptionOptionManagePaymentIcon;
    @NonNull
    public final MaterialTextView subscriptionOptionManagePaymentText;
    @NonNull
    public final ScrollView subscriptionOptionsContainer;
    @NonNull
    public final MaterialTextView subscriptionSectionTitle;
    /**
     * Bindable view-model slot, written by the subclass setVm and returned by getVm.
     */
    @Bindable
    protected ManageSubscriptionViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * must arrive in this order.
     */
    protected ManageSubscriptionsFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayoutBinding appBarLayout
        , View planOptionsDivider
        , MaterialTextView subscriptionCancellationDetails
        , ConstraintLayout subscriptionCurrentPlanContainer
        , MaterialTextView subscriptionCurrentPlanPrice
        , MaterialTextView subscriptionCurrentPlanTitle
        , ConstraintLayout subscriptionOptionCancelSubscription
        , MaterialTextView subscriptionOptionCancelSubscriptionText
        , ConstraintLayout subscriptionOptionManagePayment
        , AppCompatImageView subscriptionOptionManagePaymentIcon
        , MaterialTextView subscriptionOptionManagePaymentText
        , ScrollView subscriptionOptionsContainer
        , MaterialTextView subscriptionSectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        // setContainedBinding makes this binding the container of the app bar binding, so rebind
        // requests from the app bar go through this one.
        setContainedBinding(this.appBarLayout);;
        this.planOptionsDivider = planOptionsDivider;
        this.subscriptionCancellationDetails = subscriptionCancellationDetails;
        this.subscriptionCurrentPlanContainer = subscriptionCurrentPlanContainer;
        this.subscriptionCurrentPlanPrice = subscriptionCurrentPlanPrice;
        this.subscriptionCurrentPlanTitle = subscriptionCurrentPlanTitle;
        this.subscriptionOptionCancelSubscription = subscriptionOptionCancelSubscription;
        this.subscriptionOptionCancelSubscriptionText = subscriptionOptionCancelSubscriptionText;
        this.subscriptionOptionManagePayment = subscriptionOptionManagePayment;
        this.subscriptionOptionManagePaymentIcon = subscriptionOptionManagePaymentIcon;
        this.subscriptionOptionManagePaymentText = subscriptionOptionManagePaymentText;
        this.subscriptionOptionsContainer = subscriptionOptionsContainer;
        this.subscriptionSectionTitle = subscriptionSectionTitle;
    }

    /**
     * Storing the view model and scheduling a rebind are left to the subclass.
     */
    public abstract void setVm(@Nullable ManageSubscriptionViewModel Vm);

    /**
     * Returns whatever the subclass last stored, or null before any view model is set.
     */
    @Nullable
    public ManageSubscriptionViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ManageSubscriptionsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit binding component; it does the actual inflation that
     * the other overloads delegate to.
     */
    @NonNull
    @Deprecated
    public static ManageSubscriptionsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ManageSubscriptionsFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_subscriptions_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ManageSubscriptionsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManageSubscriptionsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ManageSubscriptionsFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_subscriptions_frag, null, false, bindingComponent);
    }
    /**
     * view must be the root of an already inflated manage_subscriptions_frag layout.
     */
    @NonNull
    public static ManageSubscriptionsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit binding component; the cast fails if the view was
     * inflated from a different layout.
     */
    @NonNull
    @Deprecated
    public static ManageSubscriptionsFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ManageSubscriptionsFragBinding)bind(bindingComponent, view, R.layout.manage_subscriptions_frag);
    }
}
