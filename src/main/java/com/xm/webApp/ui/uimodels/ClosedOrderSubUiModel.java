/*
 * Turns a ClosedOrder into labelled text fields for one side of a data-bound row; bind fills each
 * field and notifies its binding id so the view refreshes. The main instance shows the order's own
 * direction, open time and open price. The other shows the opposite direction, the close time and
 * close price, and a close-reason text set through setProfit. Volume shows either in lots or,
 * given a rate, as an amount; commission and swaps use the account currency's fraction digits.
 */
package com.xm.webapp.ui.uimodels;

import android.content.Context;
import android.icu.util.Currency;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import com.xm.contract.feature_orders.helpers.OrderHelper;
import com.xm.contract.feature_trading_history.data.ClosedOrder;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.internal.XmUiModel;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.TextUi;
import com.xm.webtraderutils.helpers.TimeHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * UI model for one side (opening or closing) of a closed order.
 */
public class ClosedOrderSubUiModel extends XmUiModel {

    /**
     * Currency code passed to Currency.getInstance in bind; a null or unknown code falls back to 2
     * fraction digits.
     */
    public final String currencyCode;
    public boolean isBuy;
    public Editable ticket;
    public Editable date;
    public Editable time;
    public Editable timeZone;
    public Editable price;
    public Editable volume;
    /**
     * bind stores the close-reason text here through setProfit, and only for the non-main side.
     */
    public Editable profit;
    public Editable swaps;
    public Editable commissions;

    /**
     * Notifies BR.reason and BR.reasonVisible rather than a profit id, so the bindings on those
     * ids re-read the text.
     */
    public final void setProfit(final Editable profit) {
        this.profit = profit;
        notifyPropertyChanged(BR.reason);
        notifyPropertyChanged(BR.reasonVisible);
    }

