/*
 * Concrete binding for the validation dialog, with no observed LiveData. invalidateAll sets bit
 * 0x2, and executeBindings reacts to that bit by attaching two ClickRelay listeners. setVm sets
 * only 0x1, which needs no view update because the click handler reads mVm when a click happens. A
 * confirm click calls showCancelLoading and a cancel click calls resetSurvey; both do nothing
 * while no view model is set.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;

public class DialogSubscriptionCancellationValidatationBindingImpl extends DialogSubscriptionCancellationValidatationBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title and description sit in slots 3 and 4, matching the last two casts in the private
        // constructor.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // OnClickListeners for the handlers
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;

    private long mDirtyFlags = -1L;

    public DialogSubscriptionCancellationValidatationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 bindings slots: root, confirm, cancel, title, description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionCancellationValidatationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange below has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        mCallback53 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on.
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
        // 11 is the view model's variable id; any other id is rejected with false.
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
            // No branch in executeBindings checks 0x1 alone. The bit keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change ever calls for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation attaches the listeners, so setting a new view model does not
        // attach them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback53);
            this.confirmButton.setOnClickListener(mCallback52);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Confirm button: starts the cancel loading step on the view model.
            case 1: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.showCancelLoading();
                }
                break;
            }
            // Cancel button: resets the survey state rather than cancelling the subscription.
            case 2: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.resetSurvey();
                }
                break;
            }
        }
    }
}
