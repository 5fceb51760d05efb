/*
 * Binds a dialpad layout to an EditTextListener. It keeps references to the keypad views, wires
 * each key, the back button and the call button to click and long-press relays, and switches the
 * call button icon depending on whether the number field is empty. Shared state lives in
 * mDirtyFlags, a bit set guarded by this object's lock: setDialpad, text edits and invalidateAll
 * set bits and request a rebind, and executeBindings later takes and clears them to decide which
 * views to update. Clicks reach the two _internalCallback methods with a numeric source id, and
 * those read the current listener at that moment, so a listener set after binding still receives
 * events.
 */
package com.renteto.vibely.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.callbacks.LongClickRelay;
import com.renteto.vibely.ui.binding.BlueSideBarUtils;
import com.renteto.vibely.ui.binding.EditTextBindingAdapter;
import com.renteto.vibely.ui.dialpad.DialpadKey;
import com.renteto.vibely.ui.dialpad.EditTextListener;

/**
 * Implements both relay callback interfaces so one instance receives every click and long press
 * from the keypad and dispatches them by source id.
 */
public class DialpadBindingImpl extends DialpadBinding implements LongClickRelay.LongClickCallback, ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots 16 to 41 in the bindings array that mapBindings
        // fills. Slots 0 to 15 hold the root, the keys, the back button and the call button parts,
        // which the constructor untags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_input_container, 16);
        sViewsWithIds.put(R.id.number_input_edit_text, 17);
        sViewsWithIds.put(R.id.one, 18);
        sViewsWithIds.put(R.id.one_additional_text, 19);
        sViewsWithIds.put(R.id.two, 20);
        sViewsWithIds.put(R.id.two_additional_text, 21);
        sViewsWithIds.put(R.id.three, 22);
        sViewsWithIds.put(R.id.three_additional_text, 23);
        sViewsWithIds.put(R.id.four, 24);
        sViewsWithIds.put(R.id.four_additional_text, 25);
        sViewsWithIds.put(R.id.five, 26);
        sViewsWithIds.put(R.id.five_additional_text, 27);
        sViewsWithIds.put(R.id.six, 28);
        sViewsWithIds.put(R.id.six_additional_text, 29);
        sViewsWithIds.put(R.id.seven, 30);
        sViewsWithIds.put(R.id.seven_additional_text, 31);
        sViewsWithIds.put(R.id.eight, 32);
        sViewsWithIds.put(R.id.eight_additional_text, 33);
        sViewsWithIds.put(R.id.nine, 34);
        sViewsWithIds.put(R.id.nine_additional_text, 35);
        sViewsWithIds.put(R.id.pound, 36);
        sViewsWithIds.put(R.id.pound_additional_text, 37);
        sViewsWithIds.put(R.id.zero, 38);
        sViewsWithIds.put(R.id.zero_additional_text, 39);
        sViewsWithIds.put(R.id.hash_tag, 40);
        sViewsWithIds.put(R.id.hash_tag_additional_text, 41);
    }
    /**
     * Root constraint layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each relay is built in the constructor with this binding and a source id. The ids match the
     * cases in _internalCallbackOnClick and _internalCallbackOnLongClick, so an id must stay
     * unique across both kinds. The three LongClickListener fields go to the back, pound and zero
     * keys.
     */
    private final BlueSideBarUtils.LongClickListener mCallback79;
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback82;
    private final BlueSideBarUtils.LongClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback84;
    private final BlueSideBarUtils.LongClickListener mCallback92;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback93;

        // text edits mark the call button icon for re-evaluation
        private InverseBindingListener numberInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The anonymous class must lock the outer binding, not itself, because every other
                // access to mDirtyFlags synchronizes on the binding.
                synchronized(DialpadBindingImpl.this) {
                    // Bit 0x2 falls inside the 0x6 mask tested in executeBindings, so any text
                    // change recomputes the icon; for example, typing the first digit swaps the
                    // close icon for the phone icon.
                    DialpadBindingImpl.this.mDirtyFlags |= 0x2L;
                }
                DialpadBindingImpl.this.requestRebind();
            }
        };
    /**
     * Bits: 0x1 is set by setDialpad, 0x2 by a text change and 0x4 by a full rebind. Starting with
     * all bits set makes the binding count as pending from the start, and the constructor's
     * invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialpadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count, indices 0 to 41: the tagged views in 0 to 15 and the id-mapped
        // views in 16 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private DialpadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle. Each
        // cast reads a fixed slot, so these slot numbers must agree with both the layout and
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags drops the markers that mapBindings used to find these slots, leaving
        // each view's tag empty.
        this.backPressButton.setTag(null);
        this.dialPadCallButton.setTag(null);
        this.dialPadCallButtonIcon.setTag(null);
        this.eightContainer.setTag(null);
        this.fiveContainer.setTag(null);
        this.fourContainer.setTag(null);
        this.hashTagContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nineContainer.setTag(null);
        this.oneContainer.setTag(null);
        this.poundContainer.setTag(null);
        this.sevenContainer.setTag(null);
        this.sixContainer.setTag(null);
        this.threeContainer.setTag(null);
        this.twoContainer.setTag(null);
        this.zeroContainer.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        mCallback79 = new LongClickRelay(this, 2);
        mCallback87 = new ClickRelay(this, 10);
        mCallback86 = new ClickRelay(this, 9);
        mCallback94 = new ClickRelay(this, 17);
        mCallback82 = new ClickRelay(this, 5);
        mCallback90 = new LongClickRelay(this, 13);
        mCallback88 = new ClickRelay(this, 11);
        mCallback83 = new ClickRelay(this, 6);
        mCallback91 = new ClickRelay(this, 14);
        mCallback89 = new ClickRelay(this, 12);
        mCallback84 = new ClickRelay(this, 7);
        mCallback92 = new LongClickRelay(this, 15);
        mCallback80 = new ClickRelay(this, 3);
        mCallback78 = new ClickRelay(this, 1);
        mCallback85 = new ClickRelay(this, 8);
        mCallback81 = new ClickRelay(this, 4);
        mCallback93 = new ClickRelay(this, 16);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches every
        // listener and sets the initial icon. Without this call the keys would stay inert.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR: a full rebind covers both the icon and the listeners,
                // so any pending 0x1 or 0x2 bits are dropped as redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the dialpad listener. Any other id returns false to tell the caller
        // this layout has no such variable, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setDialpad((EditTextListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialpad(@Nullable EditTextListener Dialpad) {
        // The new listener takes effect at the next click or long press, since both callback
        // methods read mDialpad when they run.
        this.mDialpad = Dialpad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable id 2 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so a field change never
        // triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable dialPadCallButtonIconDrawable = null;
        Editable numberInputEditTextText = null;
        boolean numberInputEmpty = false;

        // Mask 0x6 combines the text-changed bit and the full-rebind bit. The icon is therefore
        // recomputed on the first bind and after each edit, but not when only the listener
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {
            numberInputEditTextText = this.numberInputEditText.getText();
            // A null Editable counts as length 0, so both null and an empty text give
            // numberInputEmpty true; a text such as 555 has length 3 and gives false.
            numberInputEmpty = ((numberInputEditTextText == null) ? 0 : numberInputEditTextText.length()) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (numberInputEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // an empty number shows the close icon, otherwise the call icon
            dialPadCallButtonIconDrawable = getDrawableFromResource(this.dialPadCallButtonIcon,
                    numberInputEmpty ? R.drawable.ic_close_24dp : R.drawable.ic_phone_24dp);
        }
        // Listeners are attached only on a full rebind because the relay objects never change, so
        // a later setDialpad needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
                this.backPressButton.setOnClickListener(mCallback78);
                // The back button gets both a click relay (id 1) and a long-press relay (id 2).
                // Pound and zero get long presses too, with ids 13 and 15.
                BlueSideBarUtils.bindLongPress(this.backPressButton, mCallback79);
                this.dialPadCallButton.setOnClickListener(mCallback94);
                this.eightContainer.setOnClickListener(mCallback87);
                this.fiveContainer.setOnClickListener(mCallback84);
                this.fourContainer.setOnClickListener(mCallback83);
                this.hashTagContainer.setOnClickListener(mCallback93);
                this.nineContainer.setOnClickListener(mCallback88);
                // The last argument is the inverse listener that sets bit 0x2 and requests a
                // rebind; the other three arguments are null.
                EditTextBindingAdapter.bindTextWatcher(this.numberInputEditText, null, null, null,
                        numberInputEditTextandroidTextAttrChanged);
                this.oneContainer.setOnClickListener(mCallback80);
                this.poundContainer.setOnClickListener(mCallback89);
                BlueSideBarUtils.bindLongPress(this.poundContainer, mCallback90);
                this.sevenContainer.setOnClickListener(mCallback86);
                this.sixContainer.setOnClickListener(mCallback85);
                this.threeContainer.setOnClickListener(mCallback82);
                this.twoContainer.setOnClickListener(mCallback81);
                this.zeroContainer.setOnClickListener(mCallback91);
                BlueSideBarUtils.bindLongPress(this.zeroContainer, mCallback92);
        }
        // Applies the drawable computed above after the listeners are wired. On the first 0x4 pass
        // this sets the initial icon.
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.dialPadCallButtonIcon, dialPadCallButtonIconDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener once into a local, so the null check and the call use the same
        // reference even if setDialpad runs in between. With no listener, every click is ignored.
        com.renteto.vibely.ui.dialpad.EditTextListener dialpad = mDialpad;
        boolean dialpadJavaLangObjectNull = false;



        // Ids map as follows: 1 is the back button, 3 to 12 are the keys one to nine and pound, 14
        // is zero, 16 is the hash tag and 17 is the call button. Ids 2, 13 and 15 belong to the
        // long-press relays and have no case here.
        switch(sourceId) {
            case 1: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    // A click on the back button calls onEditTextCleared with the number field.
                    dialpad.onEditTextCleared(this.numberInputEditText);
                }
                break;
            }
            case 3: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    // Each key passes the number field plus its DialpadKey; for example, id 3 from
                    // the one key passes DialpadKey.ONE.
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.ONE);
                }
                break;
            }
            case 4: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.TWO);
                }
                break;
            }
            case 5: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.THREE);
                }
                break;
            }
            case 6: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.FOUR);
                }
                break;
            }
            case 7: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.FIVE);
                }
                break;
            }
            case 8: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.SIX);
                }
                break;
            }
            case 9: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.SEVEN);
                }
                break;
            }
            case 10: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.EIGHT);
                }
                break;
            }
            case 11: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.NINE);
                }
                break;
            }
            case 12: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.POUND);
                }
                break;
            }
            case 14: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.ZERO);
                }
                break;
            }
            case 16: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    dialpad.onEditTextClearedWithType(this.numberInputEditText, DialpadKey.HASH_TAG);
                }
                break;
            }
            case 17: {
                dialpadJavaLangObjectNull = (dialpad) != (null);
                if (dialpadJavaLangObjectNull) {
                    // The call button, id 17, calls onEditTextFocused with the number field.
                    dialpad.onEditTextFocused(this.numberInputEditText);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLongClick(int sourceId ) {
        boolean callback19DialpadJavaLangObjectNull = false;
        com.renteto.vibely.ui.dialpad.EditTextListener callback19Dialpad = null;
        // Reads mDialpad once, as the click handler does; the per-case locals only alias it.
        com.renteto.vibely.ui.dialpad.EditTextListener dialpad = mDialpad;
        boolean callback18DialpadJavaLangObjectNull = false;
        com.renteto.vibely.ui.dialpad.EditTextListener callback18Dialpad = null;
        boolean callback20DialpadJavaLangObjectNull = false;
        com.renteto.vibely.ui.dialpad.EditTextListener callback20Dialpad = null;



        switch(sourceId) {
            // A long press on the back button, id 2, calls onEditTextChanged with the number
            // field.
            case 2: {
                callback18DialpadJavaLangObjectNull = (dialpad) != (null);
                if (callback18DialpadJavaLangObjectNull) {
                    callback18Dialpad = dialpad;
                    callback18Dialpad.onEditTextChanged(this.numberInputEditText);
                }
                break;
            }
            // Long presses on pound (13) and zero (15) call onEditTextFocusedWithType with the
            // number field and their DialpadKey.
            case 13: {
                callback19DialpadJavaLangObjectNull = (dialpad) != (null);
                if (callback19DialpadJavaLangObjectNull) {
                    callback19Dialpad = dialpad;
                    callback19Dialpad.onEditTextFocusedWithType(this.numberInputEditText, DialpadKey.POUND);
                }
                break;
            }
            case 15: {
                callback20DialpadJavaLangObjectNull = (dialpad) != (null);
                if (callback20DialpadJavaLangObjectNull) {
                    callback20Dialpad = dialpad;
                    callback20Dialpad.onEditTextFocusedWithType(this.numberInputEditText, DialpadKey.ZERO);
                }
                break;
            }
        }
    }
}
