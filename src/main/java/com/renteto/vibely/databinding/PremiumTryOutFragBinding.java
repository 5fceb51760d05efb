/*
 * Declares the typed view holder for the premium try-out layout: an included app bar binding, a
 * floating action button and a bindable PremiumTryOutViewModel whose setVm a subclass implements.
 * The static inflate and bind methods fill in DataBindingUtil's default component. They end in
 * inflateInternal or bind with R.layout.premium_try_out_frag.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutViewModel;

public abstract class PremiumTryOutFragBinding extends ViewDataBinding {
  /**
   * The included app bar layout is held as its own binding object, not as a plain view.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @Bindable
  protected PremiumTryOutViewModel mVm;

  protected PremiumTryOutFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarLayout, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Registering the app bar binding as contained ties it to this parent binding. The subclass
    // still invalidates, checks and executes it explicitly.
    setContainedBinding(this.appBarLayout);
    this.fab = fab;
  }

  public abstract void setVm(@Nullable PremiumTryOutViewModel vm);

  @Nullable
  public PremiumTryOutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PremiumTryOutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumTryOutFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumTryOutFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumTryOutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumTryOutFragBinding>inflateInternal(inflater, R.layout.premium_try_out_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumTryOutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is not attached to any view
    // tree.
    return ViewDataBinding.<PremiumTryOutFragBinding>inflateInternal(inflater, R.layout.premium_try_out_frag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PremiumTryOutFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (PremiumTryOutFragBinding)bind(component, view, R.layout.premium_try_out_frag);
  }
}
