/*
 * Declares the typed view holder for the recent-calls screen layout. It exposes the layout's
 * floating action button, swipe-to-refresh container, recycler view and intro container, plus
 * three nested bindings for the app bar, dial pad and premium banner. Its single bindable variable
 * is the recent-calls view model, and the setter that pushes it into the views is left to a
 * concrete subclass. Static inflate and bind helpers create instances for the recent_calls_frag
 * layout, either by inflating it or by wrapping a view tree that already exists, using the default
 * binding component unless one is given.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel;

public abstract class RecentCallsFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final DialpadBinding dialPad;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecentCallsPremiumBannerBinding premiumBanner;

  @NonNull
  public final RecyclerView recentCallsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout recentCallsSwipeRefresh;

  @NonNull
  public final ConstraintLayout vibelyIntro;

  /**
   * Read back through getVm; the concrete setVm stores it here and schedules a rebind.
   */
  @Bindable
  protected RecentCallsViewModel mVm;

  protected RecentCallsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarLayout, DialpadBinding dialPad, FloatingActionButton fab,
      RecentCallsPremiumBannerBinding premiumBanner, RecyclerView recentCallsRecyclerView,
      SwipeRefreshLayout recentCallsSwipeRefresh, ConstraintLayout vibelyIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Included layouts are registered as children so that their pending bindings run when this
    // binding executes; the plain views assigned around them need no such registration.
    setContainedBinding(this.appBarLayout);
    this.dialPad = dialPad;
    setContainedBinding(this.dialPad);
    this.fab = fab;
    this.premiumBanner = premiumBanner;
    setContainedBinding(this.premiumBanner);
    this.recentCallsRecyclerView = recentCallsRecyclerView;
    this.recentCallsSwipeRefresh = recentCallsSwipeRefresh;
    this.vibelyIntro = vibelyIntro;
  }

  public abstract void setVm(@Nullable RecentCallsViewModel vm);

  @Nullable
  public RecentCallsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecentCallsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component route to the component-taking versions, passing the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentCallsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentCallsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentCallsFragBinding>inflateInternal(inflater, R.layout.recent_calls_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentCallsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller attaches
    // the returned root itself.
    return ViewDataBinding.<RecentCallsFragBinding>inflateInternal(inflater, R.layout.recent_calls_frag, null, false, component);
  }

  public static RecentCallsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentCallsFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from recent_calls_frag instead of inflating a
    // new one.
    return (RecentCallsFragBinding)bind(component, view, R.layout.recent_calls_frag);
  }
}
