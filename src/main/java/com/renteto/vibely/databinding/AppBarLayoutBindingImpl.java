/*
 * Implements the app bar binding. The title text, the back icon's visibility and click, and the
 * visibility of the view at index 3 follow the values given to the four setters. Each setter
 * stores its value, sets a dirty bit, notifies its property id and requests a rebind, and
 * executeBindings then applies only what changed. The back icon's click reaches the navigation
 * listener through _internalCallbackOnClick.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.ui.models.dismiss.DismissListener;

public class AppBarLayoutBindingImpl extends AppBarLayoutBinding implements ClickRelay.ClickCallback
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 name, 0x2 navigation, 0x4 hideDivider, 0x8 allowBackPress and 0x10 the full rebind
     * from invalidateAll; 0x20 to 0x100 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback54;
    private final View mboundView3;
    
    static {
        // There are no included layouts, so mapBindings gets null here.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.dashboard_appbar_layout, 4);
        AppBarLayoutBindingImpl.sViewsWithIds.put(R.id.dashboard_appbar_toolbar, 5);
    }
    
    public AppBarLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Six slots: indices 0 to 3 hold the bound views, and 4 and 5 are placed by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, AppBarLayoutBindingImpl.sIncludes, AppBarLayoutBindingImpl.sViewsWithIds));
    }
    
    private AppBarLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Zero local fields, so there is nothing to observe and onFieldChange returns false.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (AppCompatImageView)array[1], (AppBarLayout)array[4], (Toolbar)array[5], (TextView)array[2]);
        // invalidateAll below replaces this and leaves only 0x10.
        this.mDirtyFlags = -1L;
        this.appbar.setTag(null);
        this.backNavigationIcon.setTag(null);
        (this.mboundView3 = (View)array[3]).setTag(null);
        this.toolbarTitle.setTag(null);
        this.setRootTag(view);
        this.mCallback54 = new ClickRelay(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // The listener is read at click time, so a later setNavigation takes effect without
        // re-attaching the click listener. There is only one relay (id 1), so callbackId needs no
        // check, and a null listener makes the click a no-op.
        final DismissListener mNavigation = this.mNavigation;
        if (mNavigation != null) {
            mNavigation.onDismiss();
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mName = this.mName;
        final Boolean mHideDivider = this.mHideDivider;
        final Boolean mAllowBackPress = this.mAllowBackPress;
        // 0x14 means either hideDivider changed or a full rebind is under way.
        final long hideDividerDirty = mDirtyFlags & 0x14L;
        int visibility = 0;
        if (hideDividerDirty != 0L) {
            // null unboxes to false, which keeps the view VISIBLE (0); true gives 8, View.GONE.
            final boolean safeUnbox = safeUnbox(mHideDivider);
            int hide = 0;
            if (safeUnbox) {
                hide = 1;
            }
            if (hideDividerDirty != 0L) {
                long hideFlag;
                if (hide != 0) {
                    hideFlag = 64L;
                }
                else {
                    hideFlag = 32L;
                }
                mDirtyFlags |= hideFlag;
            }
            if (hide != 0) {
                visibility = 8;
            }
        }
        final long allowBackPressDirty = mDirtyFlags & 0x18L;
        int visibility2 = 0;
        if (allowBackPressDirty != 0L) {
            // The default is the opposite here: null or false hides the back icon (8, View.GONE).
            // The arrow shows only after setAllowBackPress(true), which the account screen calls
            // on its full rebind.
            final boolean safeUnbox2 = safeUnbox(mAllowBackPress);
            if (allowBackPressDirty != 0L) {
                long allowFlag;
                if (safeUnbox2) {
                    allowFlag = 256L;
                }
                else {
                    allowFlag = 128L;
                }
                mDirtyFlags |= allowFlag;
            }
            if (!safeUnbox2) {
                visibility2 = 8;
            }
        }
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            this.backNavigationIcon.setVisibility(visibility2);
        }
        // The listener is attached only on a full rebind. No mask tests navigation changes (0x2),
        // because the callback reads mNavigation when clicked.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.backNavigationIcon.setOnClickListener(this.mCallback54);
        }
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            this.mboundView3.setVisibility(visibility);
        }
        // The title updates on a name change or a full rebind, and a null name is passed to
        // setText as is.
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            TextViewBindingAdapter.setText(this.toolbarTitle, mName);
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which is part of every mask in executeBindings, so one pass refreshes
            // every view.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setAllowBackPress(final Boolean mAllowBackPress) {
        this.mAllowBackPress = mAllowBackPress;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public void setHideDivider(final Boolean mHideDivider) {
        this.mHideDivider = mHideDivider;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public void setName(final String mName) {
        this.mName = mName;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    public void setNavigation(final DismissListener mNavigation) {
        this.mNavigation = mNavigation;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Variable ids are 13 for name, 9 for navigation, 4 for hideDivider and 8 for
        // allowBackPress, the same ids the setters notify. Any other id returns false and changes
        // nothing.
        if (13 == variableId) {
            this.setName((String)o);
        }
        else if (9 == variableId) {
            this.setNavigation((DismissListener)o);
        }
        else if (4 == variableId) {
            this.setHideDivider((Boolean)o);
        }
        else {
            if (8 != variableId) {
                return false;
            }
            this.setAllowBackPress((Boolean)o);
        }
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
}
