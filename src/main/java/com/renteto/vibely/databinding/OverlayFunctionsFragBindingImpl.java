/*
 * Turns four boolean LiveData values on the view model into colours for the overlay functions
 * screen. Each of the block, bml, tml and remind rows gets WHITE when its value is true and GREY8
 * otherwise, on both its text and its icon tint. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags under a lock and then request a rebind. executeBindings later copies and clears
 * those bits, re-reads only the values whose bits are set, re-registers the LiveData it read and
 * pushes the results to the views. The included app bar binding is invalidated, given a lifecycle
 * owner and executed alongside this one.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.BR;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel;

public class OverlayFunctionsFragBindingImpl extends OverlayFunctionsFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: indexes 0 to 9 are views found without ids, 10 is the included app
        // bar, and 11 to 20 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The app_bar_layout include sits inside the view at index 1 and is stored in slot 10,
        // which the constructor casts to AppBarLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout"},
            new int[] {10},
            new int[] {R.layout.app_bar_layout});
        // Maps each view id to its slot so mapBindings can place views it finds by id; these slots
        // match the casts passed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_functions_options_container, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.overlay_functions_recyclerView, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.overlay_functions_preview_container, 15);
        sViewsWithIds.put(R.id.overlay_preview_title, 16);
        sViewsWithIds.put(R.id.overlay_block, 17);
        sViewsWithIds.put(R.id.overlay_set_meeting, 18);
        sViewsWithIds.put(R.id.overlay_tml, 19);
        sViewsWithIds.put(R.id.overlay_remind, 20);
    }
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ImageView blockIcon;
    @NonNull
    private final MaterialTextView blockText;
    @NonNull
    private final ImageView bmlIcon;
    @NonNull
    private final MaterialTextView bmlText;
    @NonNull
    private final AppCompatImageView tmlIcon;
    @NonNull
    private final MaterialTextView tmlText;
    @NonNull
    private final ImageView remindIcon;
    @NonNull
    private final MaterialTextView remindText;

    public OverlayFunctionsFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OverlayFunctionsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observed local fields: slots 0, 1, 2 and 4 for the view-model LiveData
        // values and slot 3 for the app bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (AppBarLayoutBinding) bindings[10]
            , (MaterialTextView) bindings[12]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (RecyclerView) bindings[13]
            , (MaterialTextView) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (FrameLayout) bindings[14]
            );
        // Slot 0 is the root ScrollView and slot 1 the ConstraintLayout that holds the include;
        // slots 2 to 9 hold the icon and text pairs for block, bml, tml and remind.
        this.rootScrollView = (ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootScrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.blockIcon = (ImageView) bindings[2];
        this.blockIcon.setTag(null);
        this.blockText = (MaterialTextView) bindings[3];
        this.blockText.setTag(null);
        this.bmlIcon = (ImageView) bindings[4];
        this.bmlIcon.setTag(null);
        this.bmlText = (MaterialTextView) bindings[5];
        this.bmlText.setTag(null);
        this.tmlIcon = (AppCompatImageView) bindings[6];
        this.tmlIcon.setTag(null);
        this.tmlText = (MaterialTextView) bindings[7];
        this.tmlText.setTag(null);
        this.remindIcon = (ImageView) bindings[8];
        this.remindIcon.setTag(null);
        this.remindText = (MaterialTextView) bindings[9];
        this.remindText.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find the existing
        // binding.
        setRootTag(root);
        // Schedules the first full pass, so the rows get colours and the app bar gets its title
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x40, replacing any pending bits. Every colour mask includes
                // 0x40, so this forces all four colour blocks plus the app bar title and
                // back-press setup.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its own bindings run again in the same
        // pass.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if the included app bar still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 11 is accepted, the same property id that setVm reports through
            // notifyPropertyChanged. Any other id returns false, so the caller can tell the
            // variable does not belong to this layout.
            if (11 == variableId) {
                setVm((OverlayFunctionsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable OverlayFunctionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 marks the view model itself as changed. Every colour mask and the
            // navigation mask 0x60 include it, so a new model re-reads all four LiveData values
            // and moves all four observers to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings rather than running the bindings now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration, or slot 3 for the
        // contained app bar; unknown ids fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBmlEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBlockEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRemindEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeAppBarLayout((AppBarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmTmlEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBmlEnabled(MutableLiveData<Boolean> VmBmlEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true tells the base
        // class a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlockEnabled(MutableLiveData<Boolean> VmBlockEnabled, int fieldId) {
        // The same rule applies to blockEnabled, using bit 0x2 so only the block row is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemindEnabled(MutableLiveData<Boolean> VmRemindEnabled, int fieldId) {
        // The remind LiveData uses bit 0x4, which only the remind mask 0x64 and the outer mask
        // test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(AppBarLayoutBinding AppBarLayout, int fieldId) {
        // The app bar sets bit 0x8, which no mask in executeBindings tests; the app bar's own work
        // runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTmlEnabled(MutableLiveData<Boolean> VmTmlEnabled, int fieldId) {
        // tmlEnabled uses bit 0x10, tested by the tml mask 0x70.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OverlayFunctionsViewModel vm = mVm;
        // These defaults cover a missing model: with vm null every LiveData stays null, safeUnbox
        // yields false, and each recomputed row ends up GREY8.
        LiveData<Boolean> vmBmlEnabled = null;
        LiveData<Boolean> vmBlockEnabled = null;
        LiveData<Boolean> vmRemindEnabled = null;
        LiveData<Boolean> vmTmlEnabled = null;
        boolean vmBmlEnabledValue = false;
        boolean vmBlockEnabledValue = false;
        boolean vmRemindEnabledValue = false;
        boolean vmTmlEnabledValue = false;
        int bmlTextColor = 0;
        int bmlIconTint = 0;
        int blockTextColor = 0;
        int blockIconTint = 0;
        int remindTextColor = 0;
        int remindIconTint = 0;
        int tmlTextColor = 0;
        int tmlIconTint = 0;

        // Mask 0x77 covers bits 0, 1, 2, 4, 5 and 6, the only bits that can change a colour; a
        // lone app bar change (0x8) skips all four blocks.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 means a full refresh, a new view model or a bmlEnabled change. For example, a
            // blockEnabled update sets only 0x2, so this block is skipped and the bml row keeps
            // its colours.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model vmBmlEnabled stays null, which detaches observer slot 0
                    // below and makes the value false.
                    if (vm != null) {
                        // read vm.bmlEnabled
                        vmBmlEnabled = vm.getBmlEnabled();
                    }
                    // Moves observer slot 0 to the LiveData just read, or detaches it when that
                    // LiveData is null, so later bmlEnabled changes arrive as onFieldChange(0,
                    // ...).
                    updateLiveDataRegistration(0, vmBmlEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bmlEnabled.getValue())
                    vmBmlEnabledValue = ViewDataBinding.safeUnbox(vmBmlEnabled != null ? vmBmlEnabled.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmBmlEnabledValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
                    bmlTextColor = ((vmBmlEnabledValue) ? (getColorFromResource(bmlText, R.color.WHITE)) : (getColorFromResource(bmlText, R.color.GREY8)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
                    bmlIconTint = ((vmBmlEnabledValue) ? (getColorFromResource(bmlIcon, R.color.WHITE)) : (getColorFromResource(bmlIcon, R.color.GREY8)));
            }


            // 0x62 means a full refresh, a new model or a blockEnabled change; observer slot 1 is
            // moved to the current LiveData.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.blockEnabled
                        vmBlockEnabled = vm.getBlockEnabled();
                    }
                    updateLiveDataRegistration(1, vmBlockEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.blockEnabled.getValue())
                    vmBlockEnabledValue = ViewDataBinding.safeUnbox(vmBlockEnabled != null ? vmBlockEnabled.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmBlockEnabledValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.blockEnabled.getValue()) ? @color/WHITE : @color/GREY8
                    blockTextColor = ((vmBlockEnabledValue) ? (getColorFromResource(blockText, R.color.WHITE)) : (getColorFromResource(blockText, R.color.GREY8)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.blockEnabled.getValue()) ? @color/WHITE : @color/GREY8
                    blockIconTint = ((vmBlockEnabledValue) ? (getColorFromResource(blockIcon, R.color.WHITE)) : (getColorFromResource(blockIcon, R.color.GREY8)));
            }


            // 0x64 means a full refresh, a new model or bit 0x4 from the remind LiveData.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.remindEnabled
                        vmRemindEnabled = vm.getRmlEnabled();
                    }
                    // The remind row reads getRmlEnabled and observes it through slot 2, so
                    // changes to that LiveData set bit 0x4.
                    updateLiveDataRegistration(2, vmRemindEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.remindEnabled.getValue())
                    vmRemindEnabledValue = ViewDataBinding.safeUnbox(vmRemindEnabled != null ? vmRemindEnabled.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmRemindEnabledValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.remindEnabled.getValue()) ? @color/WHITE : @color/GREY8
                    remindIconTint = ((vmRemindEnabledValue) ? (getColorFromResource(remindIcon, R.color.WHITE)) : (getColorFromResource(remindIcon, R.color.GREY8)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.remindEnabled.getValue()) ? @color/WHITE : @color/GREY8
                    remindTextColor = ((vmRemindEnabledValue) ? (getColorFromResource(remindText, R.color.WHITE)) : (getColorFromResource(remindText, R.color.GREY8)));
            }


            // 0x70 means a full refresh, a new model or a tmlEnabled change; tml uses slot 4
            // because slot 3 belongs to the app bar.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.tmlEnabled
                        vmTmlEnabled = vm.getTmlEnabled();
                    }
                    updateLiveDataRegistration(4, vmTmlEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.tmlEnabled.getValue())
                    vmTmlEnabledValue = ViewDataBinding.safeUnbox(vmTmlEnabled != null ? vmTmlEnabled.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmTmlEnabledValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.tmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
                    tmlIconTint = ((vmTmlEnabledValue) ? (getColorFromResource(tmlIcon, R.color.WHITE)) : (getColorFromResource(tmlIcon, R.color.GREY8)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.tmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
                    tmlTextColor = ((vmTmlEnabledValue) ? (getColorFromResource(tmlText, R.color.WHITE)) : (getColorFromResource(tmlText, R.color.GREY8)));
            }
        }
        // The title and back-press are set only on a full refresh (0x40), because they depend on
        // no variable; a later setVm leaves them alone.
        if ((dirtyFlags & 0x40L) != 0) {
            // read @string/overlay_functions
            this.appBarLayout.setName(getRoot().getResources().getString(R.string.overlay_functions));
            this.appBarLayout.setAllowBackPress(true);
        }
        // The app bar receives the view model as its navigation on a full refresh or whenever the
        // model changes, including a change to null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.appBarLayout.setNavigation(vm);
        }
        // Icon tint needs API 21 or later; on older builds only the text colour changes.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.blockIcon.setImageTintList(Converters.convertColorToColorStateList(blockIconTint));
            }
            this.blockText.setTextColor(blockTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.bmlIcon.setImageTintList(Converters.convertColorToColorStateList(bmlIconTint));
            }
            this.bmlText.setTextColor(bmlTextColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.tmlIcon.setImageTintList(Converters.convertColorToColorStateList(tmlIconTint));
            }
            this.tmlText.setTextColor(tmlTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.remindIcon.setImageTintList(Converters.convertColorToColorStateList(remindIconTint));
            }
            this.remindText.setTextColor(remindTextColor);
        }
        // Runs the included app bar's pending bindings after its name, back-press and navigation
        // were set above, so it sees those values in the same pass.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bmlEnabled
        flag 1 (0x2L): vm.blockEnabled
        flag 2 (0x4L): vm.remindEnabled
        flag 3 (0x8L): appBarLayout
        flag 4 (0x10L): vm.tmlEnabled
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.bmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.bmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.tmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vm.tmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(vm.remindEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.remindEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.blockEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.blockEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.bmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.bmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.tmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.tmlEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.remindEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.remindEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.blockEnabled.getValue()) ? @color/WHITE : @color/GREY8
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.blockEnabled.getValue()) ? @color/WHITE : @color/GREY8
    flag mapping end*/
}
