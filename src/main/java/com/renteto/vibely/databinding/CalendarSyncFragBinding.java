/*
 * Declares the typed view references and the vm variable for the calendar_sync_frag layout: an
 * included app bar binding, an account spinner with its container, an import button, a description
 * and a list of synced calendars. Static inflate and bind overloads produce an instance of this
 * type, using DataBindingUtil's default component when none is passed, and reach inflateInternal
 * or bind with R.layout.calendar_sync_frag. setVm is abstract, so a concrete subclass supplies the
 * binding logic.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel;

public abstract class CalendarSyncFragBinding extends ViewDataBinding {

    /**
     * A nested binding for the included app bar; the constructor registers it as contained.
     */
    public final com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout;

    public final androidx.appcompat.widget.AppCompatSpinner calendarAccountsSpinner;

    public final androidx.constraintlayout.widget.ConstraintLayout calendarAccountsSpinnerContainer;

    public final MaterialButton calendarSyncImportButton;

    public final MaterialTextView description;

    public final RecyclerView syncedCalendarsRecyclerView;

    /**
     * Written by the subclass's setVm and read through getVm.
     */
    @Bindable
    protected CalendarSyncViewModel mVm;

    protected CalendarSyncFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout,
        androidx.appcompat.widget.AppCompatSpinner calendarAccountsSpinner,
        androidx.constraintlayout.widget.ConstraintLayout calendarAccountsSpinnerContainer,
        MaterialButton calendarSyncImportButton, MaterialTextView description,
        RecyclerView syncedCalendarsRecyclerView) {
        // _localFieldCount sets how many observable slots the base class reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        // Makes the app bar binding a child of this one.
        setContainedBinding(this.appBarLayout);
        this.calendarAccountsSpinner = calendarAccountsSpinner;
        this.calendarAccountsSpinnerContainer = calendarAccountsSpinnerContainer;
        this.calendarSyncImportButton = calendarSyncImportButton;
        this.description = description;
        this.syncedCalendarsRecyclerView = syncedCalendarsRecyclerView;
    }

    /**
     * The implementing subclass decides how a new vm marks views for rebinding.
     */
    public abstract void setVm(CalendarSyncViewModel Vm);

    public CalendarSyncViewModel getVm() {
        return mVm;
    }

    public static CalendarSyncFragBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CalendarSyncFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarSyncFragBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates into root when attachToRoot is true; the type parameter of inflateInternal
        // gives the typed result.
        return ViewDataBinding.<CalendarSyncFragBinding>inflateInternal(inflater, R.layout.calendar_sync_frag, root, attachToRoot, component);
    }

    @Deprecated
    public static CalendarSyncFragBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so nothing is attached.
        return ViewDataBinding.<CalendarSyncFragBinding>inflateInternal(inflater, R.layout.calendar_sync_frag, null, false, component);
    }

    public static CalendarSyncFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarSyncFragBinding bind(View view, Object component) {
        // Binds an existing view; the cast assumes that view was inflated from calendar_sync_frag.
        return (CalendarSyncFragBinding)bind(component, view, R.layout.calendar_sync_frag);
    }
}
