/*
 * Declares the binding for the dialpad layout: final references to its views, a bindable
 * EditTextListener, and static factories that either inflate R.layout.dialpad or bind a view
 * already inflated from it. Each key from zero to nine has a digit text, an additional text and a
 * LinearLayout container, and so do the hashTag and pound keys. The layout also has a back press
 * button, a call button with its icon, and the number input field with its container. setDialpad
 * is abstract, so the factories return the concrete subclass that ViewDataBinding creates for this
 * layout.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dialpad.EditTextListener;

/**
 * Abstract because setDialpad is left to a subclass.
 */
public abstract class DialpadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backPressButton;

  @NonNull
  public final ConstraintLayout dialPadCallButton;

  @NonNull
  public final AppCompatImageView dialPadCallButtonIcon;

  /**
   * Each key is exposed as three views: the digit text, its AdditionalText and its Container, all
   * final and set once in the constructor.
   */
  @NonNull
  public final MaterialTextView eight;

  @NonNull
  public final MaterialTextView eightAdditionalText;

  @NonNull
  public final LinearLayout eightContainer;

  @NonNull
  public final MaterialTextView five;

  @NonNull
  public final MaterialTextView fiveAdditionalText;

  @NonNull
  public final LinearLayout fiveContainer;

  @NonNull
  public final MaterialTextView four;

  @NonNull
  public final MaterialTextView fourAdditionalText;

  @NonNull
  public final LinearLayout fourContainer;

  /**
   * hashTag and pound are separate fields, each with its own text, additional text and container.
   */
  @NonNull
  public final MaterialTextView hashTag;

  @NonNull
  public final MaterialTextView hashTagAdditionalText;

  @NonNull
  public final LinearLayout hashTagContainer;

  @NonNull
  public final MaterialTextView nine;

  @NonNull
  public final MaterialTextView nineAdditionalText;

  @NonNull
  public final LinearLayout nineContainer;

  /**
   * The input area is exposed as both the surrounding ConstraintLayout and the AppCompatEditText
   * inside it.
   */
  @NonNull
  public final ConstraintLayout numberInputContainer;

  @NonNull
  public final AppCompatEditText numberInputEditText;

  @NonNull
  public final MaterialTextView one;

  @NonNull
  public final MaterialTextView oneAdditionalText;

  @NonNull
  public final LinearLayout oneContainer;

  @NonNull
  public final MaterialTextView pound;

  @NonNull
  public final MaterialTextView poundAdditionalText;

  @NonNull
  public final LinearLayout poundContainer;

  @NonNull
  public final MaterialTextView seven;

  @NonNull
  public final MaterialTextView sevenAdditionalText;

  @NonNull
  public final LinearLayout sevenContainer;

  @NonNull
  public final MaterialTextView six;

  @NonNull
  public final MaterialTextView sixAdditionalText;

  @NonNull
  public final LinearLayout sixContainer;

  @NonNull
  public final MaterialTextView three;

  @NonNull
  public final MaterialTextView threeAdditionalText;

  @NonNull
  public final LinearLayout threeContainer;

  @NonNull
  public final MaterialTextView two;

  @NonNull
  public final MaterialTextView twoAdditionalText;

  @NonNull
  public final LinearLayout twoContainer;

  @NonNull
  public final MaterialTextView zero;

  @NonNull
  public final MaterialTextView zeroAdditionalText;

  @NonNull
  public final LinearLayout zeroContainer;

  @Bindable
  protected EditTextListener mDialpad;

  /**
   * Parameters come in the same order as the fields, and each view is stored as passed;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected DialpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backPressButton, ConstraintLayout dialPadCallButton,
      AppCompatImageView dialPadCallButtonIcon, MaterialTextView eight,
      MaterialTextView eightAdditionalText, LinearLayout eightContainer, MaterialTextView five,
      MaterialTextView fiveAdditionalText, LinearLayout fiveContainer, MaterialTextView four,
      MaterialTextView fourAdditionalText, LinearLayout fourContainer, MaterialTextView hashTag,
      MaterialTextView hashTagAdditionalText, LinearLayout hashTagContainer,
      MaterialTextView nine, MaterialTextView nineAdditionalText, LinearLayout nineContainer,
      ConstraintLayout numberInputContainer, AppCompatEditText numberInputEditText,
      MaterialTextView one, MaterialTextView oneAdditionalText, LinearLayout oneContainer,
      MaterialTextView pound, MaterialTextView poundAdditionalText, LinearLayout poundContainer,
      MaterialTextView seven, MaterialTextView sevenAdditionalText, LinearLayout sevenContainer,
      MaterialTextView six, MaterialTextView sixAdditionalText, LinearLayout sixContainer,
      MaterialTextView three, MaterialTextView threeAdditionalText, LinearLayout threeContainer,
      MaterialTextView two, MaterialTextView twoAdditionalText, LinearLayout twoContainer,
      MaterialTextView zero, MaterialTextView zeroAdditionalText, LinearLayout zeroContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressButton = backPressButton;
    this.dialPadCallButton = dialPadCallButton;
    this.dialPadCallButtonIcon = dialPadCallButtonIcon;
    this.eight = eight;
    this.eightAdditionalText = eightAdditionalText;
    this.eightContainer = eightContainer;
    this.five = five;
    this.fiveAdditionalText = fiveAdditionalText;
    this.fiveContainer = fiveContainer;
    this.four = four;
    this.fourAdditionalText = fourAdditionalText;
    this.fourContainer = fourContainer;
    this.hashTag = hashTag;
    this.hashTagAdditionalText = hashTagAdditionalText;
    this.hashTagContainer = hashTagContainer;
    this.nine = nine;
    this.nineAdditionalText = nineAdditionalText;
    this.nineContainer = nineContainer;
    this.numberInputContainer = numberInputContainer;
    this.numberInputEditText = numberInputEditText;
    this.one = one;
    this.oneAdditionalText = oneAdditionalText;
    this.oneContainer = oneContainer;
    this.pound = pound;
    this.poundAdditionalText = poundAdditionalText;
    this.poundContainer = poundContainer;
    this.seven = seven;
    this.sevenAdditionalText = sevenAdditionalText;
    this.sevenContainer = sevenContainer;
    this.six = six;
    this.sixAdditionalText = sixAdditionalText;
    this.sixContainer = sixContainer;
    this.three = three;
    this.threeAdditionalText = threeAdditionalText;
    this.threeContainer = threeContainer;
    this.two = two;
    this.twoAdditionalText = twoAdditionalText;
    this.twoContainer = twoContainer;
    this.zero = zero;
    this.zeroAdditionalText = zeroAdditionalText;
    this.zeroContainer = zeroContainer;
  }

  /**
   * Left to the subclass; the annotation allows null to clear the listener.
   */
  public abstract void setDialpad(@Nullable EditTextListener dialpad);

  @Nullable
  public EditTextListener getDialpad() {
    // Returns whatever listener was last stored, or null if none has been set.
    return mDialpad;
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is inflated without a root to attach to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialpadBinding bind(@NonNull View view) {
    // Binds a view already inflated from the dialpad layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialpad and returns the binding built for it, typed as
    // DialpadBinding.
    return ViewDataBinding.<DialpadBinding>inflateInternal(inflater, R.layout.dialpad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the returned view is
    // unattached.
    return ViewDataBinding.<DialpadBinding>inflateInternal(inflater, R.layout.dialpad, null, false, component);
  }

  @Deprecated
  public static DialpadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast back to
    // DialpadBinding.
    return (DialpadBinding)bind(component, view, R.layout.dialpad);
  }
}
