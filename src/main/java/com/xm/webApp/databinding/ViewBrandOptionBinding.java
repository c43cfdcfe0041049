/*
 * Declares the abstract binding for a brand option card: title, company, regulator and license
 * text views, plus the option shown, the SelectBrand field it belongs to and the
 * BrandSelectionPresenter told of a selection. No observed slots are reserved, so the views change
 * only through variable setters in the subclass. Static factories inflate or bind
 * view_brand_option, defaulting to DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webTrader.models.external.remoteform.FormItem;
import com.xm.webapp.fragment.BrandSelectionPresenter;

public abstract class ViewBrandOptionBinding extends ViewDataBinding {

  public final TextView companyText;

  public final TextView licenseText;

  public final TextView regulatorText;

  public final TextView titleText;

  /**
   * Source of all four texts in the subclass.
   */
  public FormItem.Field.BrandOption brandOption;

  public BrandSelectionPresenter presenter;

  /**
   * Not shown in any view; it is passed along with brandOption when the card is tapped.
   */
  public FormItem.Field.SelectBrand selectBrand;

  public ViewBrandOptionBinding(Object _bindingComponent, View _root,
      TextView companyText, TextView licenseText, TextView regulatorText, TextView titleText) {
    // Zero local field slots: no observable is registered.
    super(_bindingComponent, _root, 0);
    this.companyText = companyText;
    this.licenseText = licenseText;
    this.regulatorText = regulatorText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewBrandOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBrandOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ViewBrandOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_brand_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBrandOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBrandOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBrandOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_brand_option, null, false, component);
  }

  public static ViewBrandOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBrandOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_brand_option.
    return (ViewBrandOptionBinding) bind(component, view, com.xm.webapp.R.layout.view_brand_option);
  }
}
