/*
 * Typed view handle for the walkthrough screen layout. It holds public final fields for the app
 * bar container, two guidelines, a worm dots indicator, the bottom container and a ViewPager2. It
 * also holds a bindable walkthrough view model slot that the subclass setter writes. The static
 * inflate and bind overloads resolve walkthrough_activity through ViewDataBinding. The short forms
 * supply DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.ui.tutorial.WalkthroughViewModel;

public abstract class WalkthroughActivityBinding extends ViewDataBinding {
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout appbar;
	@NonNull
	public final androidx.constraintlayout.widget.Guideline bottomGuideline;
	@NonNull
	public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator;
	@NonNull
	public final androidx.constraintlayout.widget.Guideline topGuideline;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout tutorialBottom;
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 tutorialViewpager;
	/**
	 * getVm reads this field; only the subclass setVm writes it.
	 */
	@Bindable
	protected WalkthroughViewModel mVm;


	protected WalkthroughActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.constraintlayout.widget.ConstraintLayout appbar
		, androidx.constraintlayout.widget.Guideline bottomGuideline
		, com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator
		, androidx.constraintlayout.widget.Guideline topGuideline
		, androidx.constraintlayout.widget.ConstraintLayout tutorialBottom
		, androidx.viewpager2.widget.ViewPager2 tutorialViewpager
	) {
		// _localFieldCount tells the base class how many observed fields the subclass tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.appbar = appbar;
		this.bottomGuideline = bottomGuideline;
		this.dotsIndicator = dotsIndicator;
		this.topGuideline = topGuideline;
		this.tutorialBottom = tutorialBottom;
		this.tutorialViewpager = tutorialViewpager;
	}
	public abstract void setVm(@Nullable WalkthroughViewModel Vm);
	@Nullable
	public WalkthroughViewModel getVm() {
		return mVm;
	}
	@NonNull
	public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default component and otherwise follows the deprecated four-argument form.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// Supplies the default component; the result is inflated with no parent.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static WalkthroughActivityBinding bind(@NonNull View view) {
		// Supplies the default component when binding an existing view tree.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates walkthrough_activity; when attachToRoot is true, the new tree is added to root.
		return ViewDataBinding.<WalkthroughActivityBinding>inflateInternal(inflater, com.renteto.vibely.R.layout.walkthrough_activity, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the returned root view has no parent.
		return ViewDataBinding.<WalkthroughActivityBinding>inflateInternal(inflater, com.renteto.vibely.R.layout.walkthrough_activity, null, false, component);
	}
	@Deprecated
	@NonNull
	public static WalkthroughActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// Binds a view tree that is already inflated, using the walkthrough_activity layout id,
		// and casts the result to this type.
		return (WalkthroughActivityBinding)bind(component, view, com.renteto.vibely.R.layout.walkthrough_activity);
	}
}
