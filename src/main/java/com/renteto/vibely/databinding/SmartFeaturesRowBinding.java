/*
 * Typed view handle for one row of the smart features list. It holds public final fields for the
 * checkbox, title and description views. It also holds three bindable inputs: the row position,
 * the row model and the screen view model. Each input has a getter here and an abstract setter for
 * the subclass. The static inflate and bind overloads resolve the smart_features_row layout
 * through ViewDataBinding. The short forms pass DataBindingUtil's default component.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel;
import com.renteto.vibely.vibelycall.models.rows.features.SmartFeaturesRow;

public abstract class SmartFeaturesRowBinding extends ViewDataBinding {
	@NonNull
	public final com.google.android.material.checkbox.MaterialCheckBox checkbox;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView rowDescription;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView rowTitle;
	/**
	 * The row's position in the list. It is handed to the view model when the row or its checkbox
	 * is clicked and is not shown in any view.
	 */
	@Bindable
	protected Integer mIndex;
	/**
	 * The row model, which supplies the title and description string resource ids plus the
	 * coming-soon and enabled flags.
	 */
	@Bindable
	protected SmartFeaturesRow mItem;
	/**
	 * The screen view model, which receives toggle requests from clicks.
	 */
	@Bindable
	protected SmartFeaturesViewModel mVm;


	protected SmartFeaturesRowBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.checkbox.MaterialCheckBox checkbox
		, com.google.android.material.textview.MaterialTextView rowDescription
		, com.google.android.material.textview.MaterialTextView rowTitle
	) {
		// The subclass passes 0 for the field count, because this layout observes no fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.checkbox = checkbox;
		this.rowDescription = rowDescription;
		this.rowTitle = rowTitle;
	}
	public abstract void setIndex(@Nullable Integer Index);
	@Nullable
	public Integer getIndex() {
		return mIndex;
	}
	public abstract void setItem(@Nullable SmartFeaturesRow Item);
	@Nullable
	public SmartFeaturesRow getItem() {
		return mItem;
	}
	public abstract void setVm(@Nullable SmartFeaturesViewModel Vm);
	@Nullable
	public SmartFeaturesViewModel getVm() {
		return mVm;
	}
	@NonNull
	public static SmartFeaturesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default component and otherwise follows the deprecated four-argument form.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static SmartFeaturesRowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static SmartFeaturesRowBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static SmartFeaturesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates smart_features_row; when attachToRoot is true, the row is added to root.
		return ViewDataBinding.<SmartFeaturesRowBinding>inflateInternal(inflater, com.renteto.vibely.R.layout.smart_features_row, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static SmartFeaturesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the returned row view has no parent.
		return ViewDataBinding.<SmartFeaturesRowBinding>inflateInternal(inflater, com.renteto.vibely.R.layout.smart_features_row, null, false, component);
	}
	@Deprecated
	@NonNull
	public static SmartFeaturesRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// Binds a view tree that is already inflated, using the smart_features_row layout id, and
		// casts the result to this type.
		return (SmartFeaturesRowBinding)bind(component, view, com.renteto.vibely.R.layout.smart_features_row);
	}
}
