/*
 * Binds the password-reset layout to a PasswordResetViewModel. The email field shows the model's
 * email LiveData and writes edits back to it. A tap on the continue button and the keyboard's OK
 * action both call submit() on the model. setVm and email changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and applies
 * only the affected updates. Listener wiring, auto-focus and the text watcher are set up only
 * under bit 0x4, which invalidateAll sets from the constructor.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.callbacks.SoftKeyboardOkRelay;
import com.renteto.vibely.ui.authentication.passwordreset.PasswordResetViewModel;
import com.renteto.vibely.ui.binding.EditTextBindingAdapter;

public class ResetpasswordFragBindingImpl extends ResetpasswordFragBinding implements ClickRelay.ClickCallback, SoftKeyboardOkRelay.SoftKeyboardOkCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two id-only views to slots 3 and 4 of the bindings array that mapBindings fills.
     * Slots 0 to 2 are the root, the email field and the continue button, which carry binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final TextInputEditText mboundView1;
    private final View.OnClickListener clickListener;
    private final EditTextBindingAdapter.ActionBindingListener actionListener;
    /**
     * Runs when the field's text changes and copies the current text into vm.email. It does
     * nothing when either the model or its email LiveData is null, so edits made before setVm are
     * dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            PasswordResetViewModel vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4. Bit
     * meanings follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.back_login, 4);
    }

    public ResetpasswordFragBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the email field, the continue button and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResetpasswordFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is vm.email, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickRelay(this, 2);
        this.actionListener = new SoftKeyboardOkRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because it is inside the 0x7
                // mask, so the first pass both reads the email and does the one-time setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the same variable id that setVm announces. Any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.authentication.passwordreset.PasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.renteto.vibely.ui.authentication.passwordreset.PasswordResetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read vm.email from the new model and move the
            // LiveData registration to it. With a null Vm, slot 0 is registered with null and the
            // field gets null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the email LiveData, the only observed field here.
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        // Only field id 0 marks the email bit; other ids are reported as unhandled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive while bindings run set
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailJavaLangObjectNull = null;
        com.renteto.vibely.ui.authentication.passwordreset.PasswordResetViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;

        // 0x7 covers the email, the model and full setup, so any of them forces the email to be
        // re-read and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateLiveDataRegistration(0, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailJavaLangObjectNull = vmEmail.getValue();
                }
        }
        // Runs only on full invalidation. The text watcher is given the inverse listener, which
        // carries edits back to vm.email.
        if ((dirtyFlags & 0x4L) != 0) {

            this.continueButton.setOnClickListener(clickListener);
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindOnSubmit(this.mboundView1, actionListener);
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindAutoFocus(this.mboundView1, true);
            com.renteto.vibely.ui.binding.EditTextBindingAdapter.bindTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read above, so the text is pushed whenever the email
            // value was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmEmailJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        PasswordResetViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Both the source id and the clicked view are ignored. A tap while no model is set does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.submit();
        }
    }
    /**
     * The keyboard OK path has the same null check and the same submit() call as a button tap.
     */
    @Override
    public final void _internalCallbackOnOkInSoftKeyboard(int sourceId) {
        // localize variables for thread safety
        // vm
        PasswordResetViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.submit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.email
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
