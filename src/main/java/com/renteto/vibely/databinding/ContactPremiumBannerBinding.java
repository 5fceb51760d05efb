/*
 * Abstract binding for the contact_premium_banner layout. It exposes the banner's four views as
 * final fields and holds the bindable vm, while a concrete subclass supplies setVm. The static
 * bind and inflate overloads all resolve to that layout id; those without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work.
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
import com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel;

public abstract class ContactPremiumBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout premiumBanner;

  @NonNull
  public final ConstraintLayout premiumBannerLearnMore;

  @NonNull
  public final AppCompatImageView premiumBannerLeftIcon;

  @NonNull
  public final MaterialTextView premiumBannerText;

  @Bindable
  protected ContactsViewModel mVm;

  /**
   * The subclass passes in the views it found and the number of observable slots it will register;
   * this class only stores the views.
   */
  protected ContactPremiumBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout premiumBanner, ConstraintLayout premiumBannerLearnMore,
      AppCompatImageView premiumBannerLeftIcon, MaterialTextView premiumBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumBanner = premiumBanner;
    this.premiumBannerLearnMore = premiumBannerLearnMore;
    this.premiumBannerLeftIcon = premiumBannerLeftIcon;
    this.premiumBannerText = premiumBannerText;
  }

  /**
   * This method receives the specified <code>view</code>.
   * internal
   */
  @NonNull
  public static ContactPremiumBannerBinding bind(@NonNull View view) {
    // Uses the default component, then binds through the layout id in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified <code>inflater</code>, <code>root</code> and <code>attachToRoot</code>.
   * internal
   */
  @NonNull
  public static ContactPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind; getVm returns
   * whatever was last stored in mVm.
   */
  public abstract void setVm(@Nullable ContactsViewModel vm);

  @Nullable
  public ContactsViewModel getVm() {
    return mVm;
  }

  /**
   * This method receives the specified <code>view</code> and <code>component</code>.
   * @Deprecated internal
   */
  @NonNull
  @Deprecated
  public static ContactPremiumBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactPremiumBannerBinding)bind(component, view, R.layout.contact_premium_banner);
  }

  /**
   * This method receives the specified <code>inflater</code>, <code>root</code>, <code>attachToRoot</code> and <code>component</code>.
   * @Deprecated internal
   */
  @NonNull
  @Deprecated
  public static ContactPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root supplies layout
    // params and, if attachToRoot is true, also receives the view.
    return (ContactPremiumBannerBinding)inflateInternal(inflater, R.layout.contact_premium_banner, root, attachToRoot, component);
  }

  /**
   * This method receives the specified <code>inflater</code>.
   * internal
   */
  @NonNull
  public static ContactPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified <code>inflater</code> and <code>component</code>.
   * @Deprecated internal
   */
  @NonNull
  @Deprecated
  public static ContactPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy.
    return (ContactPremiumBannerBinding)inflateInternal(inflater, R.layout.contact_premium_banner, null, false, component);
  }
}
