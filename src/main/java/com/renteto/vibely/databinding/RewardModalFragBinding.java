/*
 * Abstract binding type for the reward_modal_frag layout. It exposes four views and a
 * RewardModalViewModel variable, and offers static inflate and bind entry points. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload. That overload calls ViewDataBinding with R.layout.reward_modal_frag and casts the
 * result. setVm is left to the concrete subclass.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.onboarding.rewardmodal.RewardModalViewModel;

public abstract class RewardModalFragBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView description;
    public final androidx.appcompat.widget.AppCompatImageView rewardImage;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * Bindable, so the subclass announces changes through notifyPropertyChanged with the vm
     * variable id.
     */
    @Bindable
    protected RewardModalViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already found and cast by the subclass.
     */
    protected RewardModalFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView description
        , androidx.appcompat.widget.AppCompatImageView rewardImage
        , com.google.android.material.button.MaterialButton saveButton
        , com.google.android.material.textview.MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.rewardImage = rewardImage;
        this.saveButton = saveButton;
        this.title = title;
    }

    public static RewardModalFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RewardModalFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardModalFragBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (RewardModalFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_modal_frag, null, false, bindingComponent);
    }

    @Deprecated
    public static RewardModalFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RewardModalFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_modal_frag, root, attachToRoot, bindingComponent);
    }

    public static RewardModalFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardModalFragBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated, looking up the reward_modal_frag binding through
        // the given component.
        return (RewardModalFragBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.reward_modal_frag);
    }

    /**
     * Returns whatever setVm last stored, which may be null.
     */
    public RewardModalViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(RewardModalViewModel Vm);
}
