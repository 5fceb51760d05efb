/*
 * Holds the views and included-layout bindings of the contacts_frag screen together with its
 * ContactsViewModel variable, and supplies static inflate and bind entry points. The constructor
 * stores each view and registers the three included layouts, which are the app bar, the premium
 * banner and the category tab strip, as contained bindings. A rebind any of them requests is then
 * carried out through this binding. setVm is left to a subclass.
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

public abstract class ContactsFragBinding extends ViewDataBinding {

    @NonNull
    public final com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contactsRecyclerView;

    @NonNull
    public final com.renteto.vibely.ui.components.fastscroll.FastScrollLayout fastScroll;

    @NonNull
    public final com.renteto.vibely.databinding.ContactPremiumBannerBinding premiumBanner;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * The binding for the included category tab strip, whose Impl reads a vm and a selected
     * category to style the tabs and handle their clicks.
     */
    @NonNull
    public final com.renteto.vibely.databinding.ContactsCategoryTablayoutBinding tabLayoutIndicator;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vibelyIntro;

    /**
     * Starts as null until setVm is called, and getVm returns whatever was last stored here.
     */
    @Bindable
    protected com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel mVm;

    protected ContactsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout,
        androidx.recyclerview.widget.RecyclerView contactsRecyclerView,
        com.renteto.vibely.ui.components.fastscroll.FastScrollLayout fastScroll,
        com.renteto.vibely.databinding.ContactPremiumBannerBinding premiumBanner,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        com.renteto.vibely.databinding.ContactsCategoryTablayoutBinding tabLayoutIndicator,
        androidx.constraintlayout.widget.ConstraintLayout vibelyIntro) {
        // The local field count comes from the subclass and tells the base class how many
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        // Only the included layouts are registered this way, and plain views such as the
        // RecyclerView and the SwipeRefreshLayout need no registration.
        setContainedBinding(this.appBarLayout);
        this.contactsRecyclerView = contactsRecyclerView;
        this.fastScroll = fastScroll;
        this.premiumBanner = premiumBanner;
        setContainedBinding(this.premiumBanner);
        this.swipeRefresh = swipeRefresh;
        this.tabLayoutIndicator = tabLayoutIndicator;
        setContainedBinding(this.tabLayoutIndicator);
        this.vibelyIntro = vibelyIntro;
    }

    /**
     * A subclass implements this setter, and the field it writes is mVm.
     */
    public abstract void setVm(@Nullable com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel vm);
    @Nullable
    public com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ContactsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, so the layout id must be one that
        // this class binds.
        return (ContactsFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contacts_frag, root, attachToRoot, component);
    }
    @NonNull
    public static ContactsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unattached and the caller
        // adds it to a parent.
        return (ContactsFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contacts_frag, null, false, component);
    }
    public static ContactsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactsFragBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view of this layout that is already inflated instead of creating a new one.
        return (ContactsFragBinding)bind(component, view, R.layout.contacts_frag);
    }
}
