package com.xm.webapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerPresenter;
import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerViewBindingModel;

/**
 * The three observable slots (the 3 passed up) hold the view model's message, disclaimer
 * visibility and link visibility, in that order. onFieldChange dispatches by the same numbers.
 */
public abstract class ViewTradingCentralShortDisclaimerBinding extends ViewDataBinding {
    public TradingCentralShortDisclaimerPresenter mPresenter;
    public TradingCentralShortDisclaimerViewBindingModel mViewModel;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ViewTradingCentralShortDisclaimerBinding(Object _bindingComponent, View _root
        , ImageView imageView
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, 3);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(TradingCentralShortDisclaimerViewBindingModel viewModel);

    public abstract void setPresenter(TradingCentralShortDisclaimerPresenter presenter);
}
