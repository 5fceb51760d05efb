/*
 * Declares the views and the view model variable of the overlay functions walkthrough dialog, and
 * provides factory methods that inflate or bind its layout. The concrete binding class passes the
 * title, description and save button views up through the constructor and implements setVm. The
 * non-deprecated inflate and bind methods fill in DataBindingUtil's default component and delegate
 * to the overloads that name the layout resource.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.components.TextViewWithImages;
import com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsViewModel;

public abstract class DialogOverlayFunctionsWalkthroughInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithImages description;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * This field backs getVm. The subclass's setVm writes it, and click handlers read it at click
   * time.
   */
  @Bindable
  protected OverlayFunctionsViewModel mVm;

  /**
   * The view arguments are positional. Swapping the two MaterialTextView-typed values still
   * compiles but binds the wrong view to the field.
   */
  protected DialogOverlayFunctionsWalkthroughInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithImages description, MaterialButton saveButton,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.saveButton = saveButton;
    this.title = title;
  }

  /**
   * Implementations must store the value in mVm and schedule a rebind, because getVm reads mVm.
   */
  public abstract void setVm(@Nullable OverlayFunctionsViewModel vm);

  @Nullable
  public OverlayFunctionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogOverlayFunctionsWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOverlayFunctionsWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOverlayFunctionsWalkthroughInfoBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated dialog_overlay_functions_walkthrough_info
    // layout. The cast in the two-argument overload assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayFunctionsWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through data binding. attachToRoot decides whether the
    // result is added to root or root only supplies layout params.
    return ViewDataBinding.<DialogOverlayFunctionsWalkthroughInfoBinding>inflateInternal(inflater, R.layout.dialog_overlay_functions_walkthrough_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOverlayFunctionsWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false.
    return ViewDataBinding.<DialogOverlayFunctionsWalkthroughInfoBinding>inflateInternal(inflater, R.layout.dialog_overlay_functions_walkthrough_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogOverlayFunctionsWalkthroughInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, so the view must come from this
    // layout.
    return (DialogOverlayFunctionsWalkthroughInfoBinding)bind(component, view, R.layout.dialog_overlay_functions_walkthrough_info);
  }
}
