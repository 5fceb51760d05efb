/*
 * Declares the typed view holder for the premium try-out option dialog. It has six non-null views
 * and two bindable values, a PremiumTryOutViewModel and an OptionDialogView item, each with an
 * abstract setter and a getter. The static inflate and bind methods fill in DataBindingUtil's
 * default component. They end in inflateInternal or bind with
 * R.layout.premium_try_out_option_dialog.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel;
import com.renteto.vibely.ui.models.option.OptionDialogView;

public abstract class PremiumTryOutOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout ctaButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ConstraintLayout optionPreviewContainer;

  @NonNull
  public final AppCompatImageView optionPreviewImage;

  @NonNull
  public final MaterialTextView title;

  /**
   * The dialog holds both the screen's view model and the option to show. They are set by separate
   * setters, and either may be null.
   */
  @Bindable
  protected PremiumTryOutViewModel mVm;

  /**
   * getItem returns this field unchanged, so it is null until a subclass stores an item.
   */
  @Bindable
  protected OptionDialogView mItem;

  protected PremiumTryOutOptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, ConstraintLayout ctaButton,
      MaterialTextView description, ConstraintLayout optionPreviewContainer,
      AppCompatImageView optionPreviewImage, MaterialTextView title) {
    // All six view references come from the subclass; this constructor only stores them after the
    // superclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.description = description;
    this.optionPreviewContainer = optionPreviewContainer;
    this.optionPreviewImage = optionPreviewImage;
    this.title = title;
  }

  public abstract void setVm(@Nullable PremiumTryOutViewModel vm);

  /**
   * A subclass implements how a new item is stored and which views it updates.
   */
  public abstract void setItem(@Nullable OptionDialogView item);

  @Nullable
  public PremiumTryOutViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OptionDialogView getItem() {
    return mItem;
  }

  @NonNull
  public static PremiumTryOutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumTryOutOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumTryOutOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumTryOutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumTryOutOptionDialogBinding>inflateInternal(inflater, R.layout.premium_try_out_option_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumTryOutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached, and the caller
    // must place it in a view tree.
    return ViewDataBinding.<PremiumTryOutOptionDialogBinding>inflateInternal(inflater, R.layout.premium_try_out_option_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PremiumTryOutOptionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from premium_try_out_option_dialog.
    return (PremiumTryOutOptionDialogBinding)bind(component, view, R.layout.premium_try_out_option_dialog);
  }
}
