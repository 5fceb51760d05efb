/*
 * Declares the typed view holder for a per-row options dropdown in the recent-calls list. It
 * exposes the dropdown container and its call, reply, report and undo-report buttons. Three
 * bindable inputs, the row position, a visibility flag and the shared recent-calls view model, are
 * stored here, while their setters are left to a concrete subclass that applies them. Static
 * inflate and bind helpers produce instances for the recent_calls_option_dropdown layout.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel;

public abstract class RecentCallsOptionDropdownBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout optionDropdown;

  @NonNull
  public final LinearLayout optionDropdownCallButton;

  @NonNull
  public final LinearLayout optionDropdownReplyButton;

  @NonNull
  public final LinearLayout optionDropdownReportButton;

  @NonNull
  public final LinearLayout optionDropdownUndoReportButton;

  /**
   * Boxed so it can be unset; the concrete binding unboxes it with 0 as the fallback when it asks
   * for visibilities.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * A boxed flag; null is read as false, which hides the whole dropdown.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * The same view model type the screen binding uses; button clicks are forwarded to it together
   * with the position.
   */
  @Bindable
  protected RecentCallsViewModel mVm;

  protected RecentCallsOptionDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout optionDropdown, LinearLayout optionDropdownCallButton,
      LinearLayout optionDropdownReplyButton, LinearLayout optionDropdownReportButton,
      LinearLayout optionDropdownUndoReportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionDropdown = optionDropdown;
    this.optionDropdownCallButton = optionDropdownCallButton;
    this.optionDropdownReplyButton = optionDropdownReplyButton;
    this.optionDropdownReportButton = optionDropdownReportButton;
    this.optionDropdownUndoReportButton = optionDropdownUndoReportButton;
  }

  /**
   * Each setter is expected to store its value and schedule a rebind, as the concrete binding
   * does.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setVm(@Nullable RecentCallsViewModel vm);

  @Nullable
  public RecentCallsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecentCallsOptionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentCallsOptionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentCallsOptionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentCallsOptionDropdownBinding>inflateInternal(inflater, R.layout.recent_calls_option_dropdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentCallsOptionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the caller to attach the returned root.
    return ViewDataBinding.<RecentCallsOptionDropdownBinding>inflateInternal(inflater, R.layout.recent_calls_option_dropdown, null, false, component);
  }

  public static RecentCallsOptionDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentCallsOptionDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of the recent_calls_option_dropdown layout instead of inflating
    // one.
    return (RecentCallsOptionDropdownBinding)bind(component, view, R.layout.recent_calls_option_dropdown);
  }
}
