/*
 * Abstract binding for the permission_row layout. It holds four views: a side bar, a checkbox, a
 * description and the row layout, plus a bindable PermissionRow item. The concrete subclass passes
 * the views to the constructor and implements setItem. The inflate and bind factories load
 * R.layout.permission_row with the default component when none is given.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.vibelycall.models.screens.PermissionRow;

public abstract class PermissionRowBinding extends ViewDataBinding {

    /**
     * The views must arrive in this order. The concrete class maps them from binding slots 1, 4, 3
     * and 0.
     */
    protected PermissionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View blueSideBar
        , android.widget.CheckBox permissionCheckbox
        , android.widget.TextView permissionDescription
        , android.widget.LinearLayout permissionRowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueSideBar = blueSideBar;
        this.permissionCheckbox = permissionCheckbox;
        this.permissionDescription = permissionDescription;
        this.permissionRowLayout = permissionRowLayout;
    }

    /**
     * The subclass's setItem stores the row here before notifying observers and scheduling a
     * rebind.
     */
    @Bindable protected PermissionRow mItem;
    // views
    public final android.view.View blueSideBar;
    public final android.widget.CheckBox permissionCheckbox;
    public final android.widget.TextView permissionDescription;
    public final android.widget.LinearLayout permissionRowLayout;

    public abstract void setItem(PermissionRow Item);

    /**
     * Returns null until setItem has been called.
     */
    public PermissionRow getItem() {
        return mItem;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root or only takes its layout
     * parameters from it.
     */
    public static PermissionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PermissionRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermissionRowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PermissionRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.permission_row, null, false, bindingComponent);
    }
    @Deprecated
    public static PermissionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PermissionRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.permission_row, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must come from permission_row, otherwise the library's layout check fails.
     */
    public static PermissionRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermissionRowBinding bind(View view, Object bindingComponent) {
        return (PermissionRowBinding)bind(bindingComponent, view, R.layout.permission_row);
    }
}
