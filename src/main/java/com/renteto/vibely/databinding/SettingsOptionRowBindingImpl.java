/*
 * Binds one settings option row. From the SettingsItemContent it fills the title and description
 * strings, the start icon and whether newOption shows. From the view model it takes a color that
 * it applies to both texts and tints onto both icons. The setters for item (0x1), index (0x2) and
 * vm (0x4) mark dirty bits and request a rebind, and invalidateAll sets 0x8. executeBindings
 * clears the bits under the lock and applies only the groups they select. A row click goes through
 * a ClickRelay to onItemClicked with the stored index.
 */
package com.renteto.vibely.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.dashboard.settings.SettingsViewModel;
import com.renteto.vibely.ui.settings.SettingsItemContent;

public class SettingsOptionRowBindingImpl extends SettingsOptionRowBinding implements ClickRelay.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;

    public SettingsOptionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root ConstraintLayout 0, start icon 1, title 2, description 3, newOption 4
        // and right icon 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsOptionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newOption.setTag(null);
        this.rightIcon.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings (0xd, 0x9 and 0x8), so the first pass
                // sets texts, colors and the click listener.
                mDirtyFlags = 0x8L;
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
        // Accepts the item, index and vm ids. Anything else returns false without changing state.
        if (1 == variableId) {
            setItem((SettingsItemContent) variable);
        }
        else if (3 == variableId) {
            setIndex((Integer) variable);
        }
        else if (11 == variableId) {
            setVm((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable SettingsItemContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        SettingsItemContent item = mItem;
        SettingsViewModel vm = mVm;
        Drawable itemIconDrawable = null;
        int vmGetItemColorItem = 0;
        String itemTitleText;
        String itemDescriptionText;
        int itemVisibleViewVisibleViewGone;

        // 0xd is item, vm or invalidate-all. The color depends on both item and vm, while an
        // index-only change (0x2) never enters this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is item or invalidate-all. Only these reload the item's resources, so a vm-only
            // change keeps the current texts and icon.
            if ((dirtyFlags & 0x9L) != 0) {
                int itemTitleRes;
                int itemIconRes;
                int itemDescriptionRes;
                boolean itemVisible;
                if (item != null) {
                    itemTitleRes = item.getTitleRes();
                    itemIconRes = item.getIconRes();
                    itemDescriptionRes = item.getDescriptionRes();
                    itemVisible = item.getVisible();
                }
                else {
                    // With no item, every resource id falls back to 0 and visibility falls back to
                    // false.
                    itemTitleRes = 0;
                    itemIconRes = 0;
                    itemDescriptionRes = 0;
                    itemVisible = false;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // Sets bit 0x20 for visible and 0x10 for gone, following the flag mapping.
                    if(itemVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                itemTitleText = getRoot().getContext().getString(itemTitleRes);
                itemIconDrawable = getRoot().getContext().getDrawable(itemIconRes);
                itemDescriptionText = getRoot().getContext().getString(itemDescriptionRes);
                // A visible item shows newOption. For example, getVisible() false gives View.GONE.
                itemVisibleViewVisibleViewGone = itemVisible ? View.VISIBLE : View.GONE;
            }
            else {
                itemTitleText = null;
                itemDescriptionText = null;
                itemVisibleViewVisibleViewGone = 0;
            }
            // Without a view model the color stays 0. getItemColor receives the current item,
            // which may be null.
            if (vm != null) {
                vmGetItemColorItem = vm.getItemColor(item);
            }
        }
        else {
            itemTitleText = null;
            itemDescriptionText = null;
            itemVisibleViewVisibleViewGone = 0;
        }

        // The texts, icon and visibility are written only when the item changed or all bindings
        // were invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.description, itemDescriptionText);
            this.newOption.setVisibility(itemVisibleViewVisibleViewGone);
            ImageViewBindingAdapter.setImageDrawable(this.startIcon, itemIconDrawable);
            TextViewBindingAdapter.setText(this.title, itemTitleText);
        }
        // Text colors and icon tints are reapplied on item, vm or invalidate-all changes, because
        // the color comes from vm.getItemColor(item).
        if ((dirtyFlags & 0xdL) != 0) {
            this.description.setTextColor(vmGetItemColorItem);
            this.title.setTextColor(vmGetItemColorItem);
            // image tints need API 21
            if(getBuildSdkInt() >= 21) {
                this.rightIcon.setImageTintList(Converters.convertColorToColorStateList(vmGetItemColorItem));
                this.startIcon.setImageTintList(Converters.convertColorToColorStateList(vmGetItemColorItem));
            }
        }
        // The click listener is attached only on invalidate-all, since the relay never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        SettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // index
        Integer index = mIndex;

        // With a vm set, the index is unboxed with intValue(), so a click relies on setIndex
        // having run first.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onItemClicked(index.intValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item.visible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
