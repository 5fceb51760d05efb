/*
 * Routes taps on four overlay action rows to an OverlayActionListener as BLOCK, TRY_ME_LATER, BOOK
 * or REMIND. The constructor maps 13 views and creates one ClickRelay per row. invalidateAll then
 * schedules the first executeBindings, which attaches those relays. setVm only stores the listener
 * and sets a bit that no view write depends on. _internalCallbackOnClick reads the current
 * listener on each tap and passes the matching action.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.models.overlay.OverlayActionListener;

public class OverlayOptionsBindingImpl extends com.renteto.vibely.databinding.OverlayOptionsBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and text children have ids but no binding expressions, so they go to slots 5
        // to 12 by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_block_image, 5);
        sViewsWithIds.put(R.id.action_block_text, 6);
        sViewsWithIds.put(R.id.action_try_me_later_image, 7);
        sViewsWithIds.put(R.id.action_try_me_later_text, 8);
        sViewsWithIds.put(R.id.action_book_image, 9);
        sViewsWithIds.put(R.id.action_book_text, 10);
        sViewsWithIds.put(R.id.action_remind_image, 11);
        sViewsWithIds.put(R.id.action_remind_text, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback150;
    // dirty flags: 0x1L vm, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public OverlayOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 13 slots: 0 is the root, 1 to 4 are the action rows (1 block, 2 try-me-later,
        // 3 book, 4 remind), and 5 to 12 are their images and texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OverlayOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the tagged views have their tags cleared. The id-mapped children carry no binding
        // tag.
        this.actionBlock.setTag(null);
        this.actionBook.setTag(null);
        this.actionLayout.setTag(null);
        this.actionRemind.setTag(null);
        this.actionTryMeLater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new ClickRelay(this, 2);
        // Relay source ids are 1 block, 2 try-me-later, 3 book and 4 remind, and they must match
        // the switch cases below.
        mCallback149 = new ClickRelay(this, 3);
        mCallback147 = new ClickRelay(this, 1);
        mCallback150 = new ClickRelay(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only one that executeBindings acts on.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 (vm) is accepted. Any other id returns false.
        if (11 == variableId) {
            setVm((com.renteto.vibely.ui.models.overlay.OverlayActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(OverlayActionListener Vm) {
        // Bit 0x1 is outside the 0x2 mask in executeBindings, so a new listener leads to a pass
        // with no view writes and is picked up on the next tap.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners do not depend on vm, so they are attached only on full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionBlock.setOnClickListener(mCallback147);
            this.actionBook.setOnClickListener(mCallback149);
            this.actionRemind.setOnClickListener(mCallback150);
            this.actionTryMeLater.setOnClickListener(mCallback148);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case null-checks the listener first, so a tap before setVm, or after setVm(null),
        // does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.models.overlay.OverlayActionListener vm_1 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull_1 = (vm_1) != (null);
                if (vmJavaLangObjectNull_1) {


                    vm_1.onAction(com.renteto.vibely.ui.models.overlay.OverlayAction.BOOK);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.models.overlay.OverlayActionListener vm_2 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull_1 = (vm_2) != (null);
                if (vmJavaLangObjectNull_1) {


                    vm_2.onAction(com.renteto.vibely.ui.models.overlay.OverlayAction.REMIND);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.models.overlay.OverlayActionListener vm_3 = mVm;
                // vm != null
                boolean vmJavaLangObjectNullVmIsNull = (vm_3) != (null);
                if (vmJavaLangObjectNullVmIsNull) {


                    vm_3.onAction(com.renteto.vibely.ui.models.overlay.OverlayAction.BLOCK);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renteto.vibely.ui.models.overlay.OverlayActionListener vm_4 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull_2 = (vm_4) != (null);
                if (vmJavaLangObjectNull_2) {


                    vm_4.onAction(com.renteto.vibely.ui.models.overlay.OverlayAction.TRY_ME_LATER);
                }
                break;
            }
        }
    }
}
