/*
 * Binds the phone-verification screen's views to a NumberVerificationViewModel. Two text fields
 * hold the phone number and the code in both directions through MutableLiveData. Buttons, keyboard
 * OK actions and focus are forwarded to view-model methods. setVm, invalidateAll and the LiveData
 * observers (through onFieldChange) record each change as a bit in mDirtyFlags. executeBindings
 * later consumes those bits to decide which LiveData to re-read, which texts to push and whether
 * to attach listeners. Relay objects made in the constructor carry a numeric source id back into
 * the three _internalCallback methods, and each callback does nothing while no view model is set.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.callbacks.FocusRelay;
import com.renteto.vibely.callbacks.SoftKeyboardOkRelay;
import com.renteto.vibely.ui.binding.EditTextBindingAdapter;
import com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel;

/**
 * Implements the three relay callback interfaces itself, so each relay created in the constructor
 * can call back into this instance with its source id.
 */
public class NumberVerificationFragBindingImpl extends NumberVerificationFragBinding  implements ClickRelay.ClickCallback, SoftKeyboardOkRelay.SoftKeyboardOkCallback, FocusRelay.FocusCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding expression but must still be reachable, so mapBindings puts
        // each at the given index of the bindings array. For example, R.id.linearLayout lands at
        // index 6, which the constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verification_description, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.textView5, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Keyboard OK listener for verifyCodeInput; its source id 4 leads to verifyStoredCode.
     */
    @Nullable
    private final com.renteto.vibely.ui.binding.EditTextBindingAdapter.ActionBindingListener mCallback127;
    /**
     * Click listener for sendSmsButton; its source id 3 leads to sendVerificationCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Keyboard OK listener for numberInput; its source id 1 leads to sendVerificationCode.
     */
    @Nullable
    private final com.renteto.vibely.ui.binding.EditTextBindingAdapter.ActionBindingListener mCallback124;
    /**
     * Focus listener for numberInput. _internalCallbackOnFocus ignores its id 2 and calls
     * requestPhonePicker whenever a view model is set.
     */
    @Nullable
    private final com.renteto.vibely.ui.binding.EditTextBindingAdapter.OnFocusChangeListener mCallback125;
    // listeners
    private InverseBindingListener numberInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when numberInput's text changes and copies the current text into the view model's
        // getPhoneInput() LiveData, the reverse half of the two-way binding. The setValue can
        // reach onFieldChange through the LiveData registration and mark flag 0x2, so the text is
        // pushed back. TextViewBindingAdapter.setText leaves the view untouched when the text is
        // equal, which ends that round trip.
        @Override
        public void onChange() {
            // Inverse of vm.PhoneNumber.get()
            //         is vm.PhoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numberInput);
            // localize variables for thread safety
            // vm.PhoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm.PhoneNumber
            MutableLiveData<java.lang.String> vmPhoneNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            NumberVerificationViewModel vm = mVm;



            // With no view model bound, typed text is dropped rather than stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPhoneNumber = vm.getPhoneInput();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {




                    vmPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse binding as for numberInput, feeding verifyCodeInput's text into
     * getVerificationCodeValue(), whose observer sets flag 0x1.
     */
    private InverseBindingListener verifyCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.VerificationCode.get()
            //         is vm.VerificationCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyCodeInput);
            // localize variables for thread safety
            // vm.VerificationCode != null
            boolean vmVerificationCodeJavaLangObjectNull = false;
            // vm.VerificationCode
            MutableLiveData<java.lang.String> vmVerificationCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            NumberVerificationViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmVerificationCode = vm.getVerificationCodeValue();

                vmVerificationCodeJavaLangObjectNull = (vmVerificationCode) != (null);
                if (vmVerificationCodeJavaLangObjectNull) {




                    vmVerificationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view hierarchy and fills an 8-slot array (indices 0 to 7) with
     * the root, the tagged views and the sViewsWithIds entries.
     */
    public NumberVerificationFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NumberVerificationFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the LiveData slots 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.renteto.vibely.ui.components.MaskedTextEditView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // mapBindings located these views by their tags; clearing the tags frees them once the
        // views are held in fields.
        this.numberInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.sendSmsButton.setTag(null);
        this.verifyCodeInput.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can hand the same binding back
        // for that view later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.renteto.vibely.callbacks.ClickRelay(this, 5);
        // Each relay pairs this instance with a source id. The ids must match the case labels in
        // the _internalCallback methods, or the event is silently dropped.
        mCallback126 = new com.renteto.vibely.callbacks.ClickRelay(this, 3);
        mCallback127 = new com.renteto.vibely.callbacks.SoftKeyboardOkRelay(this, 4);
        mCallback124 = new com.renteto.vibely.callbacks.SoftKeyboardOkRelay(this, 1);
        mCallback125 = new com.renteto.vibely.callbacks.FocusRelay(this, 2);
        // Sets only flag 0x8. The first executeBindings then attaches every listener and, because
        // 0x8 is inside both the 0xd and 0xe masks, also reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 alone already triggers every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 11, telling the caller the variable does not belong
        // to this layout; an object of the wrong type for id 11 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel Vm) {
        // The field is written before the flag is set. executeBindings reads mVm after clearing
        // the flags, so it sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the @Bindable vm property, then schedules the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the verification-code
        // LiveData and 1 is the phone LiveData. Other slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVerificationCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhoneNumber((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVerificationCode(MutableLiveData<java.lang.String> VmVerificationCode, int fieldId) {
        // Only fieldId 0 counts; returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        // Marks flag 0x2, so the next executeBindings re-reads only the phone LiveData and pushes
        // it into numberInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.VerificationCode != null
        boolean vmVerificationCodeJavaLangObjectNull = false;
        // vm
        com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel vm = mVm;
        // vm.VerificationCode != null ? vm.VerificationCode.get() : null
        java.lang.String vmVerificationCodeGet = null;
        // Phone Number input
        java.lang.String vmPhoneNumberGet = null;
        // vm.PhoneNumber != null
        boolean vmPhoneNumberJavaLangObjectNull = false;
        // vm.VerificationCode
        MutableLiveData<java.lang.String> vmVerificationCode = null;
        // vm.PhoneNumber
        MutableLiveData<java.lang.String> vmPhoneNumber = null;



        vmJavaLangObjectNull = (vm) != (null);


        // 0xf covers all four flags; each inner block then tests its own mask.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is flags 0x1, 0x4 and 0x8: the code value, the view model or a full
                // invalidate. For example, setVm alone leaves 0x4, and 0x4 & 0xd = 0x4, so this
                // block runs.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vmJavaLangObjectNull) {

                        vmVerificationCode = vm.getVerificationCodeValue();
                    }
                    // Registering null when there is no view model drops the observer on any
                    // earlier LiveData in slot 0, so a replaced view model stops driving the view.
                    updateLiveDataRegistration(0, vmVerificationCode);

                    vmVerificationCodeJavaLangObjectNull = (vmVerificationCode) != (null);
                    if (vmVerificationCodeJavaLangObjectNull) {

                        vmVerificationCodeGet = vmVerificationCode.getValue();
                    }
                }
                // 0xe is flags 0x2, 0x4 and 0x8. A phone change alone sets 0x2, and 0x2 & 0xd = 0,
                // so only this block runs and verifyCodeInput is not touched.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vmJavaLangObjectNull) {

                        vmPhoneNumber = vm.getPhoneInput();
                    }
                    // Slot 1 does for the phone LiveData what slot 0 does for the code.
                    updateLiveDataRegistration(1, vmPhoneNumber);

                    vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                    if (vmPhoneNumberJavaLangObjectNull) {

                        vmPhoneNumberGet = vmPhoneNumber.getValue();
                    }
                }
        }
        // Listeners are attached only on a full invalidate (0x8) because they depend on no
        // variable. setVm does not re-attach them, since each callback reads mVm at the moment it
        // fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback128);
            EditTextBindingAdapter.bindOnSubmit(this.numberInput, mCallback124);
            EditTextBindingAdapter.bindOnAutoFocus(this.numberInput, mCallback125);
            EditTextBindingAdapter.bindTextWatcher(this.numberInput, null, null, null, numberInputandroidTextAttrChanged);
            this.sendSmsButton.setOnClickListener(mCallback126);
            EditTextBindingAdapter.bindOnSubmit(this.verifyCodeInput, mCallback127);
            EditTextBindingAdapter.bindTextWatcher(this.verifyCodeInput, null, null, null, verifyCodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmPhoneNumberGet stays null when the view model or its LiveData is absent, and that
            // null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, vmPhoneNumberGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeInput, vmVerificationCodeGet);
        }
    }
    /**
     * Keyboard OK from either field: id 4 (verifyCodeInput) verifies the stored code, and id 1
     * (numberInput) sends the SMS code. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnOkInSoftKeyboard(int sourceId) {
        switch(sourceId) {
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.verifyStoredCode();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.sendVerificationCode();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, so any focus relay bound to this instance would open the phone
     * picker; mCallback125 is the only one created here.
     */
    @Override
    public final void _internalCallbackOnFocus(int sourceId) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.requestPhonePicker();
        }
    }
    /**
     * Button clicks mirror the keyboard actions: id 5 (mboundView4) verifies the code and id 3
     * (sendSmsButton) sends it. The clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.verifyStoredCode();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.sendVerificationCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.VerificationCode
        flag 1 (0x2L): vm.PhoneNumber
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
