/*
 * Wires the report caller dialog to a ReportCallModel item and a RecentCallsViewModel. It shows
 * the call's contact name, time of day and thumbnail, fills the call type spinner from the view
 * model's spam options, and keeps the additional info field two-way bound to a LiveData String.
 * Setters and observed changes set bits in mDirtyFlags; executeBindings takes and clears those
 * bits, and bit masks choose which reads and view updates run. Relay objects created in the
 * constructor carry source ids 1, 2 and 3 back into the two callback methods. Those methods close
 * the dialog, submit the report or pass on the chosen call type.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renteto.vibely.R;

public class ReportCallerDialogBindingImpl extends ReportCallerDialogBinding implements com.renteto.vibely.callbacks.ItemSelectedRelay.ItemSelectedCallback, com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in all. Slot 7 holds the included contact thumbnail binding, and the
        // call type title and spinner container are found by id into slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"contact_thumnail_or_initials"},
                new int[]{7},
                new int[]{R.layout.contact_thumnail_or_initials});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_type_title, 8);
        sViewsWithIds.put(R.id.spinner_container, 9);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The close image view. Its only role here is to carry the click listener with source id 1.
     */
    private final android.widget.ImageView mboundView1;
    // listeners
    private final com.renteto.vibely.ui.binding.spinner.ItemSelectSource.OnItemSelectedListener mCallback152;
    /**
     * Click relay with source id 3, attached to the done container. It leads to reportSpam.
     */
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback151;
    // Inverse Binding Event Handlers
    private InverseBindingListener additionalInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reportCallDetails.additionalInfo
            //         is vm.reportCallDetails.additionalInfo = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(additionalInfo);
            // localize variables for thread safety
            // vm
            com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
            // vm.reportCallDetails.additionalInfo
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReportCallDetailsAdditionalInfo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.reportCallDetails.additionalInfo != null
            boolean vmReportCallDetailsAdditionalInfoJavaLangObjectNull = false;
            // vm.reportCallDetails
            com.renteto.vibely.vibelycall.models.rows.calls.ReportCallDetails vmReportCallDetails = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReportCallDetails = vm.getReportCallDetails();

                vmReportCallDetailsAdditionalInfoJavaLangObjectNull = (vmReportCallDetails) != (null);
                if (vmReportCallDetailsAdditionalInfoJavaLangObjectNull) {




                    vmReportCallDetailsAdditionalInfo = vmReportCallDetails.getAdditionalInfo();

                    vmReportCallDetailsAdditionalInfoJavaLangObjectNull = (vmReportCallDetailsAdditionalInfo) != (null);
                    if (vmReportCallDetailsAdditionalInfoJavaLangObjectNull) {




                        // Setting the value fires onChangeVmReportCallDetailsAdditionalInfo, which
                        // schedules a rebind. TextViewBindingAdapter.setText then leaves the text
                        // unchanged when it already matches, so the echo does not rewrite what the
                        // user typed.
                        vmReportCallDetailsAdditionalInfo.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    public ReportCallerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the ten-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReportCallerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 for the contact thumbnail binding
        // and index 1 for the additional info LiveData.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.renteto.vibely.databinding.ContactThumnailOrInitialsBinding) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
        // Clears the mapping tags on each bound view once the views have been found.
        this.additionalInfo.setTag(null);
        this.callDisplay.setTag(null);
        this.callTimestamp.setTag(null);
        this.callTypeSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.reportDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.renteto.vibely.callbacks.ItemSelectedRelay(this, 2);
        mCallback153 = new com.renteto.vibely.callbacks.ClickRelay(this, 3);
        mCallback151 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // Replaces the all-ones initial dirty value with 0x10, which every mask in executeBindings
        // contains, so the first pass does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        contactThumbnailOrInitials.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included thumbnail binding also counts, since it runs from this
        // binding's executeBindings.
        if (contactThumbnailOrInitials.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 maps to the item and id 11 to the view model. Any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setItem((com.renteto.vibely.ui.models.report.ReportCallModel) variable);
        } else if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.renteto.vibely.ui.models.report.ReportCallModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x4 falls in mask 0x14 only, so a new item refreshes just the name, the
            // timestamp and the contact.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 falls in masks 0x18 and 0x1a. A new view model reloads the spinner entries
            // and moves the additional info observer onto its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactThumbnailOrInitials.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used when registering. Unknown indexes return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContactThumbnailOrInitials((com.renteto.vibely.databinding.ContactThumnailOrInitialsBinding) object, fieldId);
            case 1:
                return onChangeVmReportCallDetailsAdditionalInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContactThumbnailOrInitials(com.renteto.vibely.databinding.ContactThumnailOrInitialsBinding ContactThumbnailOrInitials, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in no mask below. Thumbnail changes are applied by executeBindingsOn
                // at the end of the pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReportCallDetailsAdditionalInfo(androidx.lifecycle.MutableLiveData<java.lang.String> VmReportCallDetailsAdditionalInfo, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock keeps bits set by concurrent setters
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renteto.vibely.ui.models.report.ReportCallModel item = mItem;
        java.lang.String vmReportCallDetailsAdditionalInfoGetValue = null;
        com.renteto.vibely.vibelycall.models.contact.Contact itemCallContact = null;
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
        long itemCallTime = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReportCallDetailsAdditionalInfo = null;
        java.lang.String itemCallTimeFormatted = null;
        com.renteto.vibely.vibelycall.models.call.FullCallInfo itemCall = null;
        java.util.List vmGetSpamOptions = null;
        java.lang.String itemCallContactDisplayName = null;
        com.renteto.vibely.vibelycall.models.rows.calls.ReportCallDetails vmReportCallDetails = null;

        // Mask 0x14 is the item bit plus the full-pass bit. With a null item or call, the name and
        // contact stay null and itemCallTime stays 0, so formatTimeOfDay(0) is still called and
        // its result is shown.
        if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.call
                    itemCall = item.getCallInfo();
                }


                if (itemCall != null) {
                    // read item.call.contact
                    itemCallContact = itemCall.getContact();
                    // read item.call.time
                    itemCallTime = itemCall.getTimestamp();
                }


                if (itemCallContact != null) {
                    // read item.call.contact.displayName
                    itemCallContactDisplayName = itemCallContact.getName();
                }
                // read DateTimeFormatting.formatTimeOfDay(item.call.time)
                itemCallTimeFormatted = com.renteto.vibely.vibelycall.utilities.impl.DateTimeFormatting.formatTimeOfDay(itemCallTime);
        }

        // Mask 0x18 is the view model bit plus the full-pass bit; with no view model, the spinner
        // is given null entries.
        if ((dirtyFlags & 0x18L) != 0) {
            if (vm != null) {
                // read vm.spamOptions
                vmGetSpamOptions = vm.getSpamOptions();
            }
        }


        // Mask 0x1a is 0x2, 0x8 and 0x10. It covers a new LiveData value, a new view model and a
        // full pass.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (vm != null) {
                // read vm.reportCallDetails
                vmReportCallDetails = vm.getReportCallDetails();
            }


            if (vmReportCallDetails != null) {
                // read vm.reportCallDetails.additionalInfo
                vmReportCallDetailsAdditionalInfo = vmReportCallDetails.getAdditionalInfo();
            }
            // Registering at index 1 sends later LiveData changes to
            // onChangeVmReportCallDetailsAdditionalInfo. A null here drops the previous
            // observation.
            updateLiveDataRegistration(1, vmReportCallDetailsAdditionalInfo);


            if (vmReportCallDetailsAdditionalInfo != null) {
                // read vm.reportCallDetails.additionalInfo.getValue()
                vmReportCallDetailsAdditionalInfoGetValue = vmReportCallDetailsAdditionalInfo.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInfo, vmReportCallDetailsAdditionalInfoGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The text watcher carrying the inverse listener and the other listeners are attached
            // only once per full pass.
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindTextWatcher(this.additionalInfo, null, null, null, this.additionalInfoandroidTextAttrChanged);
            com.renteto.vibely.ui.binding.spinner.SpinnerBindingAdapter.bindOnItemSelected(this.callTypeSpinner, this.mCallback152);
            this.mboundView1.setOnClickListener(this.mCallback151);
            this.reportDone.setOnClickListener(this.mCallback153);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callDisplay, itemCallContactDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTimestamp, itemCallTimeFormatted);
            // The contact may be null when the item or its call is missing. It is handed to the
            // included binding as is.
            this.contactThumbnailOrInitials.setContact(itemCallContact);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.renteto.vibely.ui.binding.spinner.SpinnerBindingAdapter.bindEntries(this.callTypeSpinner, vmGetSpamOptions, true);
        }
        // Runs the included thumbnail's own pending bindings after this layout's.
        executeBindingsOn(contactThumbnailOrInitials);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item
        com.renteto.vibely.ui.models.report.ReportCallModel item = mItem;


        // The close image uses id 1 and calls hideDialog. The done container uses id 3 and calls
        // reportSpam with the current item, which may be null. Any other id does nothing, and with
        // no view model neither action runs.
        switch (sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.hideDialog();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.reportSpam(item);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, java.lang.Object itemSelectedParam_0, int itemSelectedParam_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel vm = mVm;


        // The view model is read once into a local, so the null check and the call use the same
        // object. The selected entry and its position go straight to setReportCallType; the
        // sourceId is not consulted.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.setReportCallType(itemSelectedParam_0, itemSelectedParam_1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactThumbnailOrInitials
        flag 1 (0x2L): vm.reportCallDetails.additionalInfo
        flag 2 (0x4L): item
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
