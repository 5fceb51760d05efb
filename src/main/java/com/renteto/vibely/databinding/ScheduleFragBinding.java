/*
 * Abstract binding type for the schedule_frag layout. It exposes fifteen members, one of them a
 * nested AppBarLayoutBinding for the included app bar, plus a WorkScheduleViewModel variable. It
 * also offers static inflate and bind entry points. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass R.layout.schedule_frag to
 * ViewDataBinding and cast the result. The concrete subclass implements setVm and forwards
 * invalidation, lifecycle and execution to the included binding.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel;

public abstract class ScheduleFragBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout aiScheduleContainer;
    public final com.google.android.material.textview.MaterialTextView aiScheduleDescription;
    public final androidx.appcompat.widget.SwitchCompat aiScheduleSwitch;
    public final com.google.android.material.textview.MaterialTextView aiScheduleTitle;
    /**
     * This is a binding, not a view. It belongs to the included app_bar_layout and is driven by
     * this binding's subclass.
     */
    public final com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout dailyScheduleContainer;
    public final com.google.android.material.textview.MaterialTextView dailyScheduleDescription;
    public final android.view.View dailyScheduleDivider0;
    public final androidx.recyclerview.widget.RecyclerView dailyScheduleRecyclerView;
    public final com.google.android.material.textview.MaterialTextView dailyScheduleTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout workScheduleContainer;
    public final com.google.android.material.textview.MaterialTextView workScheduleDescription;
    public final android.view.View workScheduleDivider0;
    public final androidx.recyclerview.widget.RecyclerView workScheduleRecyclerView;
    public final com.google.android.material.textview.MaterialTextView workScheduleTitle;
    /**
     * Bindable, so changes are announced with the same variable id that the subclass's setVariable
     * accepts.
     */
    @Bindable
    protected WorkScheduleViewModel mVm;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is how many
     * observable fields it tracks.
     */
    protected ScheduleFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout aiScheduleContainer
        , com.google.android.material.textview.MaterialTextView aiScheduleDescription
        , androidx.appcompat.widget.SwitchCompat aiScheduleSwitch
        , com.google.android.material.textview.MaterialTextView aiScheduleTitle
        , com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout dailyScheduleContainer
        , com.google.android.material.textview.MaterialTextView dailyScheduleDescription
        , android.view.View dailyScheduleDivider0
        , androidx.recyclerview.widget.RecyclerView dailyScheduleRecyclerView
        , com.google.android.material.textview.MaterialTextView dailyScheduleTitle
        , androidx.constraintlayout.widget.ConstraintLayout workScheduleContainer
        , com.google.android.material.textview.MaterialTextView workScheduleDescription
        , android.view.View workScheduleDivider0
        , androidx.recyclerview.widget.RecyclerView workScheduleRecyclerView
        , com.google.android.material.textview.MaterialTextView workScheduleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiScheduleContainer = aiScheduleContainer;
        this.aiScheduleDescription = aiScheduleDescription;
        this.aiScheduleSwitch = aiScheduleSwitch;
        this.aiScheduleTitle = aiScheduleTitle;
        this.appBarLayout = appBarLayout;
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.appBarLayout);
        this.dailyScheduleContainer = dailyScheduleContainer;
        this.dailyScheduleDescription = dailyScheduleDescription;
        this.dailyScheduleDivider0 = dailyScheduleDivider0;
        this.dailyScheduleRecyclerView = dailyScheduleRecyclerView;
        this.dailyScheduleTitle = dailyScheduleTitle;
        this.workScheduleContainer = workScheduleContainer;
        this.workScheduleDescription = workScheduleDescription;
        this.workScheduleDivider0 = workScheduleDivider0;
        this.workScheduleRecyclerView = workScheduleRecyclerView;
        this.workScheduleTitle = workScheduleTitle;
    }

    public static ScheduleFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleFragBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must attach the root.
        return (ScheduleFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.schedule_frag, null, false, bindingComponent);
    }

    @Deprecated
    public static ScheduleFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ScheduleFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.schedule_frag, root, attachToRoot, bindingComponent);
    }

    public static ScheduleFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleFragBinding bind(View view, Object bindingComponent) {
        // Binds a root that is already inflated, looking up the schedule_frag binding through the
        // given component.
        return (ScheduleFragBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.schedule_frag);
    }

    /**
     * Returns whatever setVm last stored, which may be null.
     */
    public WorkScheduleViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(WorkScheduleViewModel Vm);
}
