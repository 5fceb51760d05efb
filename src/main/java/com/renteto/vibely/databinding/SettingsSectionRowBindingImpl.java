/*
 * Binds one settings section row. setSection stores a nullable Integer that holds a string
 * resource id, marks it dirty and requests a rebind. executeBindings later resolves that id
 * against the root view's context and writes the text into the title view. The divider is located
 * by id but is never written to. A dirty-bit mask, guarded by synchronizing on the binding,
 * records which inputs changed since the last pass.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;

public class SettingsSectionRowBindingImpl extends SettingsSectionRowBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// The divider has no binding expression, so it is found by id alone and placed in slot 2
		// of the array that mapBindings fills, matching bindings[2] below.
		sViewsWithIds.put(R.id.settings_section_row_divider, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public SettingsSectionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 3 covers the root layout in slot 0, the title in slot 1 and the divider in
		// slot 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private SettingsSectionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.view.View) bindings[2]
			, (com.google.android.material.textview.MaterialTextView) bindings[1]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.settingsSectionRowTitle.setTag(null);
		setRootTag(root);
		// Starts from the full-invalidation bit so the first pass writes the title even before
		// setSection is called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This is an assignment rather than an OR, so it replaces the all-ones starting
				// value; bit 0x2 on its own is enough because executeBindings tests 0x3.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 5 is the only variable this layout accepts; any other id returns false, so the caller
		// can tell the value was not consumed.
		if (5 == variableId) {
			setSection((java.lang.Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSection(@Nullable java.lang.Integer Section) {
		this.mSection = Section;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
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
			// The mask is copied and cleared under the lock, so a setter that runs during this
			// pass re-marks its bit for the next pass instead of losing it.
			mDirtyFlags = 0;
		}
		java.lang.Integer Section = mSection;
		java.lang.String SectionGetRootContextGetStringSection = null;

		// The test 0x3 matches a section change (0x1) or a full invalidation (0x2); for example,
		// after setSection alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
		if ((dirtyFlags & 0x3L) != 0) {
			// the section is a string resource id
			SectionGetRootContextGetStringSection = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(Section));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsSectionRowTitle, SectionGetRootContextGetStringSection);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): Section
		flag 1 (0x2L): null
	flag mapping end*/
}
