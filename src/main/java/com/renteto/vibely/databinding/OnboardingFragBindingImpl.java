/*
 * Binds the onboarding screen to an InitialPageViewModel. The description text is tied both ways
 * to the view model's getDescriptionText() LiveData, and the two buttons forward clicks through
 * ClickRelay into _internalCallbackOnClick. Three dirty bits track what changed: 0x1 for the
 * description LiveData, 0x2 for the view model and 0x4 for a full invalidate. setVm, invalidateAll
 * and onFieldChange set these bits, and executeBindings reads and clears them. Listeners are
 * attached only on the full-invalidate pass, while the text is refreshed whenever any flag is set.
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
import com.renteto.vibely.ui.onboarding.InitialPageViewModel;

/**
 * Acts as its own ClickCallback, so both relays report back here with their source ids.
 */
public class OnboardingFragBindingImpl extends OnboardingFragBinding  implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is mapped by id to slot 4 of the 5-slot
        // bindings array.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Click relay for signUpButton, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // listeners
    private InverseBindingListener launchScreenDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Copies launchScreenDescription's current text into the view model's description LiveData
        // when the TextView's text changes. Nothing is stored while there is no view model or no
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.LaunchScreenDescription.get()
            //         is vm.LaunchScreenDescription.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(launchScreenDescription);
            // localize variables for thread safety
            // vm.LaunchScreenDescription != null
            boolean vmLaunchScreenDescriptionJavaLangObjectNull = false;
            // vm.LaunchScreenDescription
            MutableLiveData<java.lang.String> vmLaunchScreenDescription = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            InitialPageViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmLaunchScreenDescription = vm.getDescriptionText();

                vmLaunchScreenDescriptionJavaLangObjectNull = (vmLaunchScreenDescription) != (null);
                if (vmLaunchScreenDescriptionJavaLangObjectNull) {




                    vmLaunchScreenDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills slots 0 to 4: the root ConstraintLayout at 0, the tagged views at 1 to 3
     * and the guideline at 4.
     */
    public OnboardingFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, which is used for the description LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.launchScreenDescription.setTag(null);
        this.loginButton.setTag(null);
        this.signUpButton.setTag(null);
        this.vibelyIntro.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        mCallback38 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // Sets flag 0x4, so the first pass attaches the listeners and, since 0x4 is inside mask
        // 0x7, also reads the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 11 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.onboarding.InitialPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.onboarding.InitialPageViewModel Vm) {
        // Flag 0x2 falls inside 0x7, so a new view model re-reads and re-registers the description
        // LiveData but does not re-attach the listeners.
        this.mVm = Vm;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the description LiveData registered in executeBindings; other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLaunchScreenDescription((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLaunchScreenDescription(MutableLiveData<java.lang.String> VmLaunchScreenDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLaunchScreenDescriptionGet = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renteto.vibely.ui.onboarding.InitialPageViewModel vm = mVm;
        // vm.LaunchScreenDescription
        MutableLiveData<java.lang.String> vmLaunchScreenDescription = null;
        // vm.LaunchScreenDescription != null
        boolean vmLaunchScreenDescriptionJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        // 0x7 is all three flags, so any change re-reads the description. For example, a LiveData
        // update sets 0x1: 0x1 & 0x7 = 0x1, so the value is fetched and set, while 0x1 & 0x4 = 0
        // leaves the listeners alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vmJavaLangObjectNull) {


                    vmLaunchScreenDescription = vm.getDescriptionText();
            }
            // Registering null when there is no view model removes the observer from any earlier
            // LiveData.
            updateLiveDataRegistration(0, vmLaunchScreenDescription);


            vmLaunchScreenDescriptionJavaLangObjectNull = (vmLaunchScreenDescription) != (null);
            if (vmLaunchScreenDescriptionJavaLangObjectNull) {

                vmLaunchScreenDescriptionGet = vmLaunchScreenDescription.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.launchScreenDescription, vmLaunchScreenDescriptionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The text watcher calls the inverse listener on each text change, which is how an
            // edit to the TextView flows back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(launchScreenDescription, null, null, null, launchScreenDescriptionandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mCallback39);
            this.signUpButton.setOnClickListener(mCallback38);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // loginButton (id 2) calls vm.showLoading() and signUpButton (id 1) calls vm.navigateNext(). With no vm
            // set, clicks do nothing.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.onboarding.InitialPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.showLoading();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renteto.vibely.ui.onboarding.InitialPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.navigateNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.LaunchScreenDescription
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
