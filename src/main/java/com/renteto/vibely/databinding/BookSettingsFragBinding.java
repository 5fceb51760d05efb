/*
 * Declares the typed view references and the vm variable for the book_settings_frag layout, plus
 * static entry points that inflate that layout or bind an existing view into this binding type.
 * The overloads without a component pass DataBindingUtil's default component to the ones that take
 * it. Those overloads then call ViewDataBinding's inflateInternal or bind with
 * R.layout.book_settings_frag. setVm is abstract, and BookSettingsFragBindingImpl supplies it
 * together with the binding logic; this class only keeps what its constructor receives.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.components.TextViewWithImages;
import com.renteto.vibely.ui.dashboard.settings.booksettings.BookSettingsViewModel;

public abstract class BookSettingsFragBinding extends ViewDataBinding {

    public final FloatingActionButton actionButtonLocation;

    /**
     * The included app bar has its own binding object; the constructor registers it as a contained
     * binding so it is handled as part of this one.
     */
    public final com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout;

    public final ConstraintLayout currentlySetEventAvailabilitiesContainer;

    public final TextViewWithImages currentlySetEventAvailabilitiesEmptyDescription;

    public final RecyclerView currentlySetEventAvailabilitiesRecyclerView;

    public final MaterialTextView eventAvailabilityDescription;

    public final MaterialTextView eventAvailabilityTitle;

    public final MaterialTextView eventDurationDescription;

    public final RecyclerView eventDurationRecyclerView;

    public final MaterialTextView eventDurationTitle;

    /**
     * Written by the implementation's setVm, which also calls notifyPropertyChanged for this
     * property, and read back through getVm.
     */
    @Bindable
    protected BookSettingsViewModel mVm;

    protected BookSettingsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton actionButtonLocation, com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout,
        ConstraintLayout currentlySetEventAvailabilitiesContainer,
        TextViewWithImages currentlySetEventAvailabilitiesEmptyDescription,
        RecyclerView currentlySetEventAvailabilitiesRecyclerView,
        MaterialTextView eventAvailabilityDescription, MaterialTextView eventAvailabilityTitle,
        MaterialTextView eventDurationDescription, RecyclerView eventDurationRecyclerView,
        MaterialTextView eventDurationTitle) {
        // _localFieldCount tells the base class how many observable slots to reserve;
        // BookSettingsFragBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonLocation = actionButtonLocation;
        this.appBarLayout = appBarLayout;
        // Links the child binding to this one as its parent.
        setContainedBinding(this.appBarLayout);
        this.currentlySetEventAvailabilitiesContainer = currentlySetEventAvailabilitiesContainer;
        this.currentlySetEventAvailabilitiesEmptyDescription = currentlySetEventAvailabilitiesEmptyDescription;
        this.currentlySetEventAvailabilitiesRecyclerView = currentlySetEventAvailabilitiesRecyclerView;
        this.eventAvailabilityDescription = eventAvailabilityDescription;
        this.eventAvailabilityTitle = eventAvailabilityTitle;
        this.eventDurationDescription = eventDurationDescription;
        this.eventDurationRecyclerView = eventDurationRecyclerView;
        this.eventDurationTitle = eventDurationTitle;
    }

    /**
     * BookSettingsFragBindingImpl stores the value in mVm, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setVm(BookSettingsViewModel Vm);

    public BookSettingsViewModel getVm() {
        return mVm;
    }

    public static BookSettingsFragBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no DataBindingComponent of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BookSettingsFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookSettingsFragBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.book_settings_frag and returns the typed binding; attachToRoot decides
        // whether the view is added to root.
        return ViewDataBinding.<BookSettingsFragBinding>inflateInternal(inflater, R.layout.book_settings_frag, root, attachToRoot, component);
    }

    @Deprecated
    public static BookSettingsFragBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so the view is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<BookSettingsFragBinding>inflateInternal(inflater, R.layout.book_settings_frag, null, false, component);
    }

    public static BookSettingsFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookSettingsFragBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the cast relies on that view coming from
        // book_settings_frag.
        return (BookSettingsFragBinding)bind(component, view, R.layout.book_settings_frag);
    }
}
