/*
 * Binds an account screen: a scroll view whose constraint layout holds an included app bar
 * binding, three text rows for email, name and phone number, a reset-password text whose color
 * follows a Google flag, and three clickable rows. Observers and setVm set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, re-reads only the
 * view-model values whose bits are set, writes them into the views and finally runs the app bar
 * binding. Clicks arrive through ClickRelay listeners as numbered callbacks that call into
 * whatever view model is current at click time.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renteto.vibely.R;

/**
 * Acting as the ClickCallback lets each of the three relay listeners hand clicks back here with
 * its own source id.
 */
public class AccountBindingImpl extends AccountBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The app bar layout is included inside the view at slot 1, and its binding is stored at
        // slot 9 of the 22-slot bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout"},
            new int[] {9},
            new int[] {com.renteto.vibely.R.layout.app_bar_layout});
        // Views with these ids are found by id rather than by binding tag and land in slots 10 to
        // 21. With the tagged slots 0 to 8 and the include at 9, they fill all 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renteto.vibely.R.id.profile_picture, 10);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_full_name_linear_layout, 11);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_full_name_separator, 12);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_full_name_attribute, 13);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_email_linear_layout, 14);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_email_verified, 15);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_email_separator, 16);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_email_attribute, 17);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_phone_number_linear_layout, 18);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_phone_number_verified, 19);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_phone_number_separator, 20);
        sViewsWithIds.put(com.renteto.vibely.R.id.account_phone_number_attribute, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Pending-work bits: 0x1 email, 0x2 name, 0x4 app bar, 0x8 Google flag and 0x10 phone number,
     * one per observed local field; 0x20 a new view model; 0x40 a full invalidate. 0x80 and 0x100
     * are set only on the local copy inside executeBindings. The initial -1 is replaced by 0x40
     * when the constructor calls invalidateAll. Always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds all 22 views under the inflated root in one pass and hands the array to the private
     * constructor.
     */
    public AccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the cases in
        // onFieldChange. Each cast must match its slot's view type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views; the root instead
        // gets this binding as its tag through setRootTag.
        this.accountEmailValue.setTag(null);
        this.accountFullNameValue.setTag(null);
        this.accountPhoneNumberValue.setTag(null);
        this.logoutButton.setTag(null);
        this.manageSubscriptionButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resetPasswordButton.setTag(null);
        this.resetPasswordButtonText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
        // Each relay gets this binding and a source id: 1 for the manage-subscription row, 2 for
        // reset password, 3 for logout. These match the cases in _internalCallbackOnClick.
        mCallback5 = new com.renteto.vibely.callbacks.ClickRelay(this, 3);
        mCallback3 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
        // Makes the first executeBindings pass run every block, because 0x40 is part of every mask
        // it tests.
        invalidateAll();
    }

    /**
     * Marks everything here and in the included app bar for rebinding, then schedules a pass. It
     * assigns rather than ORs, so bits already pending are replaced; every mask tested in
     * executeBindings includes 0x40, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the included app bar binding still has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted and routed to setVm. The cast throws if the object is not an
     * AccountViewModel. Any other id is ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20 so that every value is re-read from the new model. A null model is allowed:
     * the next pass passes null text to all three rows, drops the LiveData observers and picks the
     * white reset-password color.
     */
    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passed on to the included app bar so that its LiveData bindings observe under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed value changes; the local field id says which one: 0 email, 1 name, 2
     * app bar, 3 Google flag, 4 phone number. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserDetailsEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserDetailsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmUserDetailsIsGoogle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUserDetailsPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData observers report, and only then is the
     * email bit 0x1 set. The four handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmUserDetailsEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserDetailsEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserDetailsName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserDetailsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserDetailsIsGoogle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUserDetailsIsGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserDetailsPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserDetailsPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. For example, after setVm alone the snapshot is 0x20, so the email,
     * name, Google-flag and phone blocks (masks 0x61, 0x62, 0x68, 0x70) and setNavigation (0x60)
     * run, while the title and listeners (0x40) stay as they are. After only the email LiveData
     * fires, the snapshot is 0x1 and only the email row is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null texts, false flag) are used when the model or any holder along the
        // path is null.
        java.lang.String vmUserDetailsEmail0 = null;
        int resetPasswordTextColor=0;
        java.lang.String vmUserDetailsName0 = null;
        java.lang.String vmUserDetailsPhoneNumber0 = null;
        boolean vmUserDetailsIsGoogle0 = false;
        com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel vm = mVm;
        com.renteto.vibely.ui.account.AccountUserDetails vmUserDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserDetailsEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserDetailsPhoneNumber = null;
        java.lang.Boolean vmUserDetailsIsGoogleJavaLangBooleanVmUserDetailsIsGoogle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUserDetailsIsGoogle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserDetailsName = null;

        // 0x7b is every bit except the app bar's 0x4, so an app bar change alone reads nothing
        // from the model.
        if ((dirtyFlags & 0x7bL) != 0) {


            if (vm != null) {
                // read vm.userDetails
                vmUserDetails = vm.getUserDetails();
            }


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vmUserDetails != null) {
                        // read vm.userDetails.email
                        vmUserDetailsEmail = vmUserDetails.getEmail();
                    }
                    // Registering field 0 again on each email pass moves the observer to the
                    // current LiveData if userDetails or its email holder was replaced, and drops
                    // the observer when the holder is null.
                    updateLiveDataRegistration(0, vmUserDetailsEmail);


                    if (vmUserDetailsEmail != null) {
                        // read vm.userDetails.email.getValue()
                        vmUserDetailsEmail0 = vmUserDetailsEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vmUserDetails != null) {
                        // read vm.userDetails.name
                        vmUserDetailsName = vmUserDetails.getName();
                    }
                    updateLiveDataRegistration(1, vmUserDetailsName);


                    if (vmUserDetailsName != null) {
                        // read vm.userDetails.name.getValue()
                        vmUserDetailsName0 = vmUserDetailsName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vmUserDetails != null) {
                        // read vm.userDetails.google
                        vmUserDetailsIsGoogle = vmUserDetails.isGoogle();
                    }
                    updateLiveDataRegistration(3, vmUserDetailsIsGoogle);


                    if (vmUserDetailsIsGoogle != null) {
                        // read vm.userDetails.google.getValue()
                        vmUserDetailsIsGoogleJavaLangBooleanVmUserDetailsIsGoogle = vmUserDetailsIsGoogle.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. For example, a value of true sets
                    // local bit 0x100 and picks GREY8; false or null sets 0x80 and picks WHITE.
                    vmUserDetailsIsGoogle0 = androidx.databinding.ViewDataBinding.safeUnbox(vmUserDetailsIsGoogleJavaLangBooleanVmUserDetailsIsGoogle);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmUserDetailsIsGoogle0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vmUserDetailsIsGoogle ? @color/GREY8 : @color/WHITE
                    resetPasswordTextColor = vmUserDetailsIsGoogle0 ? getColorFromResource(resetPasswordButtonText, R.color.GREY8) : getColorFromResource(resetPasswordButtonText, R.color.WHITE);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vmUserDetails != null) {
                        // read vm.userDetails.phoneNumber
                        vmUserDetailsPhoneNumber = vmUserDetails.getPhoneNumber();
                    }
                    updateLiveDataRegistration(4, vmUserDetailsPhoneNumber);


                    if (vmUserDetailsPhoneNumber != null) {
                        // read vm.userDetails.phoneNumber.getValue()
                        vmUserDetailsPhoneNumber0 = vmUserDetailsPhoneNumber.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a row is left untouched when its bit is clear.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEmailValue, vmUserDetailsEmail0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountFullNameValue, vmUserDetailsName0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPhoneNumberValue, vmUserDetailsPhoneNumber0);
        }
        // Fixed setup, done only on a full invalidate: the app bar title from the account string,
        // back press enabled, and the three click listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appBarLayout.setName(getRoot().getResources().getString(R.string.account));
            this.appBarLayout.setAllowBackPress(true);
            this.logoutButton.setOnClickListener(mCallback5);
            this.manageSubscriptionButton.setOnClickListener(mCallback3);
            this.resetPasswordButton.setOnClickListener(mCallback4);
        }
        // The app bar receives the view model itself, either on a new model or on a full
        // invalidate.
        if ((dirtyFlags & 0x60L) != 0) {

            this.appBarLayout.setNavigation(vm);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.resetPasswordButtonText.setTextColor(resetPasswordTextColor);
        }
        // Runs the included app bar binding after its inputs have been set above.
        executeBindingsOn(appBarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm once into a local, so the null check and the call see the same model
        // even if setVm runs on another thread. With no model, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.launchManageSubscription();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onResetPasswordClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.logout();
                }
                break;
            }
        }
    }
}
