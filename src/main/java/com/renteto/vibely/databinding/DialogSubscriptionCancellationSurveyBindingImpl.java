/*
 * Binds the cancellation survey dialog to a ManageSubscriptionViewModel. It keeps four reason
 * checkboxes in step with LiveData booleans from the view model's survey state, and keeps a
 * free-text field in two-way sync with a justification LiveData. setVm and LiveData changes (via
 * onFieldChange) only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-reads just the affected values, re-registers the observers and pushes the
 * values into the views. Clicks on the reason rows and the cancel button return through ClickRelay
 * source ids to _internalCallbackOnClick, which calls toggleReason or confirmCancellation. Typing
 * in the text field flows the other way through the inverse listener into the justification
 * LiveData.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.managesubscription.CancellationReason;

public class DialogSubscriptionCancellationSurveyBindingImpl extends DialogSubscriptionCancellationSurveyBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry no binding expression to fixed slots of the bindings array. These
        // slot numbers must agree with the casts in the private constructor: for example,
        // R.id.title goes to slot 11, which is the last view handed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.cancellation_reasons, 12);
        sViewsWithIds.put(R.id.cancellation_reason_expensive_description, 13);
        sViewsWithIds.put(R.id.cancellation_reason_dont_like_it_description, 14);
        sViewsWithIds.put(R.id.cancellation_reason_dont_need_it_description, 15);
        sViewsWithIds.put(R.id.cancellation_reason_other_description, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cancellationAdditionalReasonandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current field text into the justification LiveData only when the view model,
        // its survey state and the LiveData are all non-null. If any of them is missing, the edit
        // is simply not stored. Writing the value later fires onFieldChange with bit 0x10, so the
        // text is set back onto the field on the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.cancellationSurveyState.justification()
            //         is vm.cancellationSurveyState.justification().setValue((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(cancellationAdditionalReason);
            // vm.cancellationSurveyState.justification()
            androidx.lifecycle.MutableLiveData<String> cancellationSurveyStateJustification = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cancellationSurveyState != null
            boolean cancellationSurveyStateJustificationJavaLangObjectNull = false;
            // vm.cancellationSurveyState
            com.renteto.vibely.ui.subscription.CancellationSurveyState vmCancellationSurveyState = null;
            // vm
            com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCancellationSurveyState = vm.getSurveyState();

                cancellationSurveyStateJustificationJavaLangObjectNull = (vmCancellationSurveyState) != (null);
                if (cancellationSurveyStateJustificationJavaLangObjectNull) {




                    cancellationSurveyStateJustification = vmCancellationSurveyState.getJustification();

                    if (cancellationSurveyStateJustification != null) {
                        // read vm.cancellationSurveyState.justification()
                        // write vm.cancellationSurveyState.justification()
                        cancellationSurveyStateJustification.setValue(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    // OnClickListeners for the handlers
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Field names do not match the source ids they carry; the constructor sets the pairing.
     * mCallback100 carries 1 (expensive), 101 carries 2 (don't like), 102 carries 3 (don't need),
     * 103 carries 4 (other) and 104 carries 5 (cancel button).
     */
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;
    // Field id markers.
    private static final int ID_VM_CANCELLATION_SURVEY_STATE_OTHER_IS_SELECTED = 0;
    /**
     * Each local field id is passed to updateLiveDataRegistration and comes back as localFieldId
     * in onFieldChange. Its dirty bit is 1 shifted left by the id: id 0 gives 0x1, and so on up to
     * id 4, which gives 0x10.
     */
    private static final int ID_VM_CANCELLATION_SURVEY_STATE_DONT_LIKE_IS_SELECTED = 1;
    private static final int ID_VM_CANCELLATION_SURVEY_STATE_DONT_NEED_IS_SELECTED = 2;
    private static final int ID_VM_CANCELLATION_SURVEY_STATE_EXPENSIVE_IS_SELECTED = 3;
    private static final int ID_VM_CANCELLATION_SURVEY_STATE_JUSTIFICATION = 4;

    /**
     * Bit layout: 0x1 other, 0x2 don't like, 0x4 don't need, 0x8 expensive, 0x10 justification,
     * 0x20 view model replaced, 0x40 full invalidation. The initial -1 sets every bit, and the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public DialogSubscriptionCancellationSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the size of the bindings array, slots 0 to 16, covering both the tagged views and
        // the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionCancellationSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observed local fields and matches ids 0 through 4 above.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Clears the tags that the mapping step read to locate bound views, so those views are
        // left without them after binding.
        this.cancelButton.setTag(null);
        this.cancellationAdditionalReason.setTag(null);
        this.cancellationReasonDontLikeIt.setTag(null);
        this.cancellationReasonDontLikeItCheckbox.setTag(null);
        this.cancellationReasonDontNeedIt.setTag(null);
        this.cancellationReasonDontNeedItCheckbox.setTag(null);
        this.cancellationReasonExpensive.setTag(null);
        this.cancellationReasonExpensiveCheckbox.setTag(null);
        this.cancellationReasonOther.setTag(null);
        this.cancellationReasonOtherCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback104 = new com.renteto.vibely.callbacks.ClickRelay(this, 5);
        mCallback102 = new com.renteto.vibely.callbacks.ClickRelay(this, 3);
        mCallback100 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        mCallback103 = new com.renteto.vibely.callbacks.ClickRelay(this, 4);
        mCallback101 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        // Guarantees the first executeBindings both attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every read mask (0x61 through 0x70) and the 0x7f check
                // include it, so a full invalidation re-reads all five values as well as
                // re-attaching the listeners.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even one whose change needs no view update, counts as pending
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this layout uses for its view model. Any other id is not applied
        // and returns false, so the caller can tell the variable does not belong to this layout.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every read mask, so a new view model makes all five LiveData
            // values be re-read and re-registered. Because 0x40 is not set, the click and text
            // listeners stay as they are.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the vm property changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; unknown ids return false
        // and trigger nothing.
        switch (localFieldId) {
            case ID_VM_CANCELLATION_SURVEY_STATE_OTHER_IS_SELECTED :
                return onChangeVmCancellationSurveyStateOtherIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case ID_VM_CANCELLATION_SURVEY_STATE_DONT_LIKE_IS_SELECTED :
                return onChangeVmCancellationSurveyStateDontLikeIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case ID_VM_CANCELLATION_SURVEY_STATE_DONT_NEED_IS_SELECTED :
                return onChangeVmCancellationSurveyStateDontNeedIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case ID_VM_CANCELLATION_SURVEY_STATE_EXPENSIVE_IS_SELECTED :
                return onChangeVmCancellationSurveyStateExpensiveIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case ID_VM_CANCELLATION_SURVEY_STATE_JUSTIFICATION :
                return onChangeVmCancellationSurveyStateJustification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCancellationSurveyStateOtherIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCancellationSurveyStateOtherIsSelected, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancellationSurveyStateDontLikeIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCancellationSurveyStateDontLikeIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancellationSurveyStateDontNeedIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCancellationSurveyStateDontNeedIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancellationSurveyStateExpensiveIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCancellationSurveyStateExpensiveIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancellationSurveyStateJustification(androidx.lifecycle.MutableLiveData<java.lang.String> VmCancellationSurveyStateJustification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock that setters use means a change
        // arriving during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCancellationSurveyStateOtherIsSelectedGetValue = false;
        boolean vmCancellationSurveyStateDontLikeIsSelectedGetValue = false;
        com.renteto.vibely.ui.subscription.CancellationSurveyState vmCancellationSurveyState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCancellationSurveyStateOtherIsSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCancellationSurveyStateJustification = null;
        boolean vmCancellationSurveyStateExpensiveIsSelectedGetValue = false;
        boolean vmCancellationSurveyStateDontNeedIsSelectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCancellationSurveyStateExpensiveIsSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCancellationSurveyStateDontLikeIsSelected = null;
        java.lang.String vmCancellationSurveyStateJustificationGetValue = null;
        com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCancellationSurveyStateDontNeedIsSelected = null;

        // 0x7f covers all seven bits, so any dirty reason leads to a fresh read of the survey
        // state.
        if ((dirtyFlags & 0x7fL) != 0) {



                // With no view model, the survey state stays null. Every LiveData reference is
                // then null, the registrations below drop their old observers, the checkboxes
                // become unchecked and the text becomes null.
                if (vm != null) {
                    // read vm.cancellationSurveyState
                    vmCancellationSurveyState = vm.getSurveyState();
                }


                // 0x61 combines the "other" bit 0x1 with view model 0x20 and invalidation 0x40.
                // For example, a change to otherIsSelected alone (0x1) enters here but skips the
                // other three checkbox blocks.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vmCancellationSurveyState != null) {
                            // read vm.cancellationSurveyState.otherIsSelected()
                            vmCancellationSurveyStateOtherIsSelected = vmCancellationSurveyState.getOtherIsSelected();
                        }
                        // Replaces whatever LiveData was previously observed under id 0 with the
                        // current one, or with none when it is null. This way changes from a newly
                        // supplied view model are tracked.
                        updateLiveDataRegistration(0, vmCancellationSurveyStateOtherIsSelected);


                        if (vmCancellationSurveyStateOtherIsSelected != null) {
                            // read vm.cancellationSurveyState.otherIsSelected().getValue()
                            vmCancellationSurveyStateOtherIsSelectedGetValue = ViewDataBinding.safeUnbox(vmCancellationSurveyStateOtherIsSelected.getValue());
                        }
                }
                // 0x62 is the don't-like bit 0x2 combined with 0x20 and 0x40.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vmCancellationSurveyState != null) {
                            // read vm.cancellationSurveyState.dontLikeIsSelected()
                            vmCancellationSurveyStateDontLikeIsSelected = vmCancellationSurveyState.getDontLikeIsSelected();
                        }
                        updateLiveDataRegistration(1, vmCancellationSurveyStateDontLikeIsSelected);


                        if (vmCancellationSurveyStateDontLikeIsSelected != null) {
                            // read vm.cancellationSurveyState.dontLikeIsSelected().getValue()
                            vmCancellationSurveyStateDontLikeIsSelectedGetValue = ViewDataBinding.safeUnbox(vmCancellationSurveyStateDontLikeIsSelected.getValue());
                        }
                }
                // 0x64 is the don't-need bit 0x4 combined with 0x20 and 0x40.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vmCancellationSurveyState != null) {
                            // read vm.cancellationSurveyState.dontNeedIsSelected()
                            vmCancellationSurveyStateDontNeedIsSelected = vmCancellationSurveyState.getDontNeedIsSelected();
                        }
                        updateLiveDataRegistration(2, vmCancellationSurveyStateDontNeedIsSelected);


                        if (vmCancellationSurveyStateDontNeedIsSelected != null) {
                            // read vm.cancellationSurveyState.dontNeedIsSelected().getValue()
                            vmCancellationSurveyStateDontNeedIsSelectedGetValue = ViewDataBinding.safeUnbox(vmCancellationSurveyStateDontNeedIsSelected.getValue());
                        }
                }
                // 0x68 is the expensive bit 0x8 combined with 0x20 and 0x40.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vmCancellationSurveyState != null) {
                            // read vm.cancellationSurveyState.expensiveIsSelected()
                            vmCancellationSurveyStateExpensiveIsSelected = vmCancellationSurveyState.getExpensiveIsSelected();
                        }
                        updateLiveDataRegistration(3, vmCancellationSurveyStateExpensiveIsSelected);


                        if (vmCancellationSurveyStateExpensiveIsSelected != null) {
                            // read vm.cancellationSurveyState.expensiveIsSelected().getValue()
                            vmCancellationSurveyStateExpensiveIsSelectedGetValue = ViewDataBinding.safeUnbox(vmCancellationSurveyStateExpensiveIsSelected.getValue());
                        }
                }
                // 0x70 is the justification bit 0x10 combined with 0x20 and 0x40. No unboxing
                // happens here, so a null value stays null.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vmCancellationSurveyState != null) {
                            // read vm.cancellationSurveyState.justification()
                            vmCancellationSurveyStateJustification = vmCancellationSurveyState.getJustification();
                        }
                        updateLiveDataRegistration(4, vmCancellationSurveyStateJustification);


                        if (vmCancellationSurveyStateJustification != null) {
                            // read vm.cancellationSurveyState.justification().getValue()
                            vmCancellationSurveyStateJustificationGetValue = vmCancellationSurveyStateJustification.getValue();
                        }
                }
        }
        // Listeners are attached only on full invalidation. The click handlers read mVm when a
        // click happens, so they pick up a replaced view model without being attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelButton.setOnClickListener(mCallback104);
            // Hands the inverse listener to the app's EditTextBindingAdapter so that edits in the
            // field can reach onChange above.
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindTextWatcher(this.cancellationAdditionalReason, null, null, null, cancellationAdditionalReasonandroidTextAttrChanged);
            // The whole reason rows, not their checkboxes, receive the clicks. Each checkbox only
            // reflects the state that toggleReason changes.
            this.cancellationReasonDontLikeIt.setOnClickListener(mCallback101);
            this.cancellationReasonDontNeedIt.setOnClickListener(mCallback102);
            this.cancellationReasonExpensive.setOnClickListener(mCallback100);
            this.cancellationReasonOther.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs on the same mask as the read above, so the value written here is the one just
            // fetched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationAdditionalReason, vmCancellationSurveyStateJustificationGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each checkbox block repeats its read mask, so only the boxes whose bits are dirty
            // are touched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cancellationReasonDontLikeItCheckbox, vmCancellationSurveyStateDontLikeIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cancellationReasonDontNeedItCheckbox, vmCancellationSurveyStateDontNeedIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cancellationReasonExpensiveCheckbox, vmCancellationSurveyStateExpensiveIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cancellationReasonOtherCheckbox, vmCancellationSurveyStateOtherIsSelectedGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids come from the ClickRelay constructors: ids 1 to 4 toggle a reason and 5
        // confirms the cancellation.
        switch(sourceId) {
            case 1: {
                // Reads mVm when the click happens; if no view model is set, the click does
                // nothing.
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The expensive row, via mCallback100.
                    vm.toggleReason(CancellationReason.EXPENSIVE);
                }
                break;
            }
            case 2: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The don't-like row, via mCallback101.
                    vm.toggleReason(CancellationReason.DONT_LIKE);
                }
                break;
            }
            case 3: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The don't-need row, via mCallback102.
                    vm.toggleReason(CancellationReason.DONT_NEED);
                }
                break;
            }
            case 4: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The other row, via mCallback103.
                    vm.toggleReason(CancellationReason.OTHER);
                }
                break;
            }
            case 5: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The view on which this listener is set is the one held in the cancelButton
                    // field, yet the call it makes is confirmCancellation.
                    vm.confirmCancellation();
                }
                break;
            }
        }
    }
}
