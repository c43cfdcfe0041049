package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webTrader.models.external.remoteform.FormItem;
import com.xm.webapp.fragment.BrandSelectionPresenter;

/**
 * One brand card. presenter and selectBrand feed only the click handler, while brandOption
 * supplies the texts.
 */
public abstract class ViewBrandOptionBinding extends ViewDataBinding {

  public final TextView companyText;

  public final TextView licenseText;

  public final TextView regulatorText;

  public final TextView titleText;

  public FormItem.Field.BrandOption brandOption;

  public BrandSelectionPresenter presenter;

  public FormItem.Field.SelectBrand selectBrand;

  public ViewBrandOptionBinding(Object _bindingComponent, View _root,
      TextView companyText, TextView licenseText, TextView regulatorText, TextView titleText) {
    // No observable slots. Changes inside brandOption do not trigger a rebind by themselves.
    super(_bindingComponent, _root, 0);
    this.companyText = companyText;
    this.licenseText = licenseText;
    this.regulatorText = regulatorText;
    this.titleText = titleText;
  }
}
