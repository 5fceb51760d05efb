/*
 * Declares the view fields and the two bindable variables, a ReportCallModel item and a
 * RecentCallsViewModel, for the report caller dialog layout. Subclasses supply the setters that
 * store these variables and schedule a rebind. The static inflate and bind overloads all end in
 * the data binding library's inflateInternal or bind, using the report_caller_dialog layout id
 * and, unless a component is given, the default binding component.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.models.report.ReportCallModel;
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel;

public abstract class ReportCallerDialogBinding extends ViewDataBinding {
    /**
     * Public handles to the dialog's views, filled once by the constructor from the mapped binding
     * slots.
     */
    public final AppCompatEditText additionalInfo;
    public final MaterialTextView callDisplay;
    public final MaterialTextView callTimestamp;
    public final AppCompatSpinner callTypeSpinner;
    public final MaterialTextView callTypeTitle;
    /**
     * Binding of the included contact thumbnail layout. It is exposed as a binding rather than as
     * a view.
     */
    public final ContactThumnailOrInitialsBinding contactThumbnailOrInitials;
    public final androidx.constraintlayout.widget.ConstraintLayout reportDone;
    public final androidx.constraintlayout.widget.ConstraintLayout spinnerContainer;
    @Bindable
    protected ReportCallModel mItem;
    @Bindable
    protected RecentCallsViewModel mVm;

    protected ReportCallerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText additionalInfo, MaterialTextView callDisplay, MaterialTextView callTimestamp, AppCompatSpinner callTypeSpinner, MaterialTextView callTypeTitle, ContactThumnailOrInitialsBinding contactThumbnailOrInitials, ConstraintLayout reportDone, ConstraintLayout spinnerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfo = additionalInfo;
        this.callDisplay = callDisplay;
        this.callTimestamp = callTimestamp;
        this.callTypeSpinner = callTypeSpinner;
        this.callTypeTitle = callTypeTitle;
        this.contactThumbnailOrInitials = contactThumbnailOrInitials;
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.contactThumbnailOrInitials);
        this.reportDone = reportDone;
        this.spinnerContainer = spinnerContainer;
    }

    public abstract void setItem(ReportCallModel Item);

    public ReportCallModel getItem() {
        return mItem;
    }

    public abstract void setVm(RecentCallsViewModel Vm);

    public RecentCallsViewModel getVm() {
        return mVm;
    }

    public static ReportCallerDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCallerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportCallerDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ReportCallerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_caller_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ReportCallerDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must place the
        // returned root.
        return (ReportCallerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_caller_dialog, null, false, bindingComponent);
    }

    public static ReportCallerDialogBinding bind(View view) {
        // Binds to a view that was already inflated from report_caller_dialog, again using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportCallerDialogBinding bind(View view, Object bindingComponent) {
        return (ReportCallerDialogBinding)bind(bindingComponent, view, R.layout.report_caller_dialog);
    }
}
