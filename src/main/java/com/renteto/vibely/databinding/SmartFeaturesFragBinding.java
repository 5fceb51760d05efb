/*
 * Declares the typed view handle for the smart features screen layout. It holds public final
 * fields for the included app bar binding, the description container and text, and the feature
 * list. It also holds a bindable view model slot whose setter a subclass supplies. Each static
 * inflate and bind overload funnels into ViewDataBinding. The shorter overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take an explicit
 * component.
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

public abstract class SmartFeaturesFragBinding extends ViewDataBinding {
	@NonNull
	public final com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView description;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout smartFeatureDescription;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView smartFeatureRecyclerView;
	/**
	 * getVm reads this field; only the subclass setVm writes it and schedules a rebind.
	 */
	@Bindable
	protected SmartFeaturesViewModel mVm;


	protected SmartFeaturesFragBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.renteto.vibely.databinding.AppBarLayoutBinding appBarLayout
		, com.google.android.material.textview.MaterialTextView description
		, androidx.constraintlayout.widget.ConstraintLayout smartFeatureDescription
		, androidx.recyclerview.widget.RecyclerView smartFeatureRecyclerView
	) {
		// _localFieldCount tells the base class how many observed fields to track; the subclass
		// passes 1, for the included app bar binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		// Registering the included binding as contained routes its rebind requests through this
		// binding, so both are updated in one pass.
		setContainedBinding(this.appBarLayout);
		this.description = description;
		this.smartFeatureDescription = smartFeatureDescription;
		this.smartFeatureRecyclerView = smartFeatureRecyclerView;
	}
	public abstract void setVm(@Nullable SmartFeaturesViewModel Vm);
	@Nullable
	public SmartFeaturesViewModel getVm() {
		return mVm;
	}
	@NonNull
	public static SmartFeaturesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component, so callers need no component of their own.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static SmartFeaturesFragBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static SmartFeaturesFragBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static SmartFeaturesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates smart_features_frag; when attachToRoot is true, the new tree is added to root.
		return ViewDataBinding.<SmartFeaturesFragBinding>inflateInternal(inflater, com.renteto.vibely.R.layout.smart_features_frag, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static SmartFeaturesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the returned root view has no parent.
		return ViewDataBinding.<SmartFeaturesFragBinding>inflateInternal(inflater, com.renteto.vibely.R.layout.smart_features_frag, null, false, component);
	}
	@Deprecated
	@NonNull
	public static SmartFeaturesFragBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// Binds a view tree that is already inflated, using the smart_features_frag layout id, and
		// casts the result to this type.
		return (SmartFeaturesFragBinding)bind(component, view, com.renteto.vibely.R.layout.smart_features_frag);
	}
}
