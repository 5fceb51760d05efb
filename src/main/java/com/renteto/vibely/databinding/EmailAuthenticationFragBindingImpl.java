/*
 * Connects the email authentication layout to EmailAuthenticationViewModel by routing two button
 * clicks to model methods. The first binding pass attaches two click relays, and clicks then
 * arrive in _internalCallbackOnClick with a source id and call the current model if one is set. A
 * dirty-flag long, guarded by this object's lock, records whether the model was replaced or
 * everything must be rebound.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.onboarding.emailauthentication.EmailAuthenticationViewModel;

public class EmailAuthenticationFragBindingImpl extends EmailAuthenticationFragBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 of the six-slot bindings array are the id-mapped text and image views;
        // slots 0 to 2 hold the root and the two clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback108;
    /**
     * Bit 0x1 is set after setVm and bit 0x2 marks a full rebind. The initial all-ones value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public EmailAuthenticationFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmailAuthenticationFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerWithAnotherEmail.setTag(null);
        this.resendButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        mCallback107 = new ClickRelay(this, 1);
        mCallback108 = new ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 11 is the model. Any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (11 == variableId) {
            setVm((EmailAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EmailAuthenticationViewModel Vm) {
        // No view reads the model during binding, so the new value matters only to the next click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Replacing the model never needs this,
        // because clicks read mVm at the time they happen.
        if ((dirtyFlags & 0x2L) != 0) {
                this.registerWithAnotherEmail.setOnClickListener(mCallback108);
                this.resendButton.setOnClickListener(mCallback107);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm once, so the null check and the call use the same object; with no model,
        // clicks do nothing.
        com.renteto.vibely.ui.onboarding.emailauthentication.EmailAuthenticationViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from the resend button and calls requestPhoneVerification; id 2 comes
            // from registerWithAnotherEmail and calls requestPermissions.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.requestPhoneVerification();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.requestPermissions();
                }
                break;
            }
        }
    }
}
