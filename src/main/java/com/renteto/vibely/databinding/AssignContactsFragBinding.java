/*
 * Declares the assign-contacts screen binding. It holds a description text, a RecyclerView, a
 * FastScrollLayout, two included bindings (the shared app bar and the contacts category tab
 * layout) and a bindable AssignContactsViewModel. The constructor stores the views and registers
 * both included bindings with this one. The static factories bind or inflate assign_contacts_frag,
 * and the ones without a component argument use DataBindingUtil's default component.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.components.fastscroll.FastScrollLayout;
import com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel;

public abstract class AssignContactsFragBinding extends ViewDataBinding
{
    public final AppBarLayoutBinding appBarLayout;
    public final MaterialTextView assignContactDescription;
    public final RecyclerView assignContactsRecyclerView;
    public final FastScrollLayout fastScroll;
    public final ContactsCategoryTablayoutOptionsBinding tabLayoutIndicator;
    /**
     * Exposed through getVm; storing it is left to a subclass's setVm.
     */
    @Bindable
    protected AssignContactsViewModel mVm;
    
    /**
     * The views and included bindings come from the array filled by the subclass's view mapping,
     * and localFieldCount sizes its observable slots.
     */
    protected AssignContactsFragBinding(final Object o, final View view, final int localFieldCount, final AppBarLayoutBinding appBarLayout, final MaterialTextView assignContactDescription, final RecyclerView assignContactsRecyclerView, final FastScrollLayout fastScroll, final ContactsCategoryTablayoutOptionsBinding tabLayoutIndicator) {
        super(o, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        // Registering the included binding as contained routes its rebind requests through this
        // binding, so it refreshes as part of this screen.
        this.setContainedBinding(this.appBarLayout);
        this.assignContactDescription = assignContactDescription;
        this.assignContactsRecyclerView = assignContactsRecyclerView;
        this.fastScroll = fastScroll;
        this.tabLayoutIndicator = tabLayoutIndicator;
        // The tab layout binding is registered the same way as the app bar.
        this.setContainedBinding(this.tabLayoutIndicator);
    }
    
    public static AssignContactsFragBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AssignContactsFragBinding bind(final View view, final Object o) {
        // The layout id tells the framework which binding type to create for the given view.
        return (AssignContactsFragBinding)ViewDataBinding.bind(o, view, R.layout.assign_contacts_frag);
    }
    
    public static AssignContactsFragBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static AssignContactsFragBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AssignContactsFragBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object o) {
        return (AssignContactsFragBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.assign_contacts_frag, viewGroup, attachToParent, o);
    }
    
    @Deprecated
    public static AssignContactsFragBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (AssignContactsFragBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.assign_contacts_frag, null, false, o);
    }
    
    public AssignContactsViewModel getVm() {
        return this.mVm;
    }
    
    public abstract void setVm(final AssignContactsViewModel p0);
}
