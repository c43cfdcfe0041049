/*
 * Formats one order for a header's data binding. bindOrder turns the order's volume or market
 * value, current price, realized profit, open price, swap and id into Editable texts, notifying
 * each bound property right after setting it. The current price gets a typeface and size span over
 * its whole text and a second typeface over the part found by NumberUi.decimalSpan. The text
 * colour is recalculated only when the order's symbol name equals symbolCode, which must be set
 * before bindOrder. The loaded flag drives the showCurrentRate property.
 */
package com.xm.webapp.ui.viewmodels;


import com.xm.webapp.BR;
import com.xm.webapp.R;
import javax.inject.Inject;
import android.app.Application;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.webTrader.managers.OrdersRepository;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.XmApplication;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.StyleUi;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.NoWhenBranchMatchedException;
import com.xm.feature.account_history.di.Currency;

@HiltViewModel
public class OrderHeaderViewModel extends XmBindingViewModel {

    public final String accountCurrency;
    public final SymbolsRepository symbolsRepository;
    public final OrdersRepository ordersRepository;
    public final XmSharedPreference preferences;

    public String unusedText;
    public String symbolCode;
    public String orderId;
    public boolean loaded;

    /**
     * What each holds, per bindOrder: orderText the lot size or market value, openPriceText the
     * current price, priceText the realized profit, takeProfitText the open price, profitText the
     * swap.
     */
    public Editable orderText;
    public Editable openPriceText;
    public Editable priceText;
    public Editable takeProfitText;
    public Editable profitText;

    public int textColor;

    @Inject
    public OrderHeaderViewModel(Application application,
                                SymbolsRepository symbolsRepository,
                                OrdersRepository ordersRepository,
                                XmSharedPreference preferences,
                                @Currency String accountCurrency) {
        super(application);
        this.accountCurrency = accountCurrency;
        this.preferences = preferences;
        this.ordersRepository = ordersRepository;
        this.symbolsRepository = symbolsRepository;

        // loaded starts true and showCurrentRate is notified at once; setLoaded can change it
        // later.
        this.loaded = true;
        notifyPropertyChanged(BR.showCurrentRate);
    }

    /**
     * The flag the edit-order header binds under id 182 (shown on the partial-close and
     * profit/loss pages, hidden on close-by).
     */
    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
        notifyPropertyChanged(BR.showCurrentRate);
    }

    public void bindOrder(OrderModel order) {
        // orderText starts as the lot size taken from the volume.
        NumberUi lotSize = NumberUi.ofPrice(order.getVolume());
        lotSize.setFractionDigits(2, 2);
        orderText = lotSize.getEditable();

        // When isMarketValueShown() is true, the market value replaces the lot size in orderText.
        if (preferences.getApplicationModel().isMarketValueShown()) {
            NumberUi marketValueUi = NumberUi.ofPrice(order.getMarketValue());
            marketValueUi.setFractionDigits(0, 2);
            orderText = marketValueUi.getStyledAmount(true);
        }

        notifyPropertyChanged(BR.quantity);

        NumberUi price = NumberUi.ofPrice(order.getCurrentPrice());
        // Both fraction-digit arguments take the symbol's decimal count, as for the open price
        // below.
        int numOfDecimals = order.getSymbolModel().getNumOfDecimals();
        price.setFractionDigits(numOfDecimals, numOfDecimals);
        Editable currentPrice = price.getEditable();
        // The cast assumes getEditable returns a SpannableStringBuilder; any other Editable type
        // would throw ClassCastException here, before the spans are set.
        SpannableStringBuilder builder = (SpannableStringBuilder) currentPrice;
        StyleUi.Span span = new StyleUi.Span(0, builder.length());
        StyleUi.setTypefaceSpan(XmApplication.instance, builder, span, R.font.inter_bold);
        StyleUi.setSizeSpan(builder, span, true);
        // The span variable is reused: the bold face and size stay on the whole text, and the
        // second typeface is laid over the decimal part only.
        span = NumberUi.decimalSpan(currentPrice.toString());
        StyleUi.setTypefaceSpan(XmApplication.instance, builder, span, R.font.poppins_black);
        openPriceText = currentPrice;
        notifyPropertyChanged(BR.currentRate);

        NumberUi profit = NumberUi.ofCurrency(accountCurrency, order.getRealizedProfit());
        profit.setFractionDigits(2, 2);
        priceText = profit.getStyledAmount(false);
        notifyPropertyChanged(BR.profitLoss);

        NumberUi openPrice = NumberUi.ofPrice(order.getOpenPrice());
        numOfDecimals = order.getSymbolModel().getNumOfDecimals();
        openPrice.setFractionDigits(numOfDecimals, numOfDecimals);

        takeProfitText = openPrice.getEditable();
        notifyPropertyChanged(BR.openPrice);

        double swap;

        // Only open orders carry a swap, and pending orders show 0. Any other OrderModel subtype
        // throws NoWhenBranchMatchedException, so a new subtype must be handled here.
        if (order instanceof OrderModel.OpenOrder) {
            swap = ((OrderModel.OpenOrder) order).getSwap();
        } else if (order instanceof OrderModel.PendingOrder) {
            swap = 0;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        NumberUi swapUi = NumberUi.ofCurrency(accountCurrency, swap);
        swapUi.setFractionDigits(2, 2);
        profitText = swapUi.getStyledAmount(true);
        notifyPropertyChanged(BR.swaps);

        orderId = order.getOrderId();
        notifyPropertyChanged(BR.dealId);

        SymbolModel symbolModel = order.getSymbolModel();
        int orderType = order.getOrderType();
        // If symbolCode is null or names another symbol, equals is false and textColor keeps its
        // earlier value without a currentRateStyle notification.
        if (symbolModel != null && symbolModel.getSymbolName().equals(symbolCode)) {
            int textColor = ContextCompat.getColor(getApplication(), R.color.binding_neutral_icon);
            // Order type 0 reads the bid change and any other type the ask change. A change of 2
            // gives the up colour and 3 the down colour, while other values, or a symbol that
            // can't trade, keep the neutral colour.
            int change = orderType == 0 ? symbolModel.getBidChange() :
                    symbolModel.getAskChange();
            if (symbolModel.canTrade()) {
                if (change == 2) {
                    textColor = ContextCompat.getColor(getApplication(), R.color.binding_trader_price_up_light);
                } else if (change == 3) {
                    textColor = ContextCompat.getColor(getApplication(), R.color.binding_trader_price_down_light);
                }
            }
            this.textColor = textColor;

            notifyPropertyChanged(BR.currentRateStyle);
        }
    }
}
