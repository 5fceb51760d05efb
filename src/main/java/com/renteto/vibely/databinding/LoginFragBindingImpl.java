/*
 * Tracks four dirty bits in mDirtyFlags: password LiveData, email LiveData, view model and
 * one-time setup. setVm and LiveData change notifications set bits under the lock. executeBindings
 * clears the bits, re-observes whichever LiveData objects the current view model returns, and
 * pushes their values into the two edit texts. The one-time pass attaches the continue-button
 * relay, the keyboard-action relay and text watchers whose inverse listeners copy typed text back
 * into the LiveData.
 */
package com.renteto.vibely.databinding;

import android.view.View;

/**
 * Binding for the login screen. Email and password are two-way bound to LiveData in the vm, and
 * both the keyboard OK action and the continue button call vm.submitEmailLogin().
 */
public class LoginFragBindingImpl extends LoginFragBinding implements com.renteto.vibely.callbacks.SoftKeyboardOkRelay.SoftKeyboardOkCallback, com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This screen has no included layouts.
        sIncludes = null;
        // Views with ids go to slots 4 to 8. Slots 0 to 3 are the root, the two edit texts and the
        // continue button, which the private constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renteto.vibely.R.id.google_button_login, 4);
        sViewsWithIds.put(com.renteto.vibely.R.id.textView, 5);
        sViewsWithIds.put(com.renteto.vibely.R.id.sign_up_email_input, 6);
        sViewsWithIds.put(com.renteto.vibely.R.id.sign_up_password_input, 7);
        sViewsWithIds.put(com.renteto.vibely.R.id.forgot_password, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Keyboard-action relay with source id 1, attached to the password field in executeBindings.
     */
    @androidx.annotation.Nullable
    private final com.renteto.vibely.ui.binding.EditTextBindingAdapter.ActionBindingListener mCallback111;
    /**
     * Click relay with source id 2, attached to the continue button.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback112;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.email()
            //         is Vm.email().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // Vm.email() != null
            boolean VmEmailJavaLangObjectNull = false;
            // Vm.email()
            androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail = null;
            // Vm
            com.renteto.vibely.ui.authentication.login.LoginViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmEmail = Vm.getEmail();

                VmEmailJavaLangObjectNull = (VmEmail) != (null);
                if (VmEmailJavaLangObjectNull) {




                    // Writing the LiveData notifies the observer registered as field 1, which sets
                    // bit 0x2 and rebinds. TextViewBindingAdapter.setText returns early when the
                    // text is unchanged, so the round trip does not loop.
                    VmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the email listener, but for the password field and Vm.getPassword().
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.password()
            //         is Vm.password().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // Vm.password() != null
            boolean VmPasswordJavaLangObjectNull = false;
            // Vm
            com.renteto.vibely.ui.authentication.login.LoginViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.password()
            androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmPassword = Vm.getPassword();

                VmPasswordJavaLangObjectNull = (VmPassword) != (null);
                if (VmPasswordJavaLangObjectNull) {




                    VmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginFragBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine binding slots: the five views with ids, plus the root, the two edit texts and the
        // continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the password LiveData and 1 is the email LiveData (see
        // onFieldChange).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.renteto.vibely.callbacks.SoftKeyboardOkRelay(this, 1);
        mCallback112 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set, yet the first pass still reads both LiveData values,
                // because masks 0xd and 0xe both include 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 sets the view model; other ids return false.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.authentication.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.renteto.vibely.ui.authentication.login.LoginViewModel Vm) {
        // Stored before bit 0x4 is set, so executeBindings reads the new view model and
        // re-observes its LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the password LiveData and field 1 the email LiveData, matching the ids passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any password LiveData change sets 0x1 and returns true so that a rebind
                        // is requested.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any email LiveData change sets 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes made during the pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmPasswordGet = null;
        com.renteto.vibely.ui.authentication.login.LoginViewModel vm = mVm;
        java.lang.String VmEmailGet = null;

        // Mask 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd means password (0x1), view model (0x4) or setup (0x8). Typing in the
                // email field sets only 0x2, so 0x2 & 0xd is 0 and the password is neither reread
                // nor pushed back.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read Vm.password()
                        androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword = ((vm != null) ? vm.getPassword() : null);

                        // Swaps the LiveData observed as field 0 for the one the current view
                        // model returns; with no view model, null is passed and nothing is
                        // observed for that field.
                        updateLiveDataRegistration(0, VmPassword);


                        // With no LiveData, VmPasswordGet stays null and the field is given empty
                        // text below.
                        if (VmPassword != null) {
                            // read Vm.password().getValue()
                            VmPasswordGet = VmPassword.getValue();
                        }
                }
                // Mask 0xe means email (0x2), view model (0x4) or setup (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        // read Vm.email()
                        androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail = ((vm != null) ? vm.getEmail() : null);

                        // Field 1 follows the email LiveData of the current view model.
                        updateLiveDataRegistration(1, VmEmail);


                        if (VmEmail != null) {
                            // read Vm.email().getValue()
                            VmEmailGet = VmEmail.getValue();
                        }
                }
        }
        // Listeners and text watchers are attached only on the setup pass, bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.continueButton.setOnClickListener(mCallback112);
            // Only the last argument, the inverse listener declared above, is non-null.
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            // Attaches the relay built with this binding and source id 1 to the password field's
            // keyboard action.
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindOnSubmit(this.mboundView2, mCallback111);
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: flags 0x2 give 0x2 & 0xe = 0x2, so only the email field is refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmEmailGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same bits as the password read above, so the value is current
            // whenever this line runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnOkInSoftKeyboard(int sourceId) {
        // localize variables for thread safety
        // Vm
        com.renteto.vibely.ui.authentication.login.LoginViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // sourceId is not checked, since there is only one keyboard relay; with no view model the
        // action is ignored.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {



            Vm.submitEmailLogin();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.renteto.vibely.ui.authentication.login.LoginViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // sourceId is not checked, since only the continue button uses this callback; a null view
        // model makes the click do nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {



            Vm.submitEmailLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.password()
        flag 1 (0x2L): Vm.email()
        flag 2 (0x4L): Vm
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
