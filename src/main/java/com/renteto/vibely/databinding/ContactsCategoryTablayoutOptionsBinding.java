/*
 * Declares the view fields and the two bindable variables, selectedCategory and vm, for the
 * contacts_category_tablayout_options layout, and leaves the setters to a subclass that tracks
 * changes and rebinds. The static inflate and bind methods create or attach the layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class ContactsCategoryTablayoutOptionsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView family;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView friends;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView other;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView work;

    /**
     * Holds a category ordinal or null. The subclass compares it with each category ordinal to
     * decide which tab is styled as selected.
     */
    @Bindable
    protected java.lang.Integer mSelectedCategory;

    /**
     * Receives tab clicks as category ordinals through the subclass's click handler. While it is
     * null, clicks do nothing.
     */
    @Bindable
    protected com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel mVm;

    protected ContactsCategoryTablayoutOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout container,
        com.google.android.material.textview.MaterialTextView family,
        com.google.android.material.textview.MaterialTextView friends,
        com.google.android.material.textview.MaterialTextView other,
        com.google.android.material.textview.MaterialTextView work) {
        // The count is passed straight through. The subclass passes 0, so no observable fields are
        // watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.family = family;
        this.friends = friends;
        this.other = other;
        this.work = work;
    }

    /**
     * The subclass implements this by storing the value, setting its dirty bit and requesting a
     * rebind.
     */
    public abstract void setSelectedCategory(@Nullable java.lang.Integer selectedCategory);
    @Nullable
    public java.lang.Integer getSelectedCategory() {
        return mSelectedCategory;
    }

    public abstract void setVm(@Nullable com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel vm);
    @Nullable
    public com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ContactsCategoryTablayoutOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsCategoryTablayoutOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, so the layout id given here must be
        // one bound by this class.
        return (ContactsCategoryTablayoutOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contacts_category_tablayout_options, root, attachToRoot, component);
    }
    @NonNull
    public static ContactsCategoryTablayoutOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsCategoryTablayoutOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view comes back unattached and the caller
        // must add it to a parent.
        return (ContactsCategoryTablayoutOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contacts_category_tablayout_options, null, false, component);
    }
    public static ContactsCategoryTablayoutOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactsCategoryTablayoutOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view of this layout that is already inflated instead of inflating a new one.
        return (ContactsCategoryTablayoutOptionsBinding)bind(component, view, R.layout.contacts_category_tablayout_options);
    }
}