    public ClosedOrderSubUiModel(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Needs a non-null order with an open time, and also a close time when isMain is false. A rate
     * of Integer.MIN_VALUE counts as no rate.
     */
    public final void bind(
            final Context context,
            final boolean isMain,
            final ClosedOrder clocordData,
            final double selectedCurrencyRate,
            final boolean isRateDisabled
    ) {
        final boolean isBuy = OrderHelper.isBuyCommand(clocordData.getCommand());

        // For the non-main side a buy command gives isBuy false, and a sell command gives true.
        if (isMain) {
            this.isBuy = isBuy;
            this.notifyPropertyChanged(BR.buy);
        } else {
            this.isBuy = !isBuy;
            this.notifyPropertyChanged(BR.buy);
        }

        final long openMillis = clocordData.getOpenTime().toInstant().toEpochMilli();
        final TimeZone openZone = TimeHelper.INSTANCE.getCustomTimeZone();
        // A null TimeHelper custom time zone falls back to the device zone.
        Calendar c = Calendar.getInstance(openZone == null ? TimeZone.getDefault() : openZone);
        c.setTimeInMillis(openMillis);
        // The non-main side replaces the calendar with one set to the close time, so every date
        // and time field below shows the close moment.
        if (!isMain) {
            final long closeMillis = clocordData.getCloseTime().toInstant().toEpochMilli();
            final TimeZone closeZone = TimeHelper.INSTANCE.getCustomTimeZone();
            c = Calendar.getInstance(closeZone == null ? TimeZone.getDefault() : closeZone);
            c.setTimeInMillis(closeMillis);
            // Reasons 3, 4 and 5 pick the stop-loss, take-profit and stop-out strings. Any other
            // value sets empty text, which clears a reason left by an earlier bind.
            switch (clocordData.getReason()) {
                case 3:
                    this.setProfit(TextUi.create(context.getString(R.string.binding_closed_by_stop_loss)).text);
                    break;
                case 4:
                    this.setProfit(TextUi.create(context.getString(R.string.binding_closed_by_take_profit)).text);
                    break;
                case 5:
                    this.setProfit(TextUi.create(context.getString(R.string.binding_closed_by_stop_out)).text);
                    break;
                default:
                    this.setProfit(TextUi.create("").text);
                    break;
            }
        }
        // Each field below follows one pattern: format the value, prepend its label, colour the
        // label with the disabled text colour, store the text, then notify.
        final String label_ticket = context.getString(R.string.binding_closed_order_ticket);
        final TextUi ticket = TextUi.create(String.valueOf(clocordData.getPositionId()));
        ticket.prependText(label_ticket);
        ticket.colorMatches(R.color.binding_text_disabled_bound, label_ticket);
        this.ticket = ticket.text;
        this.notifyPropertyChanged(BR.id);

        final String label_date = context.getString(R.string.binding_closed_order_date);
        final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        // Without this the formatter would use the default zone, and near midnight the date could
        // disagree with the time field.
        dateFormat.setTimeZone(c.getTimeZone());
        final TextUi date = TextUi.create(dateFormat.format(c.getTime()));
        date.prependText(label_date);
        date.colorMatches(R.color.binding_text_disabled_bound, label_date);
        this.date = date.text;
        this.notifyPropertyChanged(BR.date);

        final String label_time = context.getString(R.string.binding_closed_order_time);
        final TextUi time = TextUi.create(TimeHelper.formatDate("HH:mm:ss", c));
        time.prependText(label_time);
        time.colorMatches(R.color.binding_text_disabled_bound, label_time);
        this.time = time.text;
        this.notifyPropertyChanged(BR.time);

        final String label_timezone = context.getString(R.string.binding_closed_order_timezone);

        // Every ':00' is removed, so a zone text of GMT+03:00 becomes GMT+03, while GMT+05:30
        // keeps its :30.
        final TextUi timeZone = TextUi.create(TimeHelper.formatDate("z", c).replace(":00",""));
        timeZone.prependText(label_timezone);
        timeZone.colorMatches(R.color.binding_text_disabled_bound, label_timezone);
        this.timeZone = timeZone.text;
        this.notifyPropertyChanged(BR.timezone);

        //Field Price
        final String labelPrice = context.getString(R.string.binding_closed_order_price);
        final double rawPrice = isMain ? clocordData.getOpenPrice() : clocordData.getClosePrice();
        final NumberUi numberPrice = NumberUi.ofPrice(rawPrice);
        // The order's digit count is passed as both fraction-digit arguments.
        numberPrice.setFractionDigits(clocordData.getDigits(), clocordData.getDigits());
        final TextUi price = TextUi.create(numberPrice.getAsString());
        price.prependText(labelPrice);
        price.colorMatches(R.color.binding_text_disabled_bound, labelPrice);
        this.price = price.text;
        this.notifyPropertyChanged(BR.price);

        //Field Volume

        final String labelVolume;
        final String volume;
        final double quantity = clocordData.getQuantity();
        final NumberUi numberVolume = NumberUi.ofPrice(quantity);
        numberVolume.setFractionDigits(2, 2);
        volume = numberVolume.getAsString();
        labelVolume = context.getString(R.string.binding_closed_order_volume);

        // The rate is a double here, so it matches only if it was set to exactly
        // Integer.MIN_VALUE.
        if (isRateDisabled || selectedCurrencyRate == Integer.MIN_VALUE) {
            // Without a usable rate the volume stays in lots
            final TextUi volumeText = TextUi.create(volume);
            volumeText.prependText(labelVolume);
            volumeText.colorMatches(R.color.binding_text_disabled_bound, labelVolume);
            this.volume = volumeText.text;
        } else {
            final String labelAmount = context.getString(R.string.binding_closed_order_amount);
            // The amount is quantity times rate: 0.5 lots at a rate of 100000 gives 50000, shown
            // under the amount label with 0 to 2 fraction digits.
            final double rawAmount = (quantity * selectedCurrencyRate);
            final NumberUi numberAmount = NumberUi.ofPrice(rawAmount);
            numberAmount.setFractionDigits(0, 2);
            final String amount = numberAmount.getAsAmountString();
            final TextUi amountText = TextUi.create(amount);
            amountText.prependText(labelAmount);
            amountText.colorMatches(R.color.binding_text_disabled_bound, labelAmount);
            this.volume = amountText.text;
        }
        // A single notification covers whichever branch filled volume.
        this.notifyPropertyChanged(BR.volume);

        // Fraction digits of the account currency, 2 if the code is unknown
        int digits = 2;
        Currency currency = null;
        try {
            currency = Currency.getInstance(this.currencyCode);
        } catch (NullPointerException | IllegalArgumentException ignored) {
        }
        if (currency != null) {
            // For example JPY gives 0 and USD gives 2.
            digits = currency.getDefaultFractionDigits();
        }

        //Field Commission
        final String label_commission = context.getString(R.string.binding_closed_order_commission);
        final NumberUi numberCommission = NumberUi.ofPrice(clocordData.getCommission());
        numberCommission.setFractionDigits(digits, digits);
        final SpannableStringBuilder styledCommission = numberCommission.getStyledAmount(false);
        // The TextUi wrapper is discarded and the builder itself is stored, so the label reaches
        // the field only through changes made to that builder; unlike the other fields, the label
        // is not recoloured.
        new TextUi(styledCommission).prependText(label_commission);
        this.commissions = styledCommission;
        this.notifyPropertyChanged(BR.commissions);

        //Field Swaps
        final String labelSwaps = context.getString(R.string.binding_closed_order_swaps);
        final NumberUi numberSwaps = NumberUi.ofPrice(clocordData.getSwaps());
        numberSwaps.setFractionDigits(digits, digits);
        final SpannableStringBuilder styledSwaps = numberSwaps.getStyledAmount(false);
        // Same pattern as commission, with the same currency digits.
        new TextUi(styledSwaps).prependText(labelSwaps);
        this.swaps = styledSwaps;
        this.notifyPropertyChanged(BR.swaps);
    }

    /**
     * Leaves out ticket, timeZone, profit and currencyCode.
     */
    @Override
    public final String toString() {
        return "ClosedOrderSubUiModel{" +
                "mIsBuy=" + isBuy +
                ", mDate=" + date +
                ", mTime=" + time +
                ", mPrice=" + price +
                ", mVolume=" + volume +
                ", mSwaps=" + swaps +
                ", mCommissions=" + commissions +
                "} " + super.toString();
    }
}
