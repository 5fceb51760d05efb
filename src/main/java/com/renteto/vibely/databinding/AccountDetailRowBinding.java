/*
 * Abstract base for the account detail row layout binding, with static ways to inflate that layout
 * or bind an existing view, each returning the result typed as AccountDetailRowBinding.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;

public abstract class AccountDetailRowBinding extends ViewDataBinding {
  protected AccountDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AccountDetailRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (AccountDetailRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_detail_row, root, attachToRoot, bindingComponent);
  }

  public static AccountDetailRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailRowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (AccountDetailRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_detail_row, null, false, bindingComponent);
  }

  public static AccountDetailRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailRowBinding bind(View view, Object bindingComponent) {
    // The view must come from the account detail row layout; the binding found or created for it
    // is cast to this type.
    return (AccountDetailRowBinding)bind(bindingComponent, view, R.layout.account_detail_row);
  }
}
