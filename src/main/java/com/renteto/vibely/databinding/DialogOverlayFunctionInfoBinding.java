/*
 * Provides a typed handle for the overlay-function info dialog layout. It has title, description
 * and additionalInfo text views, a bindable OverlayFunctionInfo item and a bindable
 * overlay-functions view model. The static inflate overloads and bind resolve to
 * R.layout.dialog_overlay_function_info and return a concrete subclass that implements the two
 * abstract setters. The getters just return the stored fields.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel;
import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionInfo;

public abstract class DialogOverlayFunctionInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView additionalInfo;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  /**
   * The info record the dialog displays; it is null until setItem runs, and getItem returns it as
   * stored.
   */
  @Bindable
  protected OverlayFunctionInfo mItem;

  /**
   * View model for the overlay-functions screen, held here so the layout's expressions can reach
   * it; it is null until setVm is called.
   */
  @Bindable
  protected OverlayFunctionsViewModel mVm;

  /**
   * Arguments come in alphabetical field order, and all three are text views of the same type, so
   * swapping two would compile but fill the wrong fields.
   */
  protected DialogOverlayFunctionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView additionalInfo, MaterialTextView description,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.description = description;
    this.title = title;
  }

  public abstract void setItem(@Nullable OverlayFunctionInfo item);

  @Nullable
  public OverlayFunctionInfo getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable OverlayFunctionsViewModel vm);

  @Nullable
  public OverlayFunctionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogOverlayFunctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the caller adds the returned root wherever the dialog
    // needs it.
    return ViewDataBinding.<DialogOverlayFunctionInfoBinding>inflateInternal(inflater, R.layout.dialog_overlay_function_info, null, false, component);
  }

  @NonNull
  public static DialogOverlayFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, as the one-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOverlayFunctionInfoBinding>inflateInternal(inflater, R.layout.dialog_overlay_function_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverlayFunctionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayFunctionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws on the cast unless the view is the root of this layout.
    return (DialogOverlayFunctionInfoBinding)bind(component, view, R.layout.dialog_overlay_function_info);
  }
}
