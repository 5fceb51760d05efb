/*
 * Binds the registration form to a RegisterViewModel in both directions. executeBindings pushes
 * the full name, email and password LiveData values into three text fields, and the three error
 * LiveData values into their TextInputLayouts. The inverse listeners write each edit back into the
 * matching MutableLiveData. Text changes also call a validate method per field, and both the
 * continue button and the keyboard OK action on the password field call register. A setVm call or
 * a change in any of the six observed LiveData slots only sets a bit in mDirtyFlags;
 * executeBindings then refreshes just the views those bits cover.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.callbacks.SoftKeyboardOkRelay;
import com.renteto.vibely.callbacks.TextChangedRelay;

/**
 * Serves as the callback for all three relay kinds, so each listener built in the constructor is
 * given this binding and a source id that the matching callback method switches on.
 */
public class RegisterFragBindingImpl extends RegisterFragBinding implements TextChangedRelay.TextChangedCallback, ClickRelay.ClickCallback, SoftKeyboardOkRelay.SoftKeyboardOkCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go into slots 8 to 10 of the bindings array; slots 0 to 7 are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.google_button, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.already_have_account_button, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Edit text for the email (slot 4); mboundView2 is the full-name field and mboundView6 the
     * password field.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    /**
     * Click listener for the continue button, source id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * Text-change listeners: 136 for full name (id 1), 137 for email (id 2), 138 for password (id
     * 3).
     */
    @Nullable
    private final com.renteto.vibely.ui.binding.EditTextBindingAdapter.OnTextChangedListener mCallback136;
    @Nullable
    private final com.renteto.vibely.ui.binding.EditTextBindingAdapter.OnTextChangedListener mCallback137;
    @Nullable
    private final com.renteto.vibely.ui.binding.EditTextBindingAdapter.OnTextChangedListener mCallback138;
    /**
     * Keyboard submit listener for the password field, source id 4.
     */
    @Nullable
    private final com.renteto.vibely.ui.binding.EditTextBindingAdapter.ActionBindingListener mCallback139;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.fullName
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.fullName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFullName = null;
            // vm
            com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;



            // With no view model bound, the edit stays in the view and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmFullName = vm.getFullName();

                boolean vmFullNameJavaLangObjectNull = false;
                vmFullNameJavaLangObjectNull = (vmFullName) != (null);
                if (vmFullNameJavaLangObjectNull) {




                    // setValue notifies observers, including this binding's slot 4, which sets
                    // flag 0x10. The next pass calls setText with the same string, and
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so typing does not loop. setValue must run on the main thread,
                    // which is where text-change callbacks arrive.
                    vmFullName.setValue((java.lang.String) callbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.email
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmEmail = vm.getEmail();

                boolean vmEmailJavaLangObjectNull = false;
                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // Same round trip as the full-name field, but through slot 5 and flag 0x20.
                    vmEmail.setValue((java.lang.String) callbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.password
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // vm
            com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPassword = vm.getPassword();

                boolean vmPasswordJavaLangObjectNull = false;
                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // Same round trip as the full-name field, but through slot 2 and flag 0x4.
                    vmPassword.setValue((java.lang.String) callbackArg0);
                }
            }
        }
    };

    public RegisterFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 7 are tagged views and 8 to 10 are the id-mapped views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, matching the LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.continueButton.setTag(null);
        this.fragmentSignUp.setTag(null);
        // Slots 2, 4 and 6 are edit texts kept private here; their TextInputLayouts come from
        // slots 3, 1 and 5 through the superclass fields.
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.signUpEmailInput.setTag(null);
        this.signUpFullNameInput.setTag(null);
        this.signUpPasswordInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new TextChangedRelay(this, 3);
        // Source ids 1 to 3 choose the validate method in _internalCallbackOnTextChanged; ids 4
        // and 5 both lead to register.
        mCallback136 = new TextChangedRelay(this, 1);
        mCallback140 = new ClickRelay(this, 5);
        mCallback139 = new SoftKeyboardOkRelay(this, 4);
        mCallback137 = new TextChangedRelay(this, 2);
        // Leaves only flag 0x80 set, so the first pass attaches all listeners and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes every mask in executeBindings (0xff, 0x80 and each of 0xc1 to
                // 0xe0 include it), so a full invalidation refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and it goes to setVm; other ids return false.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.authentication.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.authentication.register.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x40 is in every per-field mask, so a new view model causes all six LiveData to
            // be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateLiveDataRegistration indices: 0 password error, 1
        // full-name error, 2 password, 3 email error, 4 full name, 5 email. A mismatch would mark
        // the wrong field dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFullNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordError(androidx.lifecycle.LiveData<java.lang.String> VmPasswordError, int fieldId) {
        // Only fieldId 0 sets a bit and returns true. The five handlers below follow the same
        // rule, each with its own bit from 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullNameError(androidx.lifecycle.LiveData<java.lang.String> VmFullNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailError(androidx.lifecycle.LiveData<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPasswordError = null;
        java.lang.String vmPasswordGetValue = null;
        java.lang.String vmPasswordErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFullNameError1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmailError = null;
        java.lang.String vmFullNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFullName = null;
        com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        java.lang.String vmFullName1GetValue = null;
        java.lang.String vmEmailGetValue = null;
        java.lang.String vmEmailErrorGetValue = null;

        // 0xff covers all eight flags; when none is set, no LiveData is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each field mask is 0xc0 (full invalidation or a new view model) plus that field's
            // own bit. For example, 0xc1 = 0x80 + 0x40 + 0x1, so the password error is reloaded
            // only when it, the view model, or everything changed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.passwordError
                        vmPasswordError = vm.getPasswordError();
                    }
                    // Passing null when vm is null drops the old registration, so a replaced view
                    // model stops triggering rebinds; the other five blocks do the same for their
                    // slots.
                    updateLiveDataRegistration(0, vmPasswordError);


                    if (vmPasswordError != null) {
                        // read vm.passwordError.getValue()
                        vmPasswordErrorGetValue = vmPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.fullNameError
                        vmFullNameError1 = vm.getFullNameError();
                    }
                    updateLiveDataRegistration(1, vmFullNameError1);


                    if (vmFullNameError1 != null) {
                        // read vm.fullNameError.getValue()
                        vmFullNameErrorGetValue = vmFullNameError1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(2, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.emailError
                        vmEmailError = vm.getEmailError();
                    }
                    updateLiveDataRegistration(3, vmEmailError);


                    if (vmEmailError != null) {
                        // read vm.emailError.getValue()
                        vmEmailErrorGetValue = vmEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.fullName
                        vmFullName = vm.getFullName();
                    }
                    updateLiveDataRegistration(4, vmFullName);


                    if (vmFullName != null) {
                        // read vm.fullName.getValue()
                        vmFullName1GetValue = vmFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(5, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
        }
        // Listeners are attached only on full invalidation, not on setVm or value changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.continueButton.setOnClickListener(mCallback140);
            // Each text field gets its validate listener plus the inverse listener that writes
            // edits back to the view model.
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindTextWatcher(this.mboundView2, null, mCallback136, null, mboundView2androidTextAttrChanged);
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindTextWatcher(this.mboundView4, null, mCallback137, null, mboundView4androidTextAttrChanged);
            // Only the password field gets the keyboard submit listener (source id 4), which calls
            // register.
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindOnSubmit(this.mboundView6, mCallback139);
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindTextWatcher(this.mboundView6, null, mCallback138, null, mboundView6androidTextAttrChanged);
        }
        // Each write mask mirrors the mask that read its value. A mismatch would push the default
        // null into a view whose value was not read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFullName1GetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmEmailGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Receives null when there is no view model or when the error LiveData holds no value.
            com.renteto.vibely.ui.binding.InputLayoutAdapterKt.bindError(this.signUpEmailInput, vmEmailErrorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.renteto.vibely.ui.binding.InputLayoutAdapterKt.bindError(this.signUpFullNameInput, vmFullNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.renteto.vibely.ui.binding.InputLayoutAdapterKt.bindError(this.signUpPasswordInput, vmPasswordErrorGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // Source ids 1, 2 and 3 come from the full-name, email and password text listeners; the
        // changed text is passed straight to the matching validate method.
        switch(sourceId) {
            case 3: {
        // vm
        com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // vm.validatePassword(callbackArg_0)
            vm.validatePassword(callbackArg_0);
        }
                break;
            }
            case 1: {
        // vm
        com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // vm.validateFullName(callbackArg_0)
            vm.validateFullName(callbackArg_0);
        }
                break;
            }
            case 2: {
        // vm
        com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // vm.validateEmail(callbackArg_0)
            vm.validateEmail(callbackArg_0);
        }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the password field's submit listener (id 4) is the only
     * listener of this kind; it calls register.
     */
    @Override
    public final void _internalCallbackOnOkInSoftKeyboard(int sourceId) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.register();
        }
    }
    /**
     * sourceId is not checked because the continue button (id 5) is the only click listener. It
     * calls register, like keyboard submit, and does nothing when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.renteto.vibely.ui.authentication.register.RegisterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.register();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passwordError
        flag 1 (0x2L): vm.fullNameError
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.emailError
        flag 4 (0x10L): vm.fullName
        flag 5 (0x20L): vm.email
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
