/*
 * Binds a premium try-out dialog layout: the title, description and preview image come from an
 * OptionDialogView item's resource ids, and two click listeners call a PremiumTryOutViewModel.
 * setItem and setVm store their value, set a dirty bit under the lock and request a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose inputs changed.
 * Clicks read mVm when they happen, so a view model set after binding is used without any view
 * update.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel;
import com.renteto.vibely.ui.models.option.OptionDialogView;

/**
 * Implements ClickRelay.ClickCallback so that the two ClickRelay listeners built in the
 * constructor can call back into _internalCallbackOnClick with their own ids.
 */
public class PremiumTryOutOptionDialogBindingImpl extends PremiumTryOutOptionDialogBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the preview container is looked up by id, into slot 6 of the seven-slot array that
        // mapBindings fills; the other views take slots 0 to 5 without this table.
        sViewsWithIds.put(R.id.option_preview_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public PremiumTryOutOptionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover every slot index the private constructor reads, which here is 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PremiumTryOutOptionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases; each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the layout tags on the views that were located through them; the preview
        // container is found by id and keeps its tag.
        this.closeButton.setTag(null);
        this.ctaButton.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionPreviewImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickRelay(this, 1);
        mCallback2 = new ClickRelay(this, 2);
        // Called last, so the first binding pass sees the invalidate flag and attaches listeners
        // as well as item content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is set only here, and it falls inside both masks
                // tested in executeBindings, so the next pass runs every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is included in this layout, so the binding's own flags decide alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 11 are the ids that setItem and setVm pass to notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable is not part of this layout.
        if (1 == variableId) {
            setItem((OptionDialogView) variable);
        }
        else if (11 == variableId) {
            setVm((PremiumTryOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OptionDialogView Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock so a concurrent setter's bit is not lost; 0x1 on its own selects
            // the text and image branch only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable PremiumTryOutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so setting the view model changes no view;
            // the click handler picks up the new mVm on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during this pass
            // sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionDialogView item = mItem;
        java.lang.String stringValue = null;
        android.graphics.drawable.Drawable itemBDrawable1 = null;
        java.lang.String itemADesc = null;

        int itemCTitle = 0;
        int itemBImage = 0;
        int itemADescription = 0;
        // 0x5 is item or invalidate; for example, after setItem alone dirtyFlags is 0x1, so the
        // texts and image are reloaded while the 0x4 branch below is skipped and the listeners
        // stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            if(item != null) {
                // read item.getTitleRes()
                itemCTitle = item.getTitle();
                // read item.getImageRes()
                itemBImage = item.getImage();
                // read item.getDescriptionRes()
                itemADescription = item.getDescription();
            }
            // read getRoot().getContext().getString(item.getTitleRes())
            stringValue = getRoot().getContext().getString(itemCTitle);
            // read getRoot().getContext().getDrawable(item.getImageRes())
            itemBDrawable1 = getRoot().getContext().getDrawable(itemBImage);
            // read getRoot().getContext().getString(item.getDescriptionRes())
            itemADesc = getRoot().getContext().getString(itemADescription);
        }
        // Listeners are attached only on a full invalidate, because the same listener objects
        // serve every item and view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.ctaButton.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemADesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.optionPreviewImage, itemBDrawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickRelay in the constructor: 1 for the close button
        // and 2 for the call-to-action button.
        switch (sourceId) {
            case 1: {
                // vm
                PremiumTryOutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // With no view model set, the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.fireRemindEvent();
                }
                break;
            }
            case 2: {
                // vm
                PremiumTryOutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Same null check as case 1, but this path calls onCtaPressed instead of
                    // fireRemindEvent.
                    vm.onCtaPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
