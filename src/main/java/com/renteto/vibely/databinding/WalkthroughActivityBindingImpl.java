/*
 * Binds the walkthrough screen's buttons and step-dependent state to a WalkthroughViewModel. Three
 * ClickRelay listeners route clicks back into _internalCallbackOnClick, which calls
 * requestExitDialog, goBack or goNext according to the relay's source id. The view model's
 * page-index LiveData is observed as local field 0. When it changes, onChangeVmCurrentStep sets a
 * dirty bit, and the next executeBindings recomputes the back button's visibility and the forward
 * button's label. Setters and callbacks only set bits in mDirtyFlags under the instance lock and
 * request a rebind, while executeBindings takes and clears all bits at once and runs only the
 * branches those bits select.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;

public class WalkthroughActivityBindingImpl extends WalkthroughActivityBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions, keyed to their slots in the array
        // that mapBindings fills; slots 4 to 9 are then handed to the superclass constructor as
        // its named view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.tutorial_viewpager, 6);
        sViewsWithIds.put(R.id.bottom_guideline, 7);
        sViewsWithIds.put(R.id.tutorial_bottom, 8);
        sViewsWithIds.put(R.id.dots_indicator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;

    public WalkthroughActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slots 0 to 3 hold the root and the three buttons bound here, and
        // slots 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
     }
    private WalkthroughActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the page-index LiveData,
        // is ever registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new ClickRelay(this, 2);
        mCallback157 = new ClickRelay(this, 3);
        mCallback155 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x4 attaches the
                // listeners, and since every value branch tests the 0x7 mask, this single bit also
                // recomputes visibility and label.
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
        boolean variableSet = true;
        // 11 is the vm variable id; any other id returns false, meaning this layout has no such
        // variable.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.tutorial.WalkthroughViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renteto.vibely.ui.tutorial.WalkthroughViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings call getPageIndex on the new view model and move the
            // LiveData observation to whatever it returns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; unknown ids return false, so no dirty bit is set
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentStep((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentStep(MutableLiveData<Integer> VmCurrentStep, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change flagged while this
            // pass runs sets a fresh bit and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmCurrentScreenInt = 0;
        boolean VmIsOnZeroScreen = false;
        com.renteto.vibely.ui.tutorial.WalkthroughViewModel Vm = mVm;
        java.lang.String VmIsOnLastScreenBooleanMboundView3AndroidStringFinishMboundView3AndroidStringNext = null;
        boolean VmIsOnLastScreen = false;
        int VmIsOnZeroScreenIntAndroidxDatabindingViewDataBindingSafeUnboxVmCurrentScreen = 0;
        LiveData VmCurrentStep = null;

        // read the live data value
        if ((dirtyFlags & 0x7L) != 0) {

                // With no vm the LiveData stays null, so the registration below drops any earlier
                // observer and safeUnbox turns the missing value into 0.
                if (Vm != null) {
                    // read Vm.getPageIndex()
                    VmCurrentStep = Vm.getPageIndex();
                }
                // Runs on every value pass so the observer follows the LiveData the current vm
                // returns. A null value also unboxes to 0. Index 0 counts as the first step and 2
                // as the last: for example, 0 hides back and shows next, 1 shows back and next,
                // and 2 shows back and finish.
                updateLiveDataRegistration(0, VmCurrentStep);


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.getPageIndex() value)
                androidxDatabindingViewDataBindingSafeUnboxVmCurrentScreenInt = androidx.databinding.ViewDataBinding.safeUnbox(VmCurrentStep != null ? (java.lang.Integer) VmCurrentStep.getValue() : null);
                // first step
                VmIsOnZeroScreen = (androidxDatabindingViewDataBindingSafeUnboxVmCurrentScreenInt) == (0);
                // last step
                VmIsOnLastScreen = (androidxDatabindingViewDataBindingSafeUnboxVmCurrentScreenInt) == (2);
            if ((dirtyFlags & 0x7L) != 0) {
                if(VmIsOnZeroScreen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(VmIsOnLastScreen) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // back button is hidden on the first step
                VmIsOnZeroScreenIntAndroidxDatabindingViewDataBindingSafeUnboxVmCurrentScreen = ((VmIsOnZeroScreen) ? (View.GONE) : (View.VISIBLE));

                // last step ? @string/finish : @string/next
                VmIsOnLastScreenBooleanMboundView3AndroidStringFinishMboundView3AndroidStringNext = ((VmIsOnLastScreen) ? (mboundView3.getResources().getString(R.string.finish)) : (mboundView3.getResources().getString(R.string.next)));
        }

        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after full
        // invalidations, not on every page change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback155);
            this.mboundView2.setOnClickListener(mCallback156);
            this.mboundView3.setOnClickListener(mCallback157);
        }

        // GONE rather than INVISIBLE, so on step 0 the back button takes no layout space.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(VmIsOnZeroScreenIntAndroidxDatabindingViewDataBindingSafeUnboxVmCurrentScreen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmIsOnLastScreenBooleanMboundView3AndroidStringFinishMboundView3AndroidStringNext);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm when the click happens, so a click before any vm is set or after
        // setVm(null) does nothing; the relay's view argument is not used.
        switch(sourceId) {
            case 1: {
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.renteto.vibely.ui.tutorial.WalkthroughViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.requestExitDialog();
                }
                break;
            }
            case 2: {
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.renteto.vibely.ui.tutorial.WalkthroughViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.goBack();
                }
                break;
            }
            case 3: {
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.renteto.vibely.ui.tutorial.WalkthroughViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.goNext();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback155;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentStep
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): not on last step
        flag 4 (0x10L): on last step
        flag 5 (0x20L): not on first step
        flag 6 (0x40L): on first step
    flag mapping end*/
}
