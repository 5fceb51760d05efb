/*
 * Declares the app bar layout's binding, which exposes five views and four bindable values: the
 * title name, back-press permission, divider hiding and a navigation listener. It also offers
 * static factories that bind an existing view or inflate app_bar_layout. Setting the values is
 * left to a subclass. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.models.dismiss.DismissListener;

public abstract class AppBarLayoutBinding extends ViewDataBinding
{
    public final ConstraintLayout appbar;
    public final AppCompatImageView backNavigationIcon;
    public final AppBarLayout dashboardAppbarLayout;
    public final Toolbar dashboardAppbarToolbar;
    public final TextView toolbarTitle;
    /**
     * The bindable values are boxed, so the getters can return null, and readers must give null a
     * meaning; the implementation treats it as false.
     */
    @Bindable
    protected Boolean mAllowBackPress;
    @Bindable
    protected Boolean mHideDivider;
    @Bindable
    protected String mName;
    @Bindable
    protected DismissListener mNavigation;
    
    /**
     * localFieldCount is how many observable slots the subclass uses, and the views come from the
     * array its mapBindings call fills.
     */
    protected AppBarLayoutBinding(final Object o, final View view, final int localFieldCount, final ConstraintLayout appbar, final AppCompatImageView backNavigationIcon, final AppBarLayout dashboardAppbarLayout, final Toolbar dashboardAppbarToolbar, final TextView toolbarTitle) {
        super(o, view, localFieldCount);
        this.appbar = appbar;
        this.backNavigationIcon = backNavigationIcon;
        this.dashboardAppbarLayout = dashboardAppbarLayout;
        this.dashboardAppbarToolbar = dashboardAppbarToolbar;
        this.toolbarTitle = toolbarTitle;
    }
    
    public static AppBarLayoutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AppBarLayoutBinding bind(final View view, final Object o) {
        // R.layout.app_bar_layout tells the framework which binding to create for the view; the
        // cast relies on that layout's binding type.
        return (AppBarLayoutBinding)ViewDataBinding.bind(o, view, R.layout.app_bar_layout);
    }
    
    public static AppBarLayoutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static AppBarLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AppBarLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object o) {
        return (AppBarLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_bar_layout, viewGroup, attachToParent, o);
    }
    
    @Deprecated
    public static AppBarLayoutBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // No parent and no attaching: the caller adds the returned root view itself.
        return (AppBarLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_bar_layout, null, false, o);
    }
    
    public Boolean getAllowBackPress() {
        return this.mAllowBackPress;
    }
    
    public Boolean getHideDivider() {
        return this.mHideDivider;
    }
    
    public String getName() {
        return this.mName;
    }
    
    public DismissListener getNavigation() {
        return this.mNavigation;
    }
    
    /**
     * The setters only record the value and schedule a rebind, so views change on the next binding
     * pass rather than immediately.
     */
    public abstract void setAllowBackPress(final Boolean p0);
    
    public abstract void setHideDivider(final Boolean p0);
    
    public abstract void setName(final String p0);
    
    public abstract void setNavigation(final DismissListener p0);
}
