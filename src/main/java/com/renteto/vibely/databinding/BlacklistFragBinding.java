/*
 * Holds the view references and the bindable BlackListViewModel for the blacklist_frag layout. The
 * layout has an app bar from an included layout, a list, and an empty-state container with title,
 * description and learn-more text. setVm is abstract, so a subclass stores the model and schedules
 * its own rebind. The static bind and inflate methods create the binding from an existing view or
 * by inflation. The non-deprecated forms pass DataBindingUtil's default component, and the
 * deprecated ones take it explicitly.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.blacklist.BlackListViewModel;

public abstract class BlacklistFragBinding extends ViewDataBinding {
  public final AppBarLayoutBinding appBarLayout;
  
  public final ConstraintLayout blacklistEmptyContainer;
  
  public final MaterialTextView blacklistEmptyDescription;
  
  public final MaterialTextView blacklistEmptyLearnMore;
  
  public final MaterialTextView blacklistEmptyTitle;
  
  public final RecyclerView blacklistRecyclerView;
  
  @Bindable
  protected BlackListViewModel mVm;
  
  /**
   * localFieldCount passes straight to the base class and sets how many observable fields a
   * subclass can watch.
   */
  protected BlacklistFragBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayoutBinding appBarLayout, ConstraintLayout blacklistEmptyContainer, MaterialTextView blacklistEmptyDescription, MaterialTextView blacklistEmptyLearnMore, MaterialTextView blacklistEmptyTitle, RecyclerView blacklistRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    // The app bar has its own binding from an included layout, and marking it contained ties its
    // rebinding to this screen's.
    setContainedBinding((ViewDataBinding)this.appBarLayout);
    this.blacklistEmptyContainer = blacklistEmptyContainer;
    this.blacklistEmptyDescription = blacklistEmptyDescription;
    this.blacklistEmptyLearnMore = blacklistEmptyLearnMore;
    this.blacklistEmptyTitle = blacklistEmptyTitle;
    this.blacklistRecyclerView = blacklistRecyclerView;
  }
  
  public static BlacklistFragBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BlacklistFragBinding bind(View view, Object component) {
    // Binds an already inflated view against the blacklist_frag layout id.
    return (BlacklistFragBinding)bind(component, view, R.layout.blacklist_frag);
  }
  
  public static BlacklistFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static BlacklistFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated screen is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BlacklistFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (BlacklistFragBinding)inflateInternal(inflater, R.layout.blacklist_frag, root, attachToRoot, component);
  }
  
  @Deprecated
  public static BlacklistFragBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return (BlacklistFragBinding)inflateInternal(inflater, R.layout.blacklist_frag, null, false, component);
  }
  
  public BlackListViewModel getVm() {
    return this.mVm;
  }
  
  /**
   * As in the assign-contacts bindings, an implementation is expected to store the model, flag it
   * dirty and request a rebind.
   */
  public abstract void setVm(BlackListViewModel vm);
}
