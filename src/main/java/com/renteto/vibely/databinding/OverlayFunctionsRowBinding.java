/*
 * Exposes the checkbox and title of one overlay_functions_row layout, together with three bindable
 * inputs: the row item, its index and the shared view model. The inflate and bind overloads
 * resolve R.layout.overlay_functions_row through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. The three setters are abstract for a subclass to implement, and
 * the getters just return the stored fields.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel;
import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow;

public abstract class OverlayFunctionsRowBinding extends ViewDataBinding {

  public final MaterialCheckBox checkbox;

  public final MaterialTextView rowTitle;

  /**
   * The row position is a boxed Integer, so it is null until a position is assigned.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected OverlayFunctionsRow mItem;

  /**
   * Uses the same view-model type as the fragment binding, so each row can reach the screen's
   * shared model.
   */
  @Bindable
  protected OverlayFunctionsViewModel mVm;

  /**
   * No contained binding is registered here, because this layout passes in only plain views.
   */
  protected OverlayFunctionsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, MaterialTextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rowTitle = rowTitle;
  }

  /**
   * Abstract, like setItem and setVm; the implementing class decides how each new value leads to a
   * rebind.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable OverlayFunctionsRow item);

  @Nullable
  public OverlayFunctionsRow getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable OverlayFunctionsViewModel vm);

  @Nullable
  public OverlayFunctionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OverlayFunctionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayFunctionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayFunctionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Naming the row layout lets inflateInternal return this binding type; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<OverlayFunctionsRowBinding>inflateInternal(inflater, R.layout.overlay_functions_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OverlayFunctionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<OverlayFunctionsRowBinding>inflateInternal(inflater, R.layout.overlay_functions_row, null, false, component);
  }

  public static OverlayFunctionsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayFunctionsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from overlay_functions_row.
    return (OverlayFunctionsRowBinding)bind(component, view, R.layout.overlay_functions_row);
  }
}
