/*
 * Declares the views and the view model variable of the subscription cancellation survey dialog,
 * and provides factory methods that inflate or bind its layout. The views form four reason rows,
 * each a ConstraintLayout with a MaterialCheckBox and a MaterialTextView inside a LinearLayout,
 * plus a free-text TextInputEditText, a cancel button and a title. A concrete subclass passes
 * every view up through the constructor and implements setVm. The non-deprecated factories fill in
 * DataBindingUtil's default component and delegate to the overloads that name the layout resource.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionViewModel;

public abstract class DialogSubscriptionCancellationSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Text input field for a reason given in the user's own words, separate from the four checkbox
   * rows.
   */
  @NonNull
  public final TextInputEditText cancellationAdditionalReason;

  /**
   * The four reason rows each pair a ConstraintLayout container with a checkbox and a description
   * field, named by a shared prefix.
   */
  @NonNull
  public final ConstraintLayout cancellationReasonDontLikeIt;

  @NonNull
  public final MaterialCheckBox cancellationReasonDontLikeItCheckbox;

  @NonNull
  public final MaterialTextView cancellationReasonDontLikeItDescription;

  @NonNull
  public final ConstraintLayout cancellationReasonDontNeedIt;

  @NonNull
  public final MaterialCheckBox cancellationReasonDontNeedItCheckbox;

  @NonNull
  public final MaterialTextView cancellationReasonDontNeedItDescription;

  @NonNull
  public final ConstraintLayout cancellationReasonExpensive;

  @NonNull
  public final MaterialCheckBox cancellationReasonExpensiveCheckbox;

  @NonNull
  public final MaterialTextView cancellationReasonExpensiveDescription;

  @NonNull
  public final ConstraintLayout cancellationReasonOther;

  @NonNull
  public final MaterialCheckBox cancellationReasonOtherCheckbox;

  @NonNull
  public final MaterialTextView cancellationReasonOtherDescription;

  /**
   * The LinearLayout that holds the reason rows.
   */
  @NonNull
  public final LinearLayout cancellationReasons;

  @NonNull
  public final MaterialTextView title;

  /**
   * This field backs getVm; the subclass's setVm is expected to write it.
   */
  @Bindable
  protected ManageSubscriptionViewModel mVm;

  /**
   * The sixteen view arguments are positional. Many share a type (four ConstraintLayouts, four
   * checkboxes, five MaterialTextViews), so a wrong order still compiles but binds the wrong view
   * to a field.
   */
  protected DialogSubscriptionCancellationSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton,
      TextInputEditText cancellationAdditionalReason,
      ConstraintLayout cancellationReasonDontLikeIt,
      MaterialCheckBox cancellationReasonDontLikeItCheckbox,
      MaterialTextView cancellationReasonDontLikeItDescription,
      ConstraintLayout cancellationReasonDontNeedIt,
      MaterialCheckBox cancellationReasonDontNeedItCheckbox,
      MaterialTextView cancellationReasonDontNeedItDescription,
      ConstraintLayout cancellationReasonExpensive,
      MaterialCheckBox cancellationReasonExpensiveCheckbox,
      MaterialTextView cancellationReasonExpensiveDescription,
      ConstraintLayout cancellationReasonOther,
      MaterialCheckBox cancellationReasonOtherCheckbox,
      MaterialTextView cancellationReasonOtherDescription, LinearLayout cancellationReasons,
      MaterialTextView title) {
    // The local field count is passed through unchanged; it tells the base class how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancellationAdditionalReason = cancellationAdditionalReason;
    this.cancellationReasonDontLikeIt = cancellationReasonDontLikeIt;
    this.cancellationReasonDontLikeItCheckbox = cancellationReasonDontLikeItCheckbox;
    this.cancellationReasonDontLikeItDescription = cancellationReasonDontLikeItDescription;
    this.cancellationReasonDontNeedIt = cancellationReasonDontNeedIt;
    this.cancellationReasonDontNeedItCheckbox = cancellationReasonDontNeedItCheckbox;
    this.cancellationReasonDontNeedItDescription = cancellationReasonDontNeedItDescription;
    this.cancellationReasonExpensive = cancellationReasonExpensive;
    this.cancellationReasonExpensiveCheckbox = cancellationReasonExpensiveCheckbox;
    this.cancellationReasonExpensiveDescription = cancellationReasonExpensiveDescription;
    this.cancellationReasonOther = cancellationReasonOther;
    this.cancellationReasonOtherCheckbox = cancellationReasonOtherCheckbox;
    this.cancellationReasonOtherDescription = cancellationReasonOtherDescription;
    this.cancellationReasons = cancellationReasons;
    this.title = title;
  }

  /**
   * Implementations must store the value in mVm, because getVm reads that field.
   */
  public abstract void setVm(@Nullable ManageSubscriptionViewModel vm);

  @Nullable
  public ManageSubscriptionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogSubscriptionCancellationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscriptionCancellationSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscriptionCancellationSurveyBinding bind(@NonNull View view) {
    // Expects the root of an already inflated dialog_subscription_cancellation_survey layout; the
    // overload casts on that assumption.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionCancellationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<DialogSubscriptionCancellationSurveyBinding>inflateInternal(inflater, R.layout.dialog_subscription_cancellation_survey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionCancellationSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false.
    return ViewDataBinding.<DialogSubscriptionCancellationSurveyBinding>inflateInternal(inflater, R.layout.dialog_subscription_cancellation_survey, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionCancellationSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this class, so a view from another layout fails at this
    // cast.
    return (DialogSubscriptionCancellationSurveyBinding)bind(component, view, R.layout.dialog_subscription_cancellation_survey);
  }
}
