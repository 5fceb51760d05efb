/*
 * Binds the call-overlay layout to a CallOverlayViewModel, pushing its texts, colors, caller image
 * and button states into the views and sending button presses back to it. Thirteen LiveData values
 * are observed, each under its own bit in mDirtyFlags, and only changed values reach the views.
 * setVm and invalidateAll mark bits and request a rebind, and onFieldChange marks the bit of
 * whichever LiveData slot changed. executeBindings takes and clears the flags under the instance
 * lock, then reads values and updates the views. Button enablement combines the overlay-visible
 * LiveData with the model's permission state.
 */
package com.renteto.vibely.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renteto.vibely.BR;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions;
import com.renteto.vibely.vibelycall.services.impl.CallOverlayViewModel;

/**
 * Implements ClickRelay.ClickCallback so the four relays created in the constructor can hand
 * clicks back with their source id.
 */
public class OverlayBindingImpl extends OverlayBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // title_text is the only view located by resource id; it lands in slot 20, the last of the
        // 21 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 20);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback35;
    /**
     * The relay fields are numbered out of step with their source ids: mCallback32 carries id 1
     * (block), mCallback33 id 2 (try-me-later), mCallback34 id 3 (book) and mCallback35, above, id
     * 4 (remind).
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Fills a 21-slot array with the layout's views through mapBindings and passes it on. No
     * layouts are included, so sIncludes is null.
     */
    public OverlayBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the typed views to OverlayBinding along with 13, the number of LiveData registration
     * slots that onFieldChange handles, then prepares the views and listeners and schedules the
     * first full bind.
     */
    private OverlayBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order in bindings differs from the argument order. Each cast must stay matched to
        // the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 13
                , (LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (LinearLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        );
        // The tags served only to locate each view during mapBindings and are cleared once the
        // view is held in a field.
        this.actionBlock.setTag(null);
        this.actionBlockImage.setTag(null);
        this.actionBlockText.setTag(null);
        this.actionBook.setTag(null);
        this.actionBookImage.setTag(null);
        this.actionBookText.setTag(null);
        this.actionLayout.setTag(null);
        this.actionRemind.setTag(null);
        this.actionRemindImage.setTag(null);
        this.actionRemindText.setTag(null);
        this.actionTryMeLater.setTag(null);
        this.actionTryMeLaterImage.setTag(null);
        this.actionTryMeLaterText.setTag(null);
        this.infoLayout.setTag(null);
        this.mainReasonText.setTag(null);
        this.mainText.setTag(null);
        // The root LinearLayout sits in slot 0 and is held only by this class, not passed to the
        // base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.secondaryReasonText.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new ClickRelay(this, 4);
        // Each relay gets this binding and a source id. _internalCallbackOnClick switches on that
        // id, so ids 1 to 4 here must match its cases.
        mCallback32 = new ClickRelay(this, 1);
        mCallback33 = new ClickRelay(this, 2);
        mCallback34 = new ClickRelay(this, 3);
        // invalidateAll sets bit 0x4000, which every mask in executeBindings includes. The first
        // pass therefore reads all values and also attaches the click listeners, which happens
        // only under that bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no included bindings. The read takes
        // the same lock that executeBindings uses to clear them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 11 is the id this binding uses for its vm variable, the same id that setVm passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong to this layout. A non-null object that is not a CallOverlayViewModel fails
        // the cast.
        if (11 == variableId) {
            setVm((com.renteto.vibely.vibelycall.services.impl.CallOverlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable final com.renteto.vibely.vibelycall.services.impl.CallOverlayViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x2000 is part of every field mask (0x6000 plus the field's bit). The next pass
        // therefore re-reads all LiveData from the new model and moves each registration to it.
        // With a null model, each slot is registered with null.
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4000 alone already matches every mask, so any bits
            // already pending add nothing.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and slot n maps to bit 1 << n. For example, slot 8, the overlay-visible LiveData, maps
        // to 0x100. Returning true asks the base class to schedule a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmSecondaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmOptionTmlColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeVmProfileImageUri((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmOptionRemindColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeVmInfoTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeVmOptionsBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeVmMainText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmOptionBlockColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeVmButtonsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeVmSecondaryReasonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeVmInfoBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangeVmMainReasonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeVmOptionSetMeetingColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported for BR._all marks the bit; other field ids are ignored and return
     * false. The LiveData argument is not used, because executeBindings reads the value again
     * itself.
     */
    private boolean onChangeVmSecondaryText(androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOptionTmlColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOptionTmlColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProfileImageUri(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProfileImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOptionRemindColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOptionRemindColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInfoTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmInfoTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOptionsBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOptionsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMainText(androidx.lifecycle.MutableLiveData<java.lang.String> vmMainText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOptionBlockColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOptionBlockColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives the enable logic for the book, remind and try-me-later buttons in
     * executeBindings.
     */
    private boolean onChangeVmButtonsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmButtonsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSecondaryReasonText(androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondaryReasonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInfoBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmInfoBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMainReasonText(androidx.lifecycle.MutableLiveData<java.lang.String> vmMainReasonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 combines with 0x6000 into mask 0x7000, which refreshes the book button's tint and
     * text color.
     */
    private boolean onChangeVmOptionSetMeetingColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOptionSetMeetingColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: each dirty value is first read from the model and its LiveData
     * registration refreshed, then only the views whose masks match dirtyFlags are updated. A
     * value is reloaded when its own LiveData changed, when the model was replaced (0x2000) or
     * after invalidateAll (0x4000).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against one instance even if setVm runs
        // meanwhile.
        CallOverlayViewModel vm = mVm;
        Integer noColor = null;
        int vmOptionTmlColorValue;
        Drawable vmProfileImageDrawable;
        int vmOptionRemindColorValue;
        int vmInfoTextColorValue;
        int vmOptionsBackgroundColorValue;
        String vmMainTextGet;
        int vmOptionBlockColorValue;
        EnabledOverlayFunctions vmPermissionState;
        boolean blockEnabled;
        boolean overlayVisible2;
        boolean overlayVisible1;
        int vmInfoBackgroundColorValue;
        String vmMainReasonTextGet;
        int vmOptionSetMeetingColorValue;
        String vmSecondaryReasonTextGet;
        String vmSecondaryTextGet;

        // 0x7fff covers bits 0 to 14. With none of them set, every value keeps its default from
        // the else branch below.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                // read vm.secondaryText
                LiveData vmSecondaryText = (vm != null) ? vm.getSecondaryText() : null;
                // Re-registering on every read keeps the observer on whichever LiveData the
                // current model returns. A null LiveData clears the slot.
                updateLiveDataRegistration(0, vmSecondaryText);
                if (vmSecondaryText != null) {
                    vmSecondaryTextGet = (String) vmSecondaryText.getValue();
                } else {
                    vmSecondaryTextGet = null;
                }
            } else {
                vmSecondaryTextGet = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                // read vm.optionTmlColor
                LiveData vmOptionTmlColor = (vm != null) ? vm.getOption3Tint() : null;
                updateLiveDataRegistration(1, vmOptionTmlColor);
                // safeUnbox turns a missing LiveData or a null value into 0 before the resource
                // lookup.
                int colorRes = ViewDataBinding.safeUnbox(vmOptionTmlColor != null ? (Integer) vmOptionTmlColor.getValue() : null);
                vmOptionTmlColorValue = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                vmOptionTmlColorValue = 0;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                // read vm.profileImageUri
                LiveData vmProfileImageUri = (vm != null) ? vm.getCallerIconRes() : null;
                updateLiveDataRegistration(2, vmProfileImageUri);
                int drawableRes = ViewDataBinding.safeUnbox(vmProfileImageUri != null ? (Integer) vmProfileImageUri.getValue() : null);
                vmProfileImageDrawable = ContextCompat.getDrawable(getRoot().getContext(), drawableRes);
            } else {
                vmProfileImageDrawable = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                // read vm.optionRemindColor
                LiveData vmOptionRemindColor = (vm != null) ? vm.getOption4Tint() : null;
                updateLiveDataRegistration(3, vmOptionRemindColor);
                int colorRes = ViewDataBinding.safeUnbox(vmOptionRemindColor != null ? (Integer) vmOptionRemindColor.getValue() : null);
                vmOptionRemindColorValue = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                vmOptionRemindColorValue = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                // read vm.infoTextColor
                LiveData vmInfoTextColor = (vm != null) ? vm.getInfoTextColor() : null;
                updateLiveDataRegistration(4, vmInfoTextColor);
                int colorRes = ViewDataBinding.safeUnbox(vmInfoTextColor != null ? (Integer) vmInfoTextColor.getValue() : null);
                vmInfoTextColorValue = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                vmInfoTextColorValue = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // read vm.optionsBackgroundColor
                LiveData vmOptionsBackgroundColor = (vm != null) ? vm.getOptionsBackgroundColor() : null;
                updateLiveDataRegistration(5, vmOptionsBackgroundColor);
                int colorRes = ViewDataBinding.safeUnbox(vmOptionsBackgroundColor != null ? (Integer) vmOptionsBackgroundColor.getValue() : null);
                vmOptionsBackgroundColorValue = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                vmOptionsBackgroundColorValue = 0;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                // read vm.mainText
                LiveData vmMainText = (vm != null) ? vm.getPrimaryText() : null;
                updateLiveDataRegistration(6, vmMainText);
                if (vmMainText != null) {
                    vmMainTextGet = (String) vmMainText.getValue();
                } else {
                    vmMainTextGet = null;
                }
            } else {
                vmMainTextGet = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                // read vm.optionBlockColor
                LiveData vmOptionBlockColor = (vm != null) ? vm.getOption1Tint() : null;
                updateLiveDataRegistration(7, vmOptionBlockColor);
                int colorRes = ViewDataBinding.safeUnbox(vmOptionBlockColor != null ? (Integer) vmOptionBlockColor.getValue() : null);
                vmOptionBlockColorValue = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                vmOptionBlockColorValue = 0;
            }
            // permissionState is read through a plain getter, not a LiveData, so nothing observes
            // it. It is re-read under this mask only when the model is replaced or all bindings
            // are invalidated. A null state leaves the block button disabled.
            if ((dirtyFlags & 0x6000L) != 0) {
                // read vm.permissionState
                vmPermissionState = (vm != null) ? vm.getPermissionState() : null;
                if (vmPermissionState != null) {
                    blockEnabled = vmPermissionState.getBlockEnabled();
                } else {
                    blockEnabled = false;
                }
            } else {
                vmPermissionState = null;
                blockEnabled = false;
            }
            // The overlay-visible LiveData from getOverlayVisible decides which extra bits above
            // 0x7fff are added, with a null value read as false. When true, 0x10000, 0x100000 and
            // 0x40000 select the try-me-later, book and remind permission reads further down. When
            // false, 0x8000, 0x80000 and 0x20000 are set instead, and those reads are skipped.
            long buttonsEnabledFlags = dirtyFlags & 0x6100L;
            if (buttonsEnabledFlags != 0) {
                // read vm.buttonsEnabled
                LiveData vmButtonsEnabled = (vm != null) ? vm.getOverlayVisible() : null;
                updateLiveDataRegistration(8, vmButtonsEnabled);
                Boolean vmButtonsEnabledGet;
                if (vmButtonsEnabled != null) {
                    vmButtonsEnabledGet = (Boolean) vmButtonsEnabled.getValue();
                } else {
                    vmButtonsEnabledGet = null;
                }
                // Both locals hold the same value: overlayVisible2 gates try-me-later and book,
                // and overlayVisible1 gates remind.
                overlayVisible2 = ViewDataBinding.safeUnbox(vmButtonsEnabledGet);
                overlayVisible1 = ViewDataBinding.safeUnbox(vmButtonsEnabledGet);
                if (buttonsEnabledFlags != 0) {
                    if (overlayVisible2) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                // This is the same 0x6100 test as the enclosing branch, so one of the two remind
                // bits is always added here.
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (overlayVisible1) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                overlayVisible1 = false;
                overlayVisible2 = false;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // read vm.secondaryReasonText
                LiveData vmSecondaryReasonText = (vm != null) ? vm.getCategoryText() : null;
                updateLiveDataRegistration(9, vmSecondaryReasonText);
                if (vmSecondaryReasonText != null) {
                    vmSecondaryReasonTextGet = (String) vmSecondaryReasonText.getValue();
                } else {
                    vmSecondaryReasonTextGet = null;
                }
            } else {
                vmSecondaryReasonTextGet = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                // read vm.infoBackgroundColor
                LiveData vmInfoBackgroundColor = (vm != null) ? vm.getInfoBackgroundColor() : null;
                updateLiveDataRegistration(10, vmInfoBackgroundColor);
                int colorRes = ViewDataBinding.safeUnbox(vmInfoBackgroundColor != null ? (Integer) vmInfoBackgroundColor.getValue() : null);
                vmInfoBackgroundColorValue = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                vmInfoBackgroundColorValue = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // read vm.mainReasonText
                LiveData vmMainReasonText = (vm != null) ? vm.getTertiaryText() : null;
                updateLiveDataRegistration(11, vmMainReasonText);
                if (vmMainReasonText != null) {
                    vmMainReasonTextGet = (String) vmMainReasonText.getValue();
                } else {
                    vmMainReasonTextGet = null;
                }
            } else {
                vmMainReasonTextGet = null;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                // read vm.optionSetMeetingColor
                LiveData vmOptionSetMeetingColor = (vm != null) ? vm.getOption2Tint() : null;
                updateLiveDataRegistration(12, vmOptionSetMeetingColor);
                int colorRes = ViewDataBinding.safeUnbox(vmOptionSetMeetingColor != null ? (Integer) vmOptionSetMeetingColor.getValue() : noColor);
                vmOptionSetMeetingColorValue = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                vmOptionSetMeetingColorValue = 0;
            }
        } else {
            vmSecondaryReasonTextGet = null;
            vmMainReasonTextGet = null;
            vmSecondaryTextGet = null;
            vmMainTextGet = null;
            vmProfileImageDrawable = null;
            vmPermissionState = null;
            vmOptionSetMeetingColorValue = 0;
            vmOptionsBackgroundColorValue = 0;
            vmOptionRemindColorValue = 0;
            vmOptionBlockColorValue = 0;
            vmInfoTextColorValue = 0;
            blockEnabled = false;
            vmOptionTmlColorValue = 0;
            overlayVisible1 = false;
            overlayVisible2 = false;
            vmInfoBackgroundColorValue = 0;
        }

        boolean remindEnabled;
        boolean bookEnabled;
        boolean tryMeLaterEnabled;
        // This branch is reached only on the visible path, since 0x150000 holds the three bits set
        // when the overlay-visible value is true. For example, replacing the model (0x2000) while
        // the value is true gives 0x152000. Remind, book and try-me-later then each take their
        // flag from the permission state, and a null state leaves all three false.
        if ((dirtyFlags & 0x150000L) != 0) {
            if (vm != null) {
                // The state is fetched again because the earlier read under 0x6000 may have been
                // skipped. That happens, for example, when only the overlay-visible LiveData
                // changed (0x100).
                vmPermissionState = vm.getPermissionState();
            }
            remindEnabled = (dirtyFlags & 0x40000L) != 0 && vmPermissionState != null ? vmPermissionState.getRemindEnabled() : false;
            bookEnabled = (dirtyFlags & 0x100000L) != 0 && vmPermissionState != null ? vmPermissionState.getBmlEnabled() : false;
            if ((dirtyFlags & 0x10000L) != 0 && vmPermissionState != null) {
                tryMeLaterEnabled = vmPermissionState.getTmlEnabled();
            } else {
                tryMeLaterEnabled = false;
            }
        } else {
            remindEnabled = false;
            bookEnabled = false;
            tryMeLaterEnabled = false;
        }

        // The enable values are applied only when the overlay-visible LiveData was re-read. A
        // hidden overlay forces try-me-later, remind and book off, whatever the permission state
        // says.
        long buttonsEnabledFlags = dirtyFlags & 0x6100L;
        boolean bookButtonEnabled;
        if (buttonsEnabledFlags != 0) {
            if (!overlayVisible2) {
                tryMeLaterEnabled = false;
            }
            if (!overlayVisible1) {
                remindEnabled = false;
            }
            bookButtonEnabled = overlayVisible2 ? bookEnabled : false;
        } else {
            remindEnabled = false;
            bookButtonEnabled = false;
            tryMeLaterEnabled = false;
        }

        if ((dirtyFlags & 0x6000L) != 0) {
            // The block button follows the permission state alone and is not tied to overlay
            // visibility.
            this.actionBlock.setEnabled(blockEnabled);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // need no refresh on setVm, because each click reads mVm when it happens.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.actionBlock.setOnClickListener(mCallback32);
            this.actionBook.setOnClickListener(mCallback34);
            this.actionRemind.setOnClickListener(mCallback35);
            this.actionTryMeLater.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // ImageView tint lists exist only from API 21, so older devices get the text color
            // alone.
            if (getBuildSdkInt() >= 21) {
                this.actionBlockImage.setImageTintList(Converters.convertColorToColorStateList(vmOptionBlockColorValue));
            }
            this.actionBlockText.setTextColor(vmOptionBlockColorValue);
        }
        if (buttonsEnabledFlags != 0) {
            this.actionBook.setEnabled(bookButtonEnabled);
            this.actionRemind.setEnabled(remindEnabled);
            this.actionTryMeLater.setEnabled(tryMeLaterEnabled);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.actionBookImage.setImageTintList(Converters.convertColorToColorStateList(vmOptionSetMeetingColorValue));
            }
            this.actionBookText.setTextColor(vmOptionSetMeetingColorValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The options and info backgrounds are plain color drawables built from the resolved
            // colors.
            ViewBindingAdapter.setBackground(this.actionLayout, Converters.convertColorToDrawable(vmOptionsBackgroundColorValue));
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.actionRemindImage.setImageTintList(Converters.convertColorToColorStateList(vmOptionRemindColorValue));
            }
            this.actionRemindText.setTextColor(vmOptionRemindColorValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.actionTryMeLaterImage.setImageTintList(Converters.convertColorToColorStateList(vmOptionTmlColorValue));
            }
            this.actionTryMeLaterText.setTextColor(vmOptionTmlColorValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewBindingAdapter.setBackground(this.infoLayout, Converters.convertColorToDrawable(vmInfoBackgroundColorValue));
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.mainReasonText, vmMainReasonTextGet);
        }
        // One info text color is shared by all four text views.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mainReasonText.setTextColor(vmInfoTextColorValue);
            this.mainText.setTextColor(vmInfoTextColorValue);
            this.secondaryReasonText.setTextColor(vmInfoTextColorValue);
            this.secondaryText.setTextColor(vmInfoTextColorValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.mainText, vmMainTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.profileImage, vmProfileImageDrawable);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryReasonText, vmSecondaryReasonTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, vmSecondaryTextGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId, @Nullable final android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickRelay in the constructor: 1 is block, 2
        // try-me-later, 3 book and 4 remind. A press while no model is set does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CallOverlayViewModel vm = mVm;
                if (vm != null) {
                    vm.onBlockPressed();
                }
                break;
            }
            case 2: {
                CallOverlayViewModel vm = mVm;
                if (vm != null) {
                    vm.onTryMeLaterPressed();
                }
                break;
            }
            case 3: {
                CallOverlayViewModel vm = mVm;
                if (vm != null) {
                    vm.onBookPressed();
                }
                break;
            }
            case 4: {
                CallOverlayViewModel vm = mVm;
                if (vm != null) {
                    vm.onRemindMePressed();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.secondaryText
        flag 1 (0x2L): vm.optionTmlColor
        flag 2 (0x4L): vm.profileImageUri
        flag 3 (0x8L): vm.optionRemindColor
        flag 4 (0x10L): vm.infoTextColor
        flag 5 (0x20L): vm.optionsBackgroundColor
        flag 6 (0x40L): vm.mainText
        flag 7 (0x80L): vm.optionBlockColor
        flag 8 (0x100L): vm.buttonsEnabled
        flag 9 (0x200L): vm.secondaryReasonText
        flag 10 (0x400L): vm.infoBackgroundColor
        flag 11 (0x800L): vm.mainReasonText
        flag 12 (0x1000L): vm.optionSetMeetingColor
        flag 13 (0x2000L): vm
    flag mapping end*/
}
