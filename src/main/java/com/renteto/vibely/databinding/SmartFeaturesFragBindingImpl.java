/*
 * Concrete binding for the smart features screen. The constructor maps six view slots, puts the
 * included app bar binding in slot 2, clears the tags on the two wrapper layouts and then
 * invalidates everything. setVm stores the view model and sets bit 0x2. executeBindings sets the
 * app bar title and back-press flag only on a full invalidation, and it hands the view model to
 * the app bar's setNavigation when either bit is set. A change reported by the included binding
 * sets bit 0x1. Each pass ends by running the included binding's own pending bindings.
 */
package com.renteto.vibely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel;

public class SmartFeaturesFragBindingImpl extends SmartFeaturesFragBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		// The app_bar_layout include sits inside the view in slot 1, and its binding is stored in
		// slot 2.
		sIncludes.setIncludes(1, 
			new String[] {"app_bar_layout"},
			new int[] {2},
			new int[] {com.renteto.vibely.R.layout.app_bar_layout});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.smart_feature_description, 3);
		sViewsWithIds.put(R.id.description, 4);
		sViewsWithIds.put(R.id.smart_feature_recyclerView, 5);
	}
	// views
	@NonNull
	private final android.widget.ScrollView mboundView0;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

	public SmartFeaturesFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the scroll view is 0, the inner layout 1 and the app bar binding 2; the
		// description container (3), description (4) and list (5) are found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private SmartFeaturesFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field is observed, the included app bar binding, and it arrives as local field
		// id 0 in onFieldChange.
		super(bindingComponent, root, 1
			, (com.renteto.vibely.databinding.AppBarLayoutBinding) bindings[2]
			, (com.google.android.material.textview.MaterialTextView) bindings[4]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			);
		this.mboundView0 = (android.widget.ScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		// The included binding is invalidated as well, so its views are rewritten in the same
		// pass.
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
		// Pending work in the app bar binding counts as pending here, because executeBindingsOn
		// runs it from this binding's pass.
		if (appBarLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (11 == variableId) {
			setVm((SmartFeaturesViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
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
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding uses the same lifecycle owner as this one.
		appBarLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeAppBarLayout((com.renteto.vibely.databinding.AppBarLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeAppBarLayout(com.renteto.vibely.databinding.AppBarLayoutBinding AppBarLayout, int fieldId) {
		// Only field id 0 marks this binding dirty; any other id from the app bar returns false
		// and requests no rebind here.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel Vm = mVm;

		// Bit 0x4 is set only by invalidateAll, so the title and back press are pushed on a full
		// invalidation and not on view model changes.
		if ((dirtyFlags & 0x4L) != 0) {
			this.appBarLayout.setName(getRoot().getResources().getString(R.string.smart_features));
			this.appBarLayout.setAllowBackPress(true);
		}
		// The test 0x6 matches a view model change (0x2) or a full invalidation (0x4); a null view
		// model is passed through unchanged.
		if ((dirtyFlags & 0x6L) != 0) {
			this.appBarLayout.setNavigation(Vm);
		}
		// Runs after the setters above, so the app bar applies the values assigned in this same
		// pass.
		executeBindingsOn(appBarLayout);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): appBarLayout
		flag 1 (0x2L): vm
		flag 2 (0x4L): null
	flag mapping end*/
}
