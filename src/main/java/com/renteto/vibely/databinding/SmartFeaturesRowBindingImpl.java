/*
 * Concrete binding for one smart features row. Three setters store the row model, view model and
 * position and set bits 0x1, 0x2 and 0x4; invalidateAll sets 0x8. executeBindings turns the row
 * model into title and description strings, grey or white colours and the checkbox state. It greys
 * out and disables rows flagged as coming soon. Two ClickRelay listeners send row and checkbox
 * clicks to _internalCallbackOnClick, which reads the current view model and position at click
 * time. Changing only those two inputs therefore writes to no view.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel;
import com.renteto.vibely.vibelycall.models.rows.features.SmartFeaturesRow;

public class SmartFeaturesRowBindingImpl extends SmartFeaturesRowBinding implements com.renteto.vibely.callbacks.ClickRelay.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	private final android.view.View.OnClickListener mCallback144;
	/**
	 * Uses source id 2 and serves the checkbox; the row listener above uses source id 1.
	 */
	private final android.view.View.OnClickListener mCallback145;

	public SmartFeaturesRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root layout is 0, the title 1, the description 2 and the checkbox 3; no
		// view is found by id alone.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private SmartFeaturesRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
			, (com.google.android.material.textview.MaterialTextView) bindings[2]
			, (com.google.android.material.textview.MaterialTextView) bindings[1]
			);
		this.checkbox.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.rowDescription.setTag(null);
		this.rowTitle.setTag(null);
		setRootTag(root);
		// listeners
		mCallback144 = new com.renteto.vibely.callbacks.ClickRelay(this, 1);
		// Each relay gets this binding and a source id, and _internalCallbackOnClick switches on
		// that id.
		mCallback145 = new com.renteto.vibely.callbacks.ClickRelay(this, 2);
		// Comes after the listeners are built, because the first pass (bit 0x8) installs the
		// checkbox listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Ids 1, 11 and 3 map to item, vm and index; any other id returns false.
		if (1 == variableId) {
			setItem((SmartFeaturesRow) variable);
		}
		else if (11 == variableId) {
			setVm((SmartFeaturesViewModel) variable);
		}
		else if (3 == variableId) {
			setIndex((java.lang.Integer) variable);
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
			// The index is read only at click time, so bit 0x4 causes a pass but writes to no
			// view; setVm's bit 0x2 behaves the same way.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	@Override
	public void setItem(@Nullable SmartFeaturesRow Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setVm(@Nullable SmartFeaturesViewModel Vm) {
		this.mVm = Vm;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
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
		com.renteto.vibely.vibelycall.models.rows.features.SmartFeaturesRow Item = mItem;
		java.lang.String rowTitleGetRootContextGetStringItemTitle = null;
		boolean ItemComingSoon = false;
		java.lang.String rowDescriptionGetRootContextGetStringItemDescription = null;
		int ItemComingSoonCheckboxAndroidColorGREY8CheckboxAndroidColorWHITE = 0;
		int rowDescriptionRowDescriptionAndroidColorGREY8ItemComingSoonRowDescriptionAndroidColorWHITE = 0;
		int ItemComingSoonRowTitleAndroidColorGREY8RowTitleAndroidColorWHITE = 0;
		boolean ItemNotComingSoon = false;
		boolean ItemEnabled = false;
		int ItemTitle = 0;
		int ItemDescription = 0;

		// The test 0x9 matches a new row model (0x1) or a full invalidation (0x8); with a null row
		// model, the coming-soon flag keeps its false default.
		if ((dirtyFlags & 0x9L) != 0) {
			if (Item != null) {
				// read item.title
				ItemTitle = Item.getTitle();
				// read item.description
				ItemDescription = Item.getDescription();
				// read item.comingSoon
				ItemComingSoon = Item.isComingSoon();
			}
			// Bits from 0x10 upward exist only for this pass. Each of the five pairs records which
			// side of the coming-soon choice applies, and only 0x100, the not-coming-soon side, is
			// read below.
			if((dirtyFlags & 0x9L) != 0) {
				if(ItemComingSoon) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x800L;
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x1000L;
				}
			}

			// The title and description are string resource ids on the row model, resolved through
			// the root view's context.
			rowTitleGetRootContextGetStringItemTitle = getRoot().getContext().getString(ItemTitle);
			rowDescriptionGetRootContextGetStringItemDescription = getRoot().getContext().getString(ItemDescription);
			// rows that are coming soon are greyed out and can't be toggled
			ItemComingSoonCheckboxAndroidColorGREY8CheckboxAndroidColorWHITE = ((ItemComingSoon) ? (getColorFromResource(checkbox, R.color.GREY8)) : (getColorFromResource(checkbox, R.color.WHITE)));
			rowDescriptionRowDescriptionAndroidColorGREY8ItemComingSoonRowDescriptionAndroidColorWHITE = ((ItemComingSoon) ? (getColorFromResource(rowDescription, R.color.GREY8)) : (getColorFromResource(rowDescription, R.color.WHITE)));
			ItemNotComingSoon = !ItemComingSoon;
			ItemComingSoonRowTitleAndroidColorGREY8RowTitleAndroidColorWHITE = ((ItemComingSoon) ? (getColorFromResource(rowTitle, R.color.GREY8)) : (getColorFromResource(rowTitle, R.color.WHITE)));
		}
		// the checked state is only read for rows that aren't coming soon
		ItemEnabled = ((dirtyFlags & 0x100L) != 0 && Item != null) ? Item.getEnabled() : false;
		// Example: a coming-soon row sets 0x200 rather than 0x100, so getEnabled is never called
		// and the checkbox stays unchecked; this check also forces false when the row model played
		// no part in this pass.
		if ((dirtyFlags & 0x9L) == 0 || ItemComingSoon) {
			ItemEnabled = false;
		}
		if ((dirtyFlags & 0x9L) != 0) {
			// The disabled checkbox plus the unfocusable, non-clickable row together keep
			// coming-soon rows from being toggled.
			this.checkbox.setEnabled(ItemNotComingSoon);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, ItemEnabled);
			this.mboundView0.setFocusable(ItemNotComingSoon);
			// The third argument sets whether the row is clickable, so a coming-soon row keeps its
			// listener but does not accept clicks.
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback144, ItemNotComingSoon);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDescription, rowDescriptionGetRootContextGetStringItemDescription);
			this.rowDescription.setTextColor(rowDescriptionRowDescriptionAndroidColorGREY8ItemComingSoonRowDescriptionAndroidColorWHITE);
			this.rowTitle.setTextColor(ItemComingSoonRowTitleAndroidColorGREY8RowTitleAndroidColorWHITE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, rowTitleGetRootContextGetStringItemTitle);
			// Button tint lists need API 21, so older devices keep the default checkbox tint.
			if(getBuildSdkInt() >= 21) {

				this.checkbox.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ItemComingSoonCheckboxAndroidColorGREY8CheckboxAndroidColorWHITE));
			}
		}
		// Installed only on a full invalidation because the listener object never changes; the
		// checkbox's enabled state decides whether it fires.
		if ((dirtyFlags & 0x8L) != 0) {
			this.checkbox.setOnClickListener(mCallback145);
		}
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// row click: vm.toggleFeature(index)
				com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel Vm = mVm;
				java.lang.Integer Index = mIndex;
				if (Vm != null) {
					Vm.toggleFeature(Index);
				}
				break;
			}
			case 2: {
				// checkbox click: vm.toggleFeature(index)
				com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel Vm = mVm;
				java.lang.Integer Index = mIndex;
				if (Vm != null) {
					Vm.toggleFeature(Index);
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
		flag 2 (0x4L): index
		flag 3 (0x8L): null
	flag mapping end*/
}
