/*
 * Binds the schedule screen to a WorkScheduleViewModel. The AI-schedule switch shows
 * vm.mlScheduleEnabled and writes it back. The work and daily schedule containers are hidden while
 * that flag is true and shown while it is false. The included app bar gets a title, a back-press
 * setting and the model as its navigation target. A user toggle reaches the model two ways: the
 * inverse listener stores the checked state into the LiveData, and the checked-change relay calls
 * toggleMlSchedule(). Bits in mDirtyFlags choose which updates executeBindings applies, and every
 * pass ends by running the app bar binding.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.CheckedChangeRelay;
import com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel;

public class ScheduleFragBindingImpl extends ScheduleFragBinding implements CheckedChangeRelay.CheckedChangeCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Copies the switch's checked state into vm.mlScheduleEnabled. It is skipped when the model or
     * its LiveData is null.
     */
    private InverseBindingListener aiScheduleSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mlScheduleEnabled
            boolean callbackArg_0 = aiScheduleSwitch.isChecked();
            // localize variables for thread safety
            // vm
            WorkScheduleViewModel vm = mVm;
            // vm.mlScheduleEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMlScheduleEnabled = null;
            // vm.mlScheduleEnabled != null
            boolean vmMlScheduleEnabledJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMlScheduleEnabled = vm.getMlScheduleEnabled();

                vmMlScheduleEnabledJavaLangObjectNull = (vmMlScheduleEnabled) != (null);
                if (vmMlScheduleEnabledJavaLangObjectNull) {




                    vmMlScheduleEnabled.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8. Bit
     * meanings follow the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sixteen slots. The root in slot 0 includes app_bar_layout, whose binding is placed in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {4},
            new int[] {R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 are views found by id. Slots 1 to 3 (the switch, the work container and
        // the daily container) are found by binding tags.
        sViewsWithIds.put(R.id.ai_schedule_container, 5);
        sViewsWithIds.put(R.id.ai_schedule_title, 6);
        sViewsWithIds.put(R.id.ai_schedule_description, 7);
        sViewsWithIds.put(R.id.work_schedule_title, 8);
        sViewsWithIds.put(R.id.work_schedule_description, 9);
        sViewsWithIds.put(R.id.work_schedule_divider_0, 10);
        sViewsWithIds.put(R.id.work_schedule_recycler_view, 11);
        sViewsWithIds.put(R.id.daily_schedule_title, 12);
        sViewsWithIds.put(R.id.daily_schedule_description, 13);
        sViewsWithIds.put(R.id.daily_schedule_divider_0, 14);
        sViewsWithIds.put(R.id.daily_schedule_recycler_view, 15);
    }

    public ScheduleFragBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScheduleFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is vm.mlScheduleEnabled and slot 1 is the included app
        // bar binding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.aiScheduleSwitch.setTag(null);
        this.dailyScheduleContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workScheduleContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new CheckedChangeRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit. Because 0x8 is also inside the 0xd and 0xc masks, the first
                // pass also reads the flag and sets the navigation target.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the app bar counts as pending here too, since this binding runs it.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observation in the app bar follows the same lifecycle as this
        // binding.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id that setVm announces; any other id returns false with no effect.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xc, so a new model causes the flag to be re-read and the
            // model to be handed to the app bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMlScheduleEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            // A change in the included binding with field id 0 marks bit 0x2.
            case 1 :
                return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMlScheduleEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMlScheduleEnabled, int fieldId) {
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
    private boolean onChangeAppBarLayout(AppBarLayoutBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes made during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmMlScheduleEnabledJavaLangObjectNull = null;
        int vmMlScheduleEnabledInt8 = 0;
        com.renteto.vibely.ui.dashboard.settings.schedule.WorkScheduleViewModel vm = mVm;
        boolean vmMlScheduleEnabledBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMlScheduleEnabled = null;

        // 0xd combines the flag (0x1), the model (0x4) and full setup (0x8). For example, with a
        // null model or a null value, safeUnbox gives false, leaving the switch unchecked and both
        // containers VISIBLE. With true, the switch is checked and both containers are GONE.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.mlScheduleEnabled
                    vmMlScheduleEnabled = vm.getMlScheduleEnabled();
                }
                updateLiveDataRegistration(0, vmMlScheduleEnabled);


                if (vmMlScheduleEnabled != null) {
                    // read vm.mlScheduleEnabled.getValue()
                    vmMlScheduleEnabledJavaLangObjectNull = vmMlScheduleEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mlScheduleEnabled.getValue())
                vmMlScheduleEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMlScheduleEnabledJavaLangObjectNull);
            // Records in the local copy which visibility branch applies: 0x20 for the GONE case
            // and 0x10 for the VISIBLE case.
            if((dirtyFlags & 0xdL) != 0) {
                if(vmMlScheduleEnabledBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mlScheduleEnabled.getValue()) ? View.GONE : View.VISIBLE
                vmMlScheduleEnabledInt8 = ((vmMlScheduleEnabledBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The switch and both containers are set from the same value in one step, so the
        // containers are hidden exactly when the switch is shown as on.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.aiScheduleSwitch, vmMlScheduleEnabledBoolean);
            this.dailyScheduleContainer.setVisibility(vmMlScheduleEnabledInt8);
            this.workScheduleContainer.setVisibility(vmMlScheduleEnabledInt8);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation. The adapter receives both the relay and the
            // inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.aiScheduleSwitch, checkedChangeListener, aiScheduleSwitchandroidCheckedAttrChanged);
            this.appBarLayout.setAllowBackPress(true);
            // The title is read from string resources on each full invalidation.
            this.appBarLayout.setName(getRoot().getResources().getString(R.string.schedule));
        }
        // 0xc combines the model and full setup, so the app bar receives the current model,
        // possibly null, whenever it changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.appBarLayout.setNavigation(vm);
        }
        // Runs the included binding's pending updates after this binding's own, on every pass.
        executeBindingsOn(appBarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        WorkScheduleViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Ignores the source id, the button and the new checked value, and calls
        // toggleMlSchedule() only when a model is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.toggleMlSchedule();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mlScheduleEnabled
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.mlScheduleEnabled.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.mlScheduleEnabled.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
