/*
 * Formats a symbol's details for display: a bid/ask pair, a currency code with its symbol, a
 * trade-mode label and one weekday's trading hours. The first three are static helpers that need
 * no instance. getTradingHoursText reads the symbolInfo field, which must be set before any hours
 * can be returned.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.contract.feature_symbols.models.internal.SymbolTradingHours;
import com.xm.contract.feature_symbols.models.internal.SymbolTradingTime;
import com.xm.logger.BugTracker;
import com.xm.webapp.R;
import com.xm.webapp.XmApplication;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.TextUi;
import com.xm.webtraderutils.helpers.TextUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Currency;

import javax.inject.Inject;

@HiltViewModel
public class SymbolInfoViewModel extends XmBindingViewModel {

    public SymbolInfoModel symbolInfo;

    @Inject
    public SymbolInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both prices use the same setFractionDigits(2, 7) setting and are joined as "bid / ask".
     */
    public static Editable formatPricePair(double bidPrice, double askPrice) {
        NumberUi numberUiOne = NumberUi.ofPrice(bidPrice);
        numberUiOne.setFractionDigits(2, 7);

        NumberUi numberUiTwo = NumberUi.ofPrice(askPrice);
        numberUiTwo.setFractionDigits(2, 7);

        TextUi textUi = TextUi.create(numberUiOne.getAsString() + " / " + numberUiTwo.getAsString());

        return textUi.text;
    }

    /**
     * Currency.getInstance throws on a null or unknown ISO code, so such input is logged through
     * BugTracker and returned unchanged. A known code such as USD becomes "USD ( $ )" when the
     * default locale shows the dollar sign.
     */
    public static String formatCurrency(String currency) {
        try {
            Currency c = Currency.getInstance(currency);

            if(currency != null && !TextUtils.isEmpty(c.getSymbol())) {
                return String.format("%1$s ( %2$s )", currency, c.getSymbol());
            } else{
                return currency;
            }
        } catch (Exception e){
            BugTracker.getInstance().logAsync(1,"SymbolInfoViewModel", "getCurrency - problem with currency in getCurrency", e, null);
            return currency;
        }
    }

    /**
     * The symbol's trade mode as text: 0 trading disabled, 1 close only, 2 full access (the codes
     * TraderViewVM reads from the same field); any other code is shown as its number.
     */
    public static String formatMode(int mode) {
        // Labels come from XmApplication.instance, so the method works without a view model but
        // needs that instance to be set.
        switch (mode) {
            case 0:
                return XmApplication.instance.getString(R.string.symbol_trade_disabled);
            case 1:
                return XmApplication.instance.getString(R.string.symbol_trade_closed_only);
            case 2:
                return XmApplication.instance.getString(R.string.symbol_trade_full_access);
            default:
                return String.valueOf(mode);
        }
    }

    /**
     * Joins with ", " the formatted ranges whose start day equals dayOfWeek, so two such ranges
     * give "first, second". Ranges without a start time are skipped. With no symbolInfo or no
     * match, the binding_symbol_info_no_trading text is returned.
     */
    public final SpannableStringBuilder getTradingHoursText(int dayOfWeek) {

        String tradingHours = null;

        if (symbolInfo != null) {

            for (SymbolTradingHours symbolTradingHours : symbolInfo.getTradingHours()) {
                SymbolTradingTime day = symbolTradingHours.getTimeFrom();
                if (day != null && day.getDay() == dayOfWeek) {
                    if (TextUtils.isEmpty(tradingHours)) {
                        tradingHours = symbolTradingHours.formatRange();
                    } else {
                        tradingHours = tradingHours + ", " + symbolTradingHours.formatRange();
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(tradingHours)){
            return new SpannableStringBuilder(tradingHours);
        }

        return new SpannableStringBuilder(getContext().getString(R.string.binding_symbol_info_no_trading));
    }

}
