/*
 * Abstract data-binding class for the about_frag layout. It holds final references to that
 * layout's views, including a nested AppBarLayoutBinding, plus the bindable view model field mVm.
 * Every static inflate and bind factory hands R.layout.about_frag to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is given. A subclass implements setVm and turns the model into view updates.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.about.AboutViewModel;

public abstract class AboutFragBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayoutBinding appBarLayout;
    @NonNull
    public final ConstraintLayout faqContainer;
    @NonNull
    public final ConstraintLayout privacyPolicyContainer;
    @NonNull
    public final MaterialTextView privacyPolicyDescription;
    @NonNull
    public final MaterialTextView privacyPolicyTitle;
    @NonNull
    public final MaterialTextView tosDescription;
    @NonNull
    public final MaterialTextView tosTitle;
    @NonNull
    public final ConstraintLayout versionInfoContainer;
    @NonNull
    public final MaterialTextView versionInfoDescription;
    @NonNull
    public final MaterialTextView versionInfoTitle;
    /**
     * Current view model, returned by getVm and read by the subclass during binding and clicks; it
     * stays null until a subclass assigns it.
     */
    @Bindable
    protected AboutViewModel mVm;

    /**
     * Receives the views the subclass has already located, in the same order as the fields;
     * _localFieldCount is passed to ViewDataBinding as the number of observed local fields.
     */
    protected AboutFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayoutBinding appBarLayout, ConstraintLayout faqContainer,
            ConstraintLayout privacyPolicyContainer, MaterialTextView privacyPolicyDescription,
            MaterialTextView privacyPolicyTitle, MaterialTextView tosDescription,
            MaterialTextView tosTitle, ConstraintLayout versionInfoContainer,
            MaterialTextView versionInfoDescription, MaterialTextView versionInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        // Registers the included app bar binding as a child of this binding right after it is
        // stored.
        setContainedBinding(this.appBarLayout);
        this.faqContainer = faqContainer;
        this.privacyPolicyContainer = privacyPolicyContainer;
        this.privacyPolicyDescription = privacyPolicyDescription;
        this.privacyPolicyTitle = privacyPolicyTitle;
        this.tosDescription = tosDescription;
        this.tosTitle = tosTitle;
        this.versionInfoContainer = versionInfoContainer;
        this.versionInfoDescription = versionInfoDescription;
        this.versionInfoTitle = versionInfoTitle;
    }

    /**
     * Inflates a new about_frag view tree with the default component; container supplies layout
     * params, and attachToParent decides whether the root is added to it.
     */
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<AboutFragBinding>inflateInternal(inflater, R.layout.about_frag, container, attachToParent, component);
    }

    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null container and false attach, so the root comes back detached and without parent
        // layout params.
        return ViewDataBinding.<AboutFragBinding>inflateInternal(inflater, R.layout.about_frag, null, false, component);
    }

    public static AboutFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutFragBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated about_frag root view instead of inflating a new one.
        return (AboutFragBinding) ViewDataBinding.bind(component, view, R.layout.about_frag);
    }

    /**
     * Subclasses store the model here and schedule the bindings that read from it.
     */
    public abstract void setVm(@Nullable AboutViewModel vm);

    @Nullable
    public AboutViewModel getVm() {
        return mVm;
    }
}
