/*
 * Defines the typed binding for the section_seperator layout. It exposes the one header TextView
 * and holds the title value, and the concrete subclass implements setTitle. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.section_seperator, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;

public abstract class SectionSeperatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactHeaderLetter;

  /**
   * Written only by the subclass's setTitle. getTitle returns it unchanged, so it is null until a
   * title is set.
   */
  @Bindable
  protected String mTitle;

  protected SectionSeperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactHeaderLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactHeaderLetter = contactHeaderLetter;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SectionSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload the others reach: it inflates section_seperator with the given parent, attach
    // choice and component.
    return ViewDataBinding.<SectionSeperatorBinding>inflateInternal(inflater, R.layout.section_seperator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SectionSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached anywhere.
    return ViewDataBinding.<SectionSeperatorBinding>inflateInternal(inflater, R.layout.section_seperator, null, false, component);
  }

  public static SectionSeperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionSeperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the section_seperator layout id and casts the result to this type.
    return (SectionSeperatorBinding)bind(component, view, R.layout.section_seperator);
  }
}
