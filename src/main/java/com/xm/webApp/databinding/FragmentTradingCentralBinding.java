package com.xm.webapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerPresenter;
import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerViewBindingModel;
import com.xm.webapp.views.custom.XmStateViewFlipper;

/**
 * Holds the trading central views plus the state, disclaimer model and disclaimer presenter
 * variables that the implementation binds.
 */
public abstract class FragmentTradingCentralBinding extends ViewDataBinding {

    public ObservableInt mState;
    public TradingCentralShortDisclaimerViewBindingModel mDisclaimerViewModel;
    public TradingCentralShortDisclaimerPresenter mDisclaimerPresenter;
    public final WebView webView;
    public final ViewTradingCentralShortDisclaimerBinding disclaimerBinding;
    public final XmStateViewFlipper stateViewFlipper;
    public final SwipeRefreshLayout swipeRefreshLayout;


    public FragmentTradingCentralBinding(Object _bindingComponent, View _root,
      WebView webView, ViewTradingCentralShortDisclaimerBinding disclaimerBinding, XmStateViewFlipper stateViewFlipper, SwipeRefreshLayout swipeRefreshLayout) {
        // Two observed slots: 0 for the included disclaimer binding and 1 for the state
        // ObservableInt.
        super(_bindingComponent, _root, 2);
        this.webView = webView;
        this.disclaimerBinding = disclaimerBinding;
        this.stateViewFlipper = stateViewFlipper;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Setters are abstract so each assignment also sets a dirty bit and requests a rebind.
     */
    public abstract void setState(ObservableInt State);

    public abstract void setDisclaimerViewModel(TradingCentralShortDisclaimerViewBindingModel DisclaimerViewModel);

    public abstract void setDisclaimerPresenter(TradingCentralShortDisclaimerPresenter DisclaimerPresenter);
}
