package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.app.tradingcentral.ui.marketviewbanner.MarketViewBannerViewBindingModel;

/**
 * Base for a banner whose container visibility follows the view model. The one observed field is
 * that visibility value.
 */
public abstract class ViewMarketBannerBinding extends ViewDataBinding {
    public MarketViewBannerViewBindingModel mViewModel;
    public final LinearLayout container;
    public ViewMarketBannerBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 1);
        this.container = container;
    }
    /**
     * Typed entry point for variable id 17, used by setVariable.
     */
    public abstract void setViewModel(MarketViewBannerViewBindingModel viewModel);
}
