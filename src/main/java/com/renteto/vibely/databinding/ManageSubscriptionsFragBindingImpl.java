/*
 * Binds the manage-subscription screen's views to a ManageSubscriptionViewModel and to the
 * LiveData values of its plan state. Setting the view model, or a change in any observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads only the dirty values, re-registers observers, and writes text, colours,
 * visibility, background and click listeners to the views. Taps on three rows come back through
 * _internalCallbackOnClick by source id and are forwarded to the view model if one is set. The
 * included app bar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.renteto.vibely.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel;
import com.renteto.vibely.ui.subscription.ManageSubscriptionViewState;

/**
 * Implements ClickRelay.ClickCallback so that the three ClickRelay listeners created in the
 * constructor can report clicks back to this binding.
 */
public class ManageSubscriptionsFragBindingImpl extends ManageSubscriptionsFragBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has fourteen slots; slot 0 is the root, which includes the
        // app_bar_layout layout, and that layout's binding goes into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {10},
            new int[] {com.renteto.vibely.R.layout.app_bar_layout});
        // Views with ids but no bound expressions are found by id and placed at slots 11 to 13 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_section_title, 11);
        sViewsWithIds.put(R.id.plan_options_divider, 12);
        sViewsWithIds.put(R.id.subscription_options_container, 13);
    }
    // dirty flag bits: 0-7 observed live data and the app bar, 8 vm, 9 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;

    public ManageSubscriptionsFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 14-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ManageSubscriptionsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding tracks, matching localFieldId cases
        // 0 to 7 in onFieldChange, where slot 3 is treated as the included app bar binding.
        super(bindingComponent, root, 8
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[10]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the markers are not left on the views after mapping.
        this.mboundView0.setTag(null);
        this.subscriptionCancellationDetails.setTag(null);
        this.subscriptionCurrentPlanContainer.setTag(null);
        this.subscriptionCurrentPlanPrice.setTag(null);
        this.subscriptionCurrentPlanTitle.setTag(null);
        this.subscriptionOptionCancelSubscription.setTag(null);
        this.subscriptionOptionCancelSubscriptionText.setTag(null);
        this.subscriptionOptionManagePayment.setTag(null);
        this.subscriptionOptionManagePaymentIcon.setTag(null);
        this.subscriptionOptionManagePaymentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new ClickRelay(this, 2);
        mCallback51 = new ClickRelay(this, 3);
        mCallback49 = new ClickRelay(this, 1);
        // Starting fully dirty makes the first executeBindings pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than OR-ing it in is enough, because this bit matches
                // every mask tested in executeBindings, so all values are re-read.
                mDirtyFlags = 0x200L;
        }
        // The included app bar keeps its own flags, so it is invalidated separately.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, because executeBindings runs it as
        // part of this binding.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this binding uses for its vm variable, the same id passed to
        // notifyPropertyChanged in setVm; any other id returns false to report that the variable
        // was not set.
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
            // Bit 0x100 makes every LiveData block in executeBindings run again, since a new view
            // model may hold different LiveData instances.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the vm property itself, then schedules a rebind instead of binding
        // right away.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar binding observes LiveData too, so it needs the same lifecycle owner.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // each handler sets the matching dirty bit, and returning true reports the change as
        // relevant so that a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewStatePlanTitle((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmViewStatePrice((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmViewStatePlanBackgroundResId((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmViewStateHasCanceled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmViewStateCancelSubscriptionEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmViewStateCancelledDetails((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmViewStateManagePaymentEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewStatePlanTitle(MutableLiveData<java.lang.Integer> VmViewStatePlanTitle, int fieldId) {
        // A LiveData change arrives with field id 0; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewStatePrice(MutableLiveData<java.lang.String> VmViewStatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewStatePlanBackgroundResId(MutableLiveData<java.lang.Integer> VmViewStatePlanBackgroundResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x8; mask 0x3f7 in executeBindings leaves this bit out, so on its own it reads no
     * view model values and only leads to the app bar's bindings being run at the end.
     */
    private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewStateHasCanceled(MutableLiveData<java.lang.Boolean> VmViewStateHasCanceled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewStateCancelSubscriptionEnabled(MutableLiveData<java.lang.Boolean> VmViewStateCancelSubscriptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewStateCancelledDetails(MutableLiveData<java.lang.String> VmViewStateCancelledDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewStateManagePaymentEnabled(MutableLiveData<java.lang.Boolean> VmViewStateManagePaymentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case reads mVm once into a local so that the null check and the call see the same
        // object; with no view model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.showReactivateLoading();
                }
                break;
            }
            case 3: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.showSurveyLoading();
                }
                break;
            }
            case 1: {
                com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.showPauseLoading();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // are being updated set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageSubscriptionViewModel Vm = mVm;
        int vmViewStatePlanTitleGetValue = 0;
        java.lang.String vmViewStatePriceGetValue = null;
        Drawable planBackgroundDrawable = null;
        int cancellationDetailsVisibility = 0;
        int cancelSubscriptionVisibility = 0;
        boolean vmViewStateCancelSubscriptionEnabledGetValue = false;
        int cancelSubscriptionTextColor = 0;
        int managePaymentIconTint = 0;
        java.lang.String vmViewStateCancelledDetailsGetValue = null;
        boolean vmViewStateManagePaymentEnabledGetValue = false;
        int managePaymentTextColor = 0;

        // 0x3f7 covers every bit except the app bar's 0x8; only these bits need view model values
        // read.
        if ((dirtyFlags & 0x3f7L) != 0) {
            ManageSubscriptionViewState vmViewState = null;

            // With no view model, vmViewState stays null, every registration below is given null,
            // and the values fall back to 0, null or false.
            if (Vm != null) {
                // read vm.viewState
                vmViewState = Vm.getPlanState();
            }

            // Each block runs when vm (0x100), invalidate-all (0x200) or its own LiveData bit is
            // dirty; for example, 0x301 is for the plan title.
            if (((dirtyFlags & 0x301L) != 0)) {
                    LiveData<java.lang.Integer> vmViewStatePlanTitle = null;
                    if (vmViewState != null) {
                        // read vm.viewState.planTitle
                        vmViewStatePlanTitle = vmViewState.getPlanTitle();
                    }
                    // Re-registering with the current LiveData moves the observer to it when the
                    // view model or state has changed, and drops the observer when the LiveData is
                    // null.
                    updateLiveDataRegistration(0, vmViewStatePlanTitle);

                    // safeUnbox turns a null Integer into 0, so a missing title yields 0 rather
                    // than an unboxing error.
                    vmViewStatePlanTitleGetValue = ViewDataBinding.safeUnbox(vmViewStatePlanTitle != null ? vmViewStatePlanTitle.getValue() : null);
            }
            if (((dirtyFlags & 0x302L) != 0)) {
                    LiveData<java.lang.String> vmViewStatePrice = null;
                    if (vmViewState != null) {
                        // read vm.viewState.price
                        vmViewStatePrice = vmViewState.getPrice();
                    }
                    updateLiveDataRegistration(1, vmViewStatePrice);

                    if (vmViewStatePrice != null) {
                        vmViewStatePriceGetValue = vmViewStatePrice.getValue();
                    }
            }
            if (((dirtyFlags & 0x304L) != 0)) {
                    LiveData<java.lang.Integer> vmViewStatePlanBackgroundResId = null;
                    if (vmViewState != null) {
                        // read vm.viewState.planBackgroundResId
                        vmViewStatePlanBackgroundResId = vmViewState.getPlanBackgroundResId();
                    }
                    updateLiveDataRegistration(2, vmViewStatePlanBackgroundResId);

                    int planBackgroundResId = ViewDataBinding.safeUnbox(vmViewStatePlanBackgroundResId != null ? vmViewStatePlanBackgroundResId.getValue() : null);
                    planBackgroundDrawable = getRoot().getContext().getDrawable(planBackgroundResId);
            }
            if (((dirtyFlags & 0x310L) != 0)) {
                    LiveData<java.lang.Boolean> vmViewStateHasCanceled = null;
                    if (vmViewState != null) {
                        // read vm.viewState.hasCanceled
                        vmViewStateHasCanceled = vmViewState.getHasCanceled();
                    }
                    updateLiveDataRegistration(4, vmViewStateHasCanceled);

                    // A null Boolean unboxes to false, so a missing value is treated as not
                    // canceled.
                    boolean vmViewStateHasCanceledGetValue = ViewDataBinding.safeUnbox(vmViewStateHasCanceled != null ? vmViewStateHasCanceled.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(vmViewStateHasCanceledGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // Example: hasCanceled true shows the cancellation details and hides the
                    // cancel row, while false does the reverse, so exactly one of the two is
                    // visible.
                    cancellationDetailsVisibility = vmViewStateHasCanceledGetValue ? View.VISIBLE : View.GONE;
                    cancelSubscriptionVisibility = vmViewStateHasCanceledGetValue ? View.GONE : View.VISIBLE;
            }
            if (((dirtyFlags & 0x320L) != 0)) {
                    LiveData<java.lang.Boolean> vmViewStateCancelSubscriptionEnabled = null;
                    if (vmViewState != null) {
                        // read vm.viewState.cancelSubscriptionEnabled
                        vmViewStateCancelSubscriptionEnabled = vmViewState.getCancelSubscriptionEnabled();
                    }
                    updateLiveDataRegistration(5, vmViewStateCancelSubscriptionEnabled);

                    vmViewStateCancelSubscriptionEnabledGetValue = ViewDataBinding.safeUnbox(vmViewStateCancelSubscriptionEnabled != null ? vmViewStateCancelSubscriptionEnabled.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmViewStateCancelSubscriptionEnabledGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // An enabled state gives WHITE and a disabled one GREY6, each resolved through
                    // the target view's own context.
                    cancelSubscriptionTextColor = vmViewStateCancelSubscriptionEnabledGetValue
                            ? ViewDataBinding.getColorFromResource(subscriptionOptionCancelSubscriptionText, R.color.WHITE)
                            : ViewDataBinding.getColorFromResource(subscriptionOptionCancelSubscriptionText, R.color.GREY6);
                    managePaymentIconTint = vmViewStateCancelSubscriptionEnabledGetValue
                            ? ViewDataBinding.getColorFromResource(subscriptionOptionManagePaymentIcon, R.color.WHITE)
                            : ViewDataBinding.getColorFromResource(subscriptionOptionManagePaymentIcon, R.color.GREY6);
            }
            if (((dirtyFlags & 0x340L) != 0)) {
                    LiveData<java.lang.String> vmViewStateCancelledDetails = null;
                    if (vmViewState != null) {
                        // read vm.viewState.cancelledDetails
                        vmViewStateCancelledDetails = vmViewState.getCancelledDetails();
                    }
                    updateLiveDataRegistration(6, vmViewStateCancelledDetails);

                    if (vmViewStateCancelledDetails != null) {
                        vmViewStateCancelledDetailsGetValue = vmViewStateCancelledDetails.getValue();
                    }
            }
            if (((dirtyFlags & 0x380L) != 0)) {
                    LiveData<java.lang.Boolean> vmViewStateManagePaymentEnabled = null;
                    if (vmViewState != null) {
                        // read vm.viewState.managePaymentEnabled
                        vmViewStateManagePaymentEnabled = vmViewState.getManagePaymentEnabled();
                    }
                    updateLiveDataRegistration(7, vmViewStateManagePaymentEnabled);

                    // A null value unboxes to false, so manage payment is shown greyed out and not
                    // clickable until the LiveData holds true.
                    vmViewStateManagePaymentEnabledGetValue = ViewDataBinding.safeUnbox(vmViewStateManagePaymentEnabled != null ? vmViewStateManagePaymentEnabled.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(vmViewStateManagePaymentEnabledGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    managePaymentTextColor = ViewDataBinding.getColorFromResource(subscriptionOptionManagePaymentText,
                            vmViewStateManagePaymentEnabledGetValue ? R.color.WHITE : R.color.GREY6);
            }
        }
        // Settings that never depend on LiveData are applied only on invalidate-all: the app bar
        // title, back-press permission and the plan container's click relay.
        if ((dirtyFlags & 0x200L) != 0) {
            this.appBarLayout.setName(getRoot().getResources().getString(R.string.manage_subscription));
            this.appBarLayout.setAllowBackPress(true);
            this.subscriptionCurrentPlanContainer.setOnClickListener(this.mCallback49);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The app bar receives the view model through setNavigation whenever vm changes or
            // everything is invalidated, including a null view model.
            this.appBarLayout.setNavigation(Vm);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionCancellationDetails, vmViewStateCancelledDetailsGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.subscriptionCancellationDetails.setVisibility(cancellationDetailsVisibility);
            this.subscriptionOptionCancelSubscription.setVisibility(cancelSubscriptionVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBindingAdapter.setBackground(this.subscriptionCurrentPlanContainer, planBackgroundDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionCurrentPlanPrice, vmViewStatePriceGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // setText(int) treats the value as a string resource id, not as a number to display.
            this.subscriptionCurrentPlanTitle.setText(vmViewStatePlanTitleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The enabled flag is passed as clickable, so the listener stays attached but the row
            // responds to taps only while its state is enabled.
            ViewBindingAdapter.setOnClick(this.subscriptionOptionCancelSubscription, mCallback51, vmViewStateCancelSubscriptionEnabledGetValue);
            this.subscriptionOptionCancelSubscriptionText.setTextColor(cancelSubscriptionTextColor);
            // setImageTintList is available only from API 21, so on older devices the icon keeps
            // its default tint.
            if(getBuildSdkInt() >= 21) {

                this.subscriptionOptionManagePaymentIcon.setImageTintList(Converters.convertColorToColorStateList(managePaymentIconTint));
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingAdapter.setOnClick(this.subscriptionOptionManagePayment, mCallback50, vmViewStateManagePaymentEnabledGetValue);
            this.subscriptionOptionManagePaymentText.setTextColor(managePaymentTextColor);
        }
        // Runs the included app bar's pending bindings in the same pass, after the setters above
        // have marked it dirty.
        executeBindingsOn(appBarLayout);
    }
}
