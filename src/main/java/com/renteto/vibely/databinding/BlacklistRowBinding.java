/*
 * Declares the row binding for a blacklist entry: it exposes the row's title text and end icon and
 * holds three bindable values, the row item, its position and the screen's view model. Subclasses
 * supply the setters so they can mark what changed, while the getters return the stored field as
 * is. The static inflate and bind methods all use the blacklist_row layout, and they fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.ui.dashboard.settings.blacklist.BlackListViewModel;
import com.renteto.vibely.ui.blacklist.BlacklistRow;

public abstract class BlacklistRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blacklistRowEndIcon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Boxed Integer, so it stays null until a position is set.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected BlacklistRow mItem;

  @Bindable
  protected BlackListViewModel mVm;

  /**
   * Only stores the views it is given; _localFieldCount tells the base class how many observable
   * fields the subclass watches.
   */
  protected BlacklistRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blacklistRowEndIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blacklistRowEndIcon = blacklistRowEndIcon;
    this.title = title;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable BlacklistRow item);

  @Nullable
  public BlacklistRow getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BlackListViewModel vm);

  @Nullable
  public BlackListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BlacklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlacklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static BlacklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlacklistRowBinding>inflateInternal(inflater, R.layout.blacklist_row, root, attachToRoot, component);
  }

  /**
   * Same as above with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static BlacklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlacklistRowBinding>inflateInternal(inflater, R.layout.blacklist_row, null, false, component);
  }

  public static BlacklistRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast holds only if the view came from blacklist_row.
   */
  @Deprecated
  public static BlacklistRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlacklistRowBinding)bind(component, view, R.layout.blacklist_row);
  }
}
