/*
 * Abstract binding for the permissions_frag layout. It exposes a continue button and a recycler
 * view along with a bindable PermissionsViewModel. The concrete subclass supplies the views and
 * implements setVm. The inflate and bind overloads load R.layout.permissions_frag, and those given
 * no component use DataBindingUtil's default component.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.onboarding.permissions.PermissionsViewModel;

public abstract class PermissionsFragBinding extends ViewDataBinding {

    /**
     * The views must be passed in this order: the continue button first, then the recycler view.
     */
    protected PermissionsFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton continueButton
        , androidx.recyclerview.widget.RecyclerView permissionRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.permissionRecyclerView = permissionRecyclerView;
    }

    /**
     * The subclass's setVm writes the view model here before notifying observers of the change.
     */
    @Bindable protected PermissionsViewModel mVm;
    // views
    public final androidx.appcompat.widget.AppCompatButton continueButton;
    public final androidx.recyclerview.widget.RecyclerView permissionRecyclerView;

    public abstract void setVm(PermissionsViewModel Vm);

    /**
     * Returns null until setVm has been called.
     */
    public PermissionsViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters, as LayoutInflater does for
     * fragment content.
     */
    public static PermissionsFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PermissionsFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermissionsFragBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PermissionsFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.permissions_frag, null, false, bindingComponent);
    }
    @Deprecated
    public static PermissionsFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PermissionsFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.permissions_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must have been inflated from permissions_frag, otherwise the library's layout check
     * fails.
     */
    public static PermissionsFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermissionsFragBinding bind(View view, Object bindingComponent) {
        return (PermissionsFragBinding)bind(bindingComponent, view, R.layout.permissions_frag);
    }
}
