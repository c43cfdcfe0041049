/*
 * Holds one order's display state for data-bound rows, filled in by update from an OrderModel.
 * update sets side, limit kind, stop-loss and take-profit flags, open time, profit text and a
 * description of symbol, size and open price, notifying each bound property as it goes. Rows are
 * identified by orderId alone, so a fresh model for the same order equals the old one in list
 * lookups.
 */
package com.xm.webapp.ui.models;

import android.app.Application;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.xm.contract.feature_orders.helpers.OrderHelper;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.TextUi;
import com.xm.webtraderutils.helpers.TimeHelper;

import java.util.Locale;

public class OrderUiModel extends BaseObservable {
  /**
   * The order type, related to limit/stop orders
   */
  public enum LimitType {
    STOP,
    LIMIT,
    STOP_LIMIT
  }

  //property fields
  public final String orderId;
  public Editable openTimeText;
  public final String currencyCode;

  public String symbolName;
  public boolean isBuy;
  /**
   * Set by update from the order type; null until update runs.
   */
  public LimitType limitType;

  public boolean hasStopLoss;
  public boolean hasTakeProfit;

  public Editable descriptionText;

  public boolean isOpenOrder;
  public Editable profitText;

  public boolean active = true;

  public boolean selected = true;

  /**
   * Set by the lists that show the row: false on the first row of a list, true below it. The
   * order rows bind it as the inset separator (93).
   */
  public boolean showDivider;

  /**
   * Whether an open order shows its profit (the order lists' setting).
   */
  public boolean showProfit = true;

  /**
   * isOpenOrder holds this value only until update, which sets it from the order's class.
   */
  public OrderUiModel(String orderId, String currencyCode, boolean isOpenOrder) {
    this.orderId = orderId;
    this.currencyCode = currencyCode;
    this.isOpenOrder = isOpenOrder;
  }

  /**
   * Sends no change notification, so views see the new value only when they next re-evaluate.
   */
  public final void setShowProfit(boolean showProfit) {
    this.showProfit = showProfit;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
    notifyPropertyChanged(BR.buttonEnabled);
  }

  /**
   * @param application  Required to get string resources
   * @param showVolume   Whether to show the volume instead of the market value
   */
  public final void update(Application application, OrderModel order, boolean showVolume) {
    this.symbolName = order.getSymbolName();
    notifyPropertyChanged(BR.symbol);


    if (OrderHelper.isBuyCommand(order.getOrderType())) {
      this.isBuy = true;
      notifyPropertyChanged(BR.buy);
    }
    else {
      this.isBuy = false;
      notifyPropertyChanged(BR.buy);
    }


    // Types 2 and 3 give LIMIT, 100 and 101 give STOP_LIMIT, and every other type gives STOP.
    switch (order.getOrderType()) {
      case 2:
      case 3:
        this.limitType = LimitType.LIMIT;
        break;

      case 100:
      case 101:
        this.limitType = LimitType.STOP_LIMIT;
        break;

      default:
        this.limitType = LimitType.STOP;
        break;
    }
    notifyPropertyChanged(BR.limitType);
    // A stop-loss of 0 or below leaves the flag false; take-profit below follows the same rule.
    if (order.getStopLoss() > 0) {
      this.hasStopLoss = true;
    }
    else {
      this.hasStopLoss = false;
    }
    notifyPropertyChanged(BR.hasStopLoss);
    if (order.getTakeProfit() > 0) {
      this.hasTakeProfit = true;
    }
    else {
      this.hasTakeProfit = false;
    }
    notifyPropertyChanged(BR.hasTakeProfit);
    // Sent once both flags have their final values.
    notifyPropertyChanged(BR.moreIndicators);
    // Open time is in seconds; it is formatted as day, short month name, year, then a 12-hour time
    // with an am/pm marker.
    String openDate = TimeHelper.formatDate("dd MMM, yyyy - hh:mmaaa", TimeHelper.INSTANCE.calendarFromSeconds(order.getOpenTime()));
    openTimeText = TextUi.create(openDate).text;
    notifyPropertyChanged(BR.orderTime);

    // Only an OpenOrder gets profit text: its realized profit in the order currency with exactly
    // two decimals, coloured by sign, e.g. -3.5 becomes -3.50. Other orders get empty text; both
    // branches notify orderPrice after setting it.
    if (order instanceof OrderModel.OpenOrder) {
      this.isOpenOrder = true;
      double positionProfit = order.getRealizedProfit();
      NumberUi profit = NumberUi.ofCurrency(currencyCode, positionProfit);
      profit.setFractionDigits(2, 2);
      this.profitText = profit.getSignColoredText();
      notifyPropertyChanged(BR.orderPrice);
    }
    else {
      this.isOpenOrder = false;
      profitText = new SpannableStringBuilder();
      notifyPropertyChanged(BR.orderPrice);
    }

    NumberUi price = NumberUi.ofPrice(order.getOpenPrice());
    // The symbol's decimals set both the minimum and the maximum number of price decimals.
    int priceDigits = order.getSymbolModel().getNumOfDecimals();
    price.setFractionDigits(priceDigits, priceDigits);
    String openPrice = application.getString(R.string.binding_order_open_price, price.getAsString());

    String vol;
    // showVolume true gives the volume with exactly two decimals (0.1 gives 0.10); false gives the
    // market value in amount form with 0 to 2 decimals.
    if (showVolume) {
      NumberUi volume = NumberUi.ofPrice(order.getVolume());
      //here we display the volume with fixed "0.01 steps"
      volume.setFractionDigits(2, 2);
      vol = volume.getAsString();
    }
    else {
      NumberUi volume = NumberUi.ofPrice(order.getMarketValue());
      volume.setFractionDigits(0, 2);
      vol = volume.getAsAmountString();
    }

    // Right-to-left locales put the open price before volume and symbol name; left-to-right ones
    // give symbol name, volume, a space, then the open price. Either way the open price gets the
    // disabled text colour.
    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
      TextUi symbol = TextUi.create(vol + " " + order.getSymbolName());
      symbol.prependText(openPrice);
      symbol.colorMatches(R.color.binding_text_disabled_bound, openPrice);
      this.descriptionText = symbol.text;
      notifyPropertyChanged(BR.orderInfo);
    }
    else {
      TextUi symbol = TextUi.create(order.getSymbolName() + " " + vol);
      symbol.appendSpace();
      symbol.appendStyled(R.color.binding_text_disabled_bound, openPrice);
      this.descriptionText = symbol.text;
      notifyPropertyChanged(BR.orderInfo);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;

    if (!(obj instanceof OrderUiModel)) return false;

    // Compares orderId only, so XmAdapter2.findItem and replaceItem find an existing row by id;
    // hashCode uses the same field.
    return this.orderId.equals((((OrderUiModel) obj).orderId));
  }

  @Override
  public final int hashCode() {
    return this.orderId.hashCode();
  }
}
