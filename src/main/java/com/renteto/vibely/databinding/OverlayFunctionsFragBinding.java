/*
 * Declares the typed view handles and the view-model slot for the overlay_functions_frag layout,
 * plus static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.overlay_functions_frag. The
 * shorter overloads fill in DataBindingUtil's default component. The constructor stores the views
 * a subclass passes in and registers the included app bar binding. setVm is abstract, so the
 * concrete class decides how a new view model leads to a rebind, and getVm only returns the stored
 * field.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel;

public abstract class OverlayFunctionsFragBinding extends ViewDataBinding {

  /**
   * Holds the binding of the included app bar layout rather than a plain view, so callers reach
   * the app bar's own views and variables through it.
   */
  public final AppBarLayoutBinding appBarLayout;

  public final MaterialTextView description;

  public final LinearLayout overlayBlock;

  public final ConstraintLayout overlayFunctionsOptionsContainer;

  public final ConstraintLayout overlayFunctionsPreviewContainer;

  public final RecyclerView overlayFunctionsRecyclerView;

  public final MaterialTextView overlayPreviewTitle;

  public final LinearLayout overlayRemind;

  public final LinearLayout overlaySetMeeting;

  public final LinearLayout overlayTml;

  public final FrameLayout separator;

  @Bindable
  protected OverlayFunctionsViewModel mVm;

  protected OverlayFunctionsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarLayout, MaterialTextView description, LinearLayout overlayBlock,
      ConstraintLayout overlayFunctionsOptionsContainer,
      ConstraintLayout overlayFunctionsPreviewContainer, RecyclerView overlayFunctionsRecyclerView,
      MaterialTextView overlayPreviewTitle, LinearLayout overlayRemind,
      LinearLayout overlaySetMeeting, LinearLayout overlayTml, FrameLayout separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Registers the app bar binding with the base class as a contained binding. It must come after
    // the field assignment, because the field is the value passed.
    setContainedBinding(this.appBarLayout);
    this.description = description;
    this.overlayBlock = overlayBlock;
    this.overlayFunctionsOptionsContainer = overlayFunctionsOptionsContainer;
    this.overlayFunctionsPreviewContainer = overlayFunctionsPreviewContainer;
    this.overlayFunctionsRecyclerView = overlayFunctionsRecyclerView;
    this.overlayPreviewTitle = overlayPreviewTitle;
    this.overlayRemind = overlayRemind;
    this.overlaySetMeeting = overlaySetMeeting;
    this.overlayTml = overlayTml;
    this.separator = separator;
  }

  /**
   * Abstract, so the implementing class can store the model, mark itself dirty and schedule a
   * rebind; null is accepted and clears the model.
   */
  public abstract void setVm(@Nullable OverlayFunctionsViewModel vm);

  @Nullable
  public OverlayFunctionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OverlayFunctionsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot through unchanged, so
    // the caller decides whether the inflated view joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayFunctionsFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayFunctionsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation that takes a parent ends here; naming the layout lets inflateInternal return
    // this binding type.
    return ViewDataBinding.<OverlayFunctionsFragBinding>inflateInternal(inflater, R.layout.overlay_functions_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OverlayFunctionsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot false.
    return ViewDataBinding.<OverlayFunctionsFragBinding>inflateInternal(inflater, R.layout.overlay_functions_frag, null, false, component);
  }

  public static OverlayFunctionsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayFunctionsFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // overlay_functions_frag.
    return (OverlayFunctionsFragBinding)bind(component, view, R.layout.overlay_functions_frag);
  }
}
