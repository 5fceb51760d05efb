/*
 * Holds the views of the feedback screen, including the binding of an included app bar, plus a
 * nullable FeedbackViewModel variable. Static inflate and bind entry points all load
 * R.layout.feedback_frag through data binding, and subclasses implement setVm.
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
import com.renteto.vibely.ui.dashboard.settings.feedback.FeedbackViewModel;

public abstract class FeedbackFragBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayoutBinding appBarLayout;
    @NonNull
    public final ConstraintLayout contactUsButtonContainer;
    @NonNull
    public final AppCompatImageView contactUsButtonIcon;
    @NonNull
    public final MaterialTextView contactUsButtonTitle;
    @NonNull
    public final MaterialTextView contactUsHours;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final ConstraintLayout emailUsButtonContainer;
    @NonNull
    public final AppCompatImageView emailUsButtonIcon;
    @NonNull
    public final MaterialTextView emailUsButtonTitle;
    @Bindable
    protected FeedbackViewModel mVm;

    /**
     * The views arrive already located and cast, and the app bar arrives as its own binding object
     * rather than a plain view.
     */
    protected FeedbackFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayoutBinding appBarLayout, ConstraintLayout contactUsButtonContainer,
        AppCompatImageView contactUsButtonIcon, MaterialTextView contactUsButtonTitle,
        MaterialTextView contactUsHours, MaterialTextView description,
        ConstraintLayout emailUsButtonContainer, AppCompatImageView emailUsButtonIcon,
        MaterialTextView emailUsButtonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        // Registers the included app bar binding as a child of this binding, so data binding runs
        // it as part of this binding's passes.
        setContainedBinding(this.appBarLayout);
        this.contactUsButtonContainer = contactUsButtonContainer;
        this.contactUsButtonIcon = contactUsButtonIcon;
        this.contactUsButtonTitle = contactUsButtonTitle;
        this.contactUsHours = contactUsHours;
        this.description = description;
        this.emailUsButtonContainer = emailUsButtonContainer;
        this.emailUsButtonIcon = emailUsButtonIcon;
        this.emailUsButtonTitle = emailUsButtonTitle;
    }
    public abstract void setVm(@Nullable FeedbackViewModel Vm);
    @Nullable
    public FeedbackViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the default component from DataBindingUtil, which may be null when none has been set.
     */
    @NonNull
    public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes a null root with attachToRoot false, so the inflated view has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_frag, null, false, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_frag, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FeedbackFragBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackFragBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast assumes the view was inflated from the feedback layout.
        return (FeedbackFragBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.feedback_frag);
    }
}
