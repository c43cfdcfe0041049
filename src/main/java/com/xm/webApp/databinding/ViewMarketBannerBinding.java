/*
 * Base binding type for the view_market_banner layout. It holds the view model and the container
 * LinearLayout, declares setViewModel for the subclass, and offers static inflate and bind
 * factories that all lead to ViewDataBinding.inflateInternal or bind with that layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.app.tradingcentral.ui.marketviewbanner.MarketViewBannerViewBindingModel;

public abstract class ViewMarketBannerBinding extends ViewDataBinding {
    /**
     * Set through setViewModel, which also marks the binding dirty and requests a rebind.
     */
    public MarketViewBannerViewBindingModel mViewModel;
    /**
     * The only bound view; its visibility follows the view model.
     */
    public final LinearLayout container;
    public ViewMarketBannerBinding(Object _bindingComponent, View _root, LinearLayout container) {
        // One observable local field: the view model's visibility value.
        super(_bindingComponent, _root, 1);
        this.container = container;
    }
    /**
     * The subclass routes setVariable with BR.bindingModel here.
     */
    public abstract void setViewModel(MarketViewBannerViewBindingModel viewModel);

  @NonNull
  public static ViewMarketBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarketBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMarketBannerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_market_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarketBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<ViewMarketBannerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_market_banner, null, false, component);
  }

  public static ViewMarketBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarketBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMarketBannerBinding) bind(component, view, com.xm.webapp.R.layout.view_market_banner);
  }
}
