/*
 * Binds the account screen to an AccountViewModel: the user's email, name and phone number texts,
 * the reset-password text color, three click handlers and an included app bar. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes just the views whose bits
 * are set. The user details' LiveData values are observed through local field slots 0, 1, 3 and 4,
 * while slot 2 is the included app bar binding. Clicks reach the view model through
 * _internalCallbackOnClick.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.account.AccountUserDetails;
import com.renteto.vibely.ui.dashboard.settings.account.AccountViewModel;

public class AccountFragBindingImpl extends AccountFragBinding implements ClickRelay.ClickCallback
{
    /**
     * Layout index 1 includes app_bar_layout, whose binding lands at index 9 of the array that
     * mapBindings fills.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indices 10 to 21 so that mapBindings can place those views by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 email, 0x2 name, 0x4 app bar, 0x8 isGoogle, 0x10 phone number, 0x20 view model,
     * and 0x40 the full-rebind bit set by invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Click relays built in the constructor with ids 1 (manage subscription), 3 (logout) and 2
     * (reset password); the field names and the ids do not follow the same order.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback28;
    /**
     * Root ScrollView at index 0 and the ConstraintLayout at index 1 that hosts the included app
     * bar.
     */
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    
    static {
        (sIncludes = new IncludedLayouts(22)).setIncludes(1, new String[] { "app_bar_layout" }, new int[] { 9 }, new int[] { R.layout.app_bar_layout });
        (sViewsWithIds = new SparseIntArray()).put(R.id.profile_picture, 10);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_full_name_linear_layout, 11);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_full_name_separator, 12);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_full_name_attribute, 13);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_email_linear_layout, 14);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_email_verified, 15);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_email_separator, 16);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_email_attribute, 17);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_phone_number_linear_layout, 18);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_phone_number_verified, 19);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_phone_number_separator, 20);
        AccountFragBindingImpl.sViewsWithIds.put(R.id.account_phone_number_attribute, 21);
    }
    
    public AccountFragBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 22 is the number of view slots mapBindings fills, matching the indices 0 to 21 used by
        // the includes and the id table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, AccountFragBindingImpl.sIncludes, AccountFragBindingImpl.sViewsWithIds));
    }
    
    private AccountFragBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 5 is the local field count, covering slots 0 to 4 handled by onFieldChange; the
        // array indices pick each view out of the mapped slots, with 9 being the included app bar
        // binding.
        super(dataBindingComponent, view, 5, (MaterialTextView)array[17], (ConstraintLayout)array[14], (View)array[16], (MaterialTextView)array[3], (MaterialTextView)array[15], (MaterialTextView)array[13], (ConstraintLayout)array[11], (View)array[12], (MaterialTextView)array[2], (MaterialTextView)array[21], (ConstraintLayout)array[18], (View)array[20], (MaterialTextView)array[4], (MaterialTextView)array[19], (AppBarLayoutBinding)array[9], (ConstraintLayout)array[8], (ConstraintLayout)array[5], (AppCompatImageView)array[10], (ConstraintLayout)array[6], (MaterialTextView)array[7]);
        // invalidateAll at the end of this constructor overwrites this -1 and leaves only 0x40.
        this.mDirtyFlags = -1L;
        this.accountEmailValue.setTag(null);
        this.accountFullNameValue.setTag(null);
        this.accountPhoneNumberValue.setTag(null);
        this.logoutButton.setTag(null);
        this.manageSubscriptionButton.setTag(null);
        (this.mboundView0 = (ScrollView)array[0]).setTag(null);
        (this.mboundView1 = (ConstraintLayout)array[1]).setTag(null);
        this.resetPasswordButton.setTag(null);
        this.resetPasswordButtonText.setTag(null);
        this.setRootTag(view);
        // Each relay carries the id that _internalCallbackOnClick switches on.
        this.mCallback27 = new ClickRelay(this, 1);
        this.mCallback29 = new ClickRelay(this, 3);
        this.mCallback28 = new ClickRelay(this, 2);
        // Schedules the first full pass; no data reaches the views until executeBindings runs.
        this.invalidateAll();
    }
    
    /**
     * Slot 2 callback. fieldId 0 means the whole included binding changed, and any other property
     * id is ignored. No mask in executeBindings tests 0x4, so a true return only leads to a rebind
     * in which executeBindingsOn refreshes the app bar.
     */
    private boolean onChangeAppBarLayout(final AppBarLayoutBinding appBarLayoutBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    /**
     * Each LiveData change arrives with fieldId 0, and the return value tells the framework
     * whether to schedule a rebind. An email change sets 0x1.
     */
    private boolean onChangeVmUserDetailsEmail(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * isGoogle changes set 0x8, which selects the reset-password text color on the next pass.
     */
    private boolean onChangeVmUserDetailsIsGoogle(final MutableLiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    /**
     * Name changes set 0x2.
     */
    private boolean onChangeVmUserDetailsName(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    /**
     * Phone number changes set 0x10.
     */
    private boolean onChangeVmUserDetailsPhoneNumber(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // Each id maps to one view model action; while mVm is null a click does nothing.
        switch (callbackId) {
            case 3: {
                final AccountViewModel mVm = this.mVm;
                if (mVm != null) {
                    mVm.logout();
                    break;
                }
                break;
            }
            case 2: {
                final AccountViewModel mVm2 = this.mVm;
                if (mVm2 != null) {
                    mVm2.onResetPasswordClicked();
                    break;
                }
                break;
            }
            case 1: {
                final AccountViewModel mVm3 = this.mVm;
                if (mVm3 != null) {
                    mVm3.launchManageSubscription();
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so that a setter running mid-pass adds bits for the
        // next pass instead of having them wiped.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccountViewModel mVm = this.mVm;
        String email = null;
        String fullName = null;
        String phoneNumber = null;
        int colorFromResource = 0;
        // 0x7B covers the email, name, isGoogle, phone, view model and full bits, and user details
        // are fetched only when one of them is set. For example, a name change sets only 0x2, so
        // of the inner branches only the 0x62 one runs.
        if ((mDirtyFlags & 0x7BL) != 0L) {
            AccountUserDetails userDetails = null;
            if (mVm != null) {
                userDetails = mVm.getUserDetails();
            }
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                MutableLiveData<String> liveData;
                if (userDetails != null) {
                    liveData = userDetails.getEmail();
                }
                else {
                    liveData = null;
                }
                // Moves slot 0's observer to the current email LiveData, or drops it when null, so
                // that a replaced user details object no longer drives this view.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    email = liveData.getValue();
                }
            }
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                MutableLiveData<String> liveData2;
                if (userDetails != null) {
                    liveData2 = userDetails.getName();
                }
                else {
                    liveData2 = null;
                }
                this.updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    fullName = liveData2.getValue();
                }
            }
            if ((mDirtyFlags & 0x68L) != 0x0L) {
                MutableLiveData<Boolean> liveData3;
                if (userDetails != null) {
                    liveData3 = userDetails.isGoogle();
                }
                else {
                    liveData3 = null;
                }
                this.updateLiveDataRegistration(3, liveData3);
                // safeUnbox turns a null LiveData or a null value into false, so the text falls
                // back to WHITE; true gives GREY8.
                final boolean isGoogle = safeUnbox(liveData3 != null ? liveData3.getValue() : null);
                long n;
                if (isGoogle) {
                    n = 256L;
                }
                else {
                    n = 128L;
                }
                mDirtyFlags |= n;
                if (isGoogle) {
                    colorFromResource = getColorFromResource(this.resetPasswordButtonText, R.color.GREY8);
                }
                else {
                    colorFromResource = getColorFromResource(this.resetPasswordButtonText, R.color.WHITE);
                }
            }
            if ((mDirtyFlags & 0x70L) != 0x0L) {
                MutableLiveData<String> liveData4;
                if (userDetails != null) {
                    liveData4 = userDetails.getPhoneNumber();
                }
                else {
                    liveData4 = null;
                }
                this.updateLiveDataRegistration(4, liveData4);
                if (liveData4 != null) {
                    phoneNumber = liveData4.getValue();
                }
            }
        }
        // Each text is set only when its own LiveData bit, the view model bit or the full bit is
        // set; a null value is passed to setText as is.
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.accountEmailValue, email);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            TextViewBindingAdapter.setText(this.accountFullNameValue, fullName);
        }
        if ((mDirtyFlags & 0x70L) != 0x0L) {
            TextViewBindingAdapter.setText(this.accountPhoneNumberValue, phoneNumber);
        }
        // These run only on a full rebind (0x40). The listeners read mVm at click time, so they
        // don't need re-attaching when the view model changes.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            this.appBarLayout.setName(this.getRoot().getResources().getString(R.string.account));
            this.appBarLayout.setAllowBackPress(true);
            this.logoutButton.setOnClickListener(this.mCallback29);
            this.manageSubscriptionButton.setOnClickListener(this.mCallback27);
            this.resetPasswordButton.setOnClickListener(this.mCallback28);
        }
        // The view model itself acts as the app bar's DismissListener and is re-set when the view
        // model changes (0x20) or on a full rebind.
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            this.appBarLayout.setNavigation(mVm);
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
            this.resetPasswordButtonText.setTextColor(colorFromResource);
        }
        // Runs the included app bar's pending bindings in this same pass, after the values above
        // have been set on it.
        executeBindingsOn(this.appBarLayout);
    }
    
    /**
     * True while this binding or the included app bar still has work queued.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.appBarLayout.hasPendingBindings();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so one full
            // pass covers any bits that are dropped here.
            this.mDirtyFlags = 64L;
        }
        // Also resets the included app bar so it redraws together with this screen.
        this.appBarLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slots 0, 1, 3 and 4 match the updateLiveDataRegistration calls in executeBindings, and
        // slot 2 is the app bar; unknown slots report no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeVmUserDetailsPhoneNumber((MutableLiveData<String>)o, fieldId);
            }
            case 3: {
                return this.onChangeVmUserDetailsIsGoogle((MutableLiveData<Boolean>)o, fieldId);
            }
            case 2: {
                return this.onChangeAppBarLayout((AppBarLayoutBinding)o, fieldId);
            }
            case 1: {
                return this.onChangeVmUserDetailsName((MutableLiveData<String>)o, fieldId);
            }
            case 0: {
                return this.onChangeVmUserDetailsEmail((MutableLiveData<String>)o, fieldId);
            }
        }
    }
    
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding observes under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    public boolean setVariable(final int variableId, final Object o) {
        // 11 is the view model's variable id, matching notifyPropertyChanged(11) in setVm; other
        // ids return false, which tells the caller the variable is unknown here.
        if (11 == variableId) {
            this.setVm((AccountViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public void setVm(final AccountViewModel mVm) {
        // Bit 0x20 makes the next pass re-read every user details LiveData and re-set the app bar
        // navigation.
        this.mVm = mVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
}
