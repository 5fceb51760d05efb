/*
 * Declares the typed handle for the reminders layout. It holds the included app bar binding, an
 * empty-state text view, the reminders list and its swipe-to-refresh container, and a bindable
 * RemindersViewModel. Static inflate and bind factories for reminders_frag return it.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.reminders.RemindersViewModel;

public abstract class RemindersFragBinding extends ViewDataBinding {
  /**
   * A nested binding for the included app bar layout rather than a plain view.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final RecyclerView remindersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout remindersSwipeToRefresh;

  /**
   * Set only through the abstract setVm; getVm returns it, possibly null.
   */
  @Bindable
  protected RemindersViewModel mVm;

  protected RemindersFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarLayout, AppCompatTextView emptyView,
      RecyclerView remindersRecyclerView, SwipeRefreshLayout remindersSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Registers the included binding as a child, so this binding's pending-binding pass also runs
    // the app bar's.
    setContainedBinding(this.appBarLayout);
    this.emptyView = emptyView;
    this.remindersRecyclerView = remindersRecyclerView;
    this.remindersSwipeToRefresh = remindersSwipeToRefresh;
  }

  public abstract void setVm(@Nullable RemindersViewModel vm);

  @Nullable
  public RemindersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RemindersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemindersFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindersFragBinding>inflateInternal(inflater, R.layout.reminders_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemindersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container.
    return ViewDataBinding.<RemindersFragBinding>inflateInternal(inflater, R.layout.reminders_frag, null, false, component);
  }

  public static RemindersFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindersFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from reminders_frag.
    return (RemindersFragBinding)bind(component, view, R.layout.reminders_frag);
  }
}
