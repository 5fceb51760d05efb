/*
 * Declares the typed view holder for the premium banner layout, exposing its learn-more container,
 * leading icon and text view. Its one bindable input is the recent-calls view model, which the
 * screen binding hands down whenever its own view model changes; the setter is left to a concrete
 * subclass. Static inflate and bind helpers produce instances for the recent_calls_premium_banner
 * layout.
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
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel;

public abstract class RecentCallsPremiumBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout premiumBannerLearnMore;

  @NonNull
  public final AppCompatImageView premiumBannerLeftIcon;

  @NonNull
  public final MaterialTextView premiumBannerText;

  /**
   * Read back through getVm; it stays null until the parent binding or a caller sets it.
   */
  @Bindable
  protected RecentCallsViewModel mVm;

  protected RecentCallsPremiumBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout premiumBannerLearnMore,
      AppCompatImageView premiumBannerLeftIcon, MaterialTextView premiumBannerText) {
    // The banner has no nested layouts, so its views are simply stored and no child bindings are
    // registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumBannerLearnMore = premiumBannerLearnMore;
    this.premiumBannerLeftIcon = premiumBannerLeftIcon;
    this.premiumBannerText = premiumBannerText;
  }

  public abstract void setVm(@Nullable RecentCallsViewModel vm);

  @Nullable
  public RecentCallsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecentCallsPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentCallsPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentCallsPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentCallsPremiumBannerBinding>inflateInternal(inflater, R.layout.recent_calls_premium_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentCallsPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the caller to attach the root.
    return ViewDataBinding.<RecentCallsPremiumBannerBinding>inflateInternal(inflater, R.layout.recent_calls_premium_banner, null, false, component);
  }

  public static RecentCallsPremiumBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentCallsPremiumBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was already inflated from recent_calls_premium_banner.
    return (RecentCallsPremiumBannerBinding)bind(component, view, R.layout.recent_calls_premium_banner);
  }
}
