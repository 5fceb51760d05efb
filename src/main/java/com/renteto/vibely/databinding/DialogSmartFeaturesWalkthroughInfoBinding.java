/*
 * Declares the views and the view model variable of the smart features walkthrough dialog: title,
 * description, a second "how" description and a save button. It also provides factory methods that
 * inflate or bind its layout. The concrete binding class supplies the views through the
 * constructor and implements setVm. The non-deprecated factories pass DataBindingUtil's default
 * component to the overloads that name the layout resource.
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
import com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesViewModel;

public abstract class DialogSmartFeaturesWalkthroughInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView howDescription;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * This field backs getVm. The subclass's setVm writes it, and its click handlers read it when a
   * click arrives.
   */
  @Bindable
  protected SmartFeaturesViewModel mVm;

  /**
   * The arguments are positional, and three of them share the MaterialTextView type, so a wrong
   * order still compiles but binds the wrong view to each field.
   */
  protected DialogSmartFeaturesWalkthroughInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView description, MaterialTextView howDescription,
      MaterialButton saveButton, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.howDescription = howDescription;
    this.saveButton = saveButton;
    this.title = title;
  }

  /**
   * Implementations must write mVm, because getVm returns that field.
   */
  public abstract void setVm(@Nullable SmartFeaturesViewModel vm);

  @Nullable
  public SmartFeaturesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogSmartFeaturesWalkthroughInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSmartFeaturesWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSmartFeaturesWalkthroughInfoBinding bind(@NonNull View view) {
    // Expects the root of an already inflated dialog_smart_features_walkthrough_info layout; the
    // overload casts on that assumption.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartFeaturesWalkthroughInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<DialogSmartFeaturesWalkthroughInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_features_walkthrough_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSmartFeaturesWalkthroughInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false.
    return ViewDataBinding.<DialogSmartFeaturesWalkthroughInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_features_walkthrough_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSmartFeaturesWalkthroughInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this class, so a view from a different layout fails here.
    return (DialogSmartFeaturesWalkthroughInfoBinding)bind(component, view, R.layout.dialog_smart_features_walkthrough_info);
  }
}
