/*
 * Observable row for one order offered in a close-by list, identified by its trade id. populate
 * turns an OrderModel into styled Editable texts: the open time with an expiration label, profit,
 * open price, swaps and symbol info. It raises a property change after each one so bound views
 * refresh. Equality and hashing use only tradeId, so two rows with the same trade id count as
 * equal in collections.
 */
package com.xm.webapp.ui.models.holders;

import android.app.Application;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import androidx.databinding.BaseObservable;

import com.xm.contract.feature_orders.helpers.OrderHelper;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.TextUi;
import com.xm.webtraderutils.helpers.TimeHelper;

import kotlin.NoWhenBranchMatchedException;

public class CloseByOrderUiModel extends BaseObservable {
    /**
     * Must not be null: equals and hashCode call methods on it.
     */
    public final String tradeId;
    public Editable orderInfo;
    public Editable profitLoss;
    public Editable timeStamp;
    public Editable openPrice;
    public Editable swaps;
    public boolean selected;
    public boolean buy;

    public CloseByOrderUiModel(String id){
        tradeId = id;
    }

    /** Chooses or drops this row; its binding watches selected (176) for the row's mark. */
    public final void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public final void populate(Application context, OrderModel order, boolean isExchangeAsset, String defCurrency) {
        // OrderHelper derives the direction from the order type.
        buy = OrderHelper.isBuyCommand(order.getOrderType());
        notifyPropertyChanged(BR.buy);

        String expirationText = context.getString(R.string.binding_order_expiration);
        // Open time arrives in seconds and is shown as a 12-hour date line, followed by the
        // expiration label in the disabled colour.
        TextUi timeStampText = TextUi.create(TimeHelper.formatDate("dd MMM, yyyy - hh:mmaaa", TimeHelper.INSTANCE.calendarFromSeconds(order.getOpenTime())));
        timeStampText.appendLineBreak();
        timeStampText.appendStyled(R.color.binding_text_disabled_bound, expirationText);
        timeStamp = timeStampText.getEditable();
        notifyPropertyChanged(BR.timeStamp);

        NumberUi profitLossNumber = NumberUi.ofCurrency(defCurrency, order.getRealizedProfit());
        // Profit is shown with exactly two decimals and coloured by its sign.
        profitLossNumber.setFractionDigits(2, 2);
        profitLoss = profitLossNumber.getSignColoredText();
        notifyPropertyChanged(BR.profitLoss);

        String openPriceText = context.getString(R.string.order_ticket_open_price);
        double openOrderPrice = order.getOpenPrice();
        NumberUi openPriceNumber = NumberUi.ofPrice(openOrderPrice);
        // The open price uses the symbol's decimal count for both the minimum and maximum fraction
        // digits.
        int digits = order.getSymbolModel().getNumOfDecimals();
        openPriceNumber.setFractionDigits(digits, digits);
        Editable openPriceEditable = openPriceNumber.getEditable();
        // The label line is appended through a TextUi wrapping the same Editable that is then
        // stored in openPrice.
        TextUi openPriceUi = new TextUi(openPriceEditable);
        openPriceUi.appendLineBreak();
        openPriceUi.appendStyled(R.color.binding_text_disabled_bound, openPriceText);
        openPrice = openPriceEditable;
        notifyPropertyChanged(BR.openPrice);

        String swapsText = context.getString(R.string.binding_order_swaps);
        double swapValue;
        // Only open orders carry swaps and pending orders show 0. Any other OrderModel type throws
        // NoWhenBranchMatchedException, so populate fails for it.
        if (order instanceof OrderModel.OpenOrder) {
            swapValue = ((OrderModel.OpenOrder) order).getSwap();
        } else if (order instanceof OrderModel.PendingOrder) {
            swapValue = 0;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        NumberUi swapNumber = NumberUi.ofCurrency(defCurrency, swapValue);
        swapNumber.setFractionDigits(2, 2);
        SpannableStringBuilder swapsBuilder = swapNumber.getStyledAmount(true);
        TextUi swapsUi = new TextUi(swapsBuilder);
        swapsUi.appendLineBreak();
        swapsUi.appendStyled(R.color.binding_text_disabled_bound, swapsText);
        swaps = swapsBuilder;
        notifyPropertyChanged(BR.swaps);

        Editable orderInfoText = TextUi.create(order.getSymbolName()).getEditable();
        // Both branches follow the symbol name with two spaces. Exchange assets then show the
        // volume with two decimals, and other assets show the market value as an amount with up to
        // two decimals.
        if (isExchangeAsset) {
            TextUi orderInfoUi = new TextUi(orderInfoText);
            orderInfoUi.appendSpace();
            orderInfoUi.appendSpace();
            NumberUi volumeNumber = NumberUi.ofPrice(order.getVolume());
            volumeNumber.setFractionDigits(2, 2);
            orderInfoUi.appendAll(volumeNumber.getAsString());
        } else {
            TextUi orderInfoUi = new TextUi(orderInfoText);
            orderInfoUi.appendSpace();
            orderInfoUi.appendSpace();
            NumberUi marketValueNumber = NumberUi.ofPrice(order.getMarketValue());
            marketValueNumber.setFractionDigits(0, 2);
            orderInfoUi.appendAll(marketValueNumber.getAsAmountString());
        }
        orderInfo = orderInfoText;
        notifyPropertyChanged(BR.orderInfo);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance is never equal to a plain
        // CloseByOrderUiModel.
        if (o == null || getClass() != o.getClass()) return false;
        CloseByOrderUiModel that = (CloseByOrderUiModel) o;
        return tradeId.equals(that.tradeId);
    }

    @Override
    public final int hashCode() {
        return tradeId.hashCode();
    }

    @Override
    public final String toString() {
        return "CloseByOrderUiModel{" +
                "mTradeId='" + tradeId + '\'' +
                ", mOrderInfo=" + orderInfo +
                ", mProfitLoss=" + profitLoss +
                ", mTimeStamp=" + timeStamp +
                ", mOpenPrice=" + openPrice +
                ", mSwaps=" + swaps +
                ", mIsSelected=" + selected +
                ", mIsBuy=" + buy +
                '}';
    }
}
