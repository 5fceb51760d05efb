/*
 * Base type of the call overlay binding. It holds final references to the overlay's views: an info
 * area with a profile image, title, main and secondary texts and reason texts, and an action area
 * with block, book, remind and try-me-later actions, each a LinearLayout with an image and a text.
 * It also holds a @Bindable CallOverlayViewModel. A subclass supplies the views through the
 * constructor and applies the view model in setVm. The inflate overloads resolve R.layout.overlay
 * through inflateInternal, and bind attaches to a view that is already inflated.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.vibelycall.services.impl.CallOverlayViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OverlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBlock;

  @NonNull
  public final AppCompatImageView actionBlockImage;

  @NonNull
  public final AppCompatTextView actionBlockText;

  @NonNull
  public final LinearLayout actionBook;

  @NonNull
  public final AppCompatImageView actionBookImage;

  @NonNull
  public final AppCompatTextView actionBookText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final LinearLayout actionRemind;

  @NonNull
  public final AppCompatImageView actionRemindImage;

  @NonNull
  public final AppCompatTextView actionRemindText;

  @NonNull
  public final LinearLayout actionTryMeLater;

  @NonNull
  public final AppCompatImageView actionTryMeLaterImage;

  @NonNull
  public final AppCompatTextView actionTryMeLaterText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView mainReasonText;

  @NonNull
  public final AppCompatTextView mainText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatTextView secondaryReasonText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected CallOverlayViewModel mVm;

  /**
   * Each view argument is stored in the final field of the same name. The parameter order must
   * match the order in which the subclass passes its casts, or views end up in the wrong fields.
   */
  protected OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBlock, AppCompatImageView actionBlockImage,
      AppCompatTextView actionBlockText, LinearLayout actionBook,
      AppCompatImageView actionBookImage, AppCompatTextView actionBookText,
      ConstraintLayout actionLayout, LinearLayout actionRemind,
      AppCompatImageView actionRemindImage, AppCompatTextView actionRemindText,
      LinearLayout actionTryMeLater, AppCompatImageView actionTryMeLaterImage,
      AppCompatTextView actionTryMeLaterText, ConstraintLayout infoLayout,
      AppCompatTextView mainReasonText, AppCompatTextView mainText, CircleImageView profileImage,
      AppCompatTextView secondaryReasonText, AppCompatTextView secondaryText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBlock = actionBlock;
    this.actionBlockImage = actionBlockImage;
    this.actionBlockText = actionBlockText;
    this.actionBook = actionBook;
    this.actionBookImage = actionBookImage;
    this.actionBookText = actionBookText;
    this.actionLayout = actionLayout;
    this.actionRemind = actionRemind;
    this.actionRemindImage = actionRemindImage;
    this.actionRemindText = actionRemindText;
    this.actionTryMeLater = actionTryMeLater;
    this.actionTryMeLaterImage = actionTryMeLaterImage;
    this.actionTryMeLaterText = actionTryMeLaterText;
    this.infoLayout = infoLayout;
    this.mainReasonText = mainReasonText;
    this.mainText = mainText;
    this.profileImage = profileImage;
    this.secondaryReasonText = secondaryReasonText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  @Nullable
  public com.renteto.vibely.vibelycall.services.impl.CallOverlayViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind; callers should set
   * the view model through this method, not through mVm.
   */
  public abstract void setVm(@Nullable
      com.renteto.vibely.vibelycall.services.impl.CallOverlayViewModel vm);

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() and inflates with no parent.
   */
  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverlayBinding>inflateInternal(inflater, R.layout.overlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<OverlayBinding>inflateInternal(inflater, R.layout.overlay, null, false, component);
  }

  public static OverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.overlay selects the binding for this layout, and the result is cast to the abstract
    // type.
    return (OverlayBinding)bind(component, view, R.layout.overlay);
  }
}
