/*
 * Abstract binding for the walkthrough exit dialog layout. It exposes the cancel and exit buttons,
 * the title, a plain first step text and a second step shown in a TextViewWithImages, along with a
 * bindable WalkthroughViewModel. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_walkthrough_exit, and the shorter ones supply the default component first.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.components.TextViewWithImages;
import com.renteto.vibely.ui.tutorial.WalkthroughViewModel;

public abstract class DialogWalkthroughExitBinding extends ViewDataBinding {

    @Bindable
    protected WalkthroughViewModel mVm;
    @NonNull
    public final MaterialButton cancel;
    @NonNull
    public final MaterialButton exit;
    @NonNull
    public final MaterialTextView step1;
    @NonNull
    public final TextViewWithImages step2;
    @NonNull
    public final MaterialTextView title;
    /**
     * Stores the views that the subclass maps from the inflated layout; _localFieldCount is passed
     * through to the base class unchanged.
     */
    protected DialogWalkthroughExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialButton cancel
        ,MaterialButton exit
        ,MaterialTextView step1
        ,TextViewWithImages step2
        ,MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.exit = exit;
        this.step1 = step1;
        this.step2 = step2;
        this.title = title;
    }
    /**
     * Left to a subclass, which decides how a new view model marks the binding for rebinding.
     */
    public abstract void setVm(@Nullable WalkthroughViewModel vm);

    @Nullable
    public WalkthroughViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogWalkthroughExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWalkthroughExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWalkthroughExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement of the dialog root to
        // the caller.
        return ViewDataBinding.<DialogWalkthroughExitBinding>inflateInternal(inflater, R.layout.dialog_walkthrough_exit, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogWalkthroughExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWalkthroughExitBinding>inflateInternal(inflater, R.layout.dialog_walkthrough_exit, root, attachToRoot, component);
    }

    public static DialogWalkthroughExitBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWalkthroughExitBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (DialogWalkthroughExitBinding)bind(component, view, R.layout.dialog_walkthrough_exit);
    }
}
