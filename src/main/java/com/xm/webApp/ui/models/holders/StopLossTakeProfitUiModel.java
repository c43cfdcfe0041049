/*
 * Holds the bindable state of one stop-loss or take-profit row in the order form, with the row
 * chosen by type (0 stop loss, 1 take profit), and keeps it in step with a StructureOrderModel and
 * a MakeOrderPresenter. The constructor sets up colour, step and title, then loads any stored
 * level from an order that is not new and empty. It finishes by calling setStructure. User input
 * reaches the base class through increase, decrease or onTextChanged. applyValue writes the level
 * back to the structure model, and setDisplayValue forwards it to the presenter. setActivated
 * switches the row on or off and ends in presenter.onCancelOrder in both cases.
 */
package com.xm.webapp.ui.models.holders;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.XmApplication;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webtraderutils.helpers.TextUtils;

public class StopLossTakeProfitUiModel extends BaseOrderUiModel {

  public final BindableText switchTitle;
  // 0: stop loss, 1: take profit
  public final int type;
  public final BindableText hintText;
  /**
   * This is a resolved colour int, not a resource id: the stop-loss colour for type 0 and the
   * take-profit colour for any other type.
   */
  public final int activeColor;
  public final String currencyCode;
  /**
   * Each increase or decrease moves the level by this distance. It is read from the point size
   * once at construction, and setStructure does not update it.
   */
  public final double priceStep;
  public boolean activated;
  public boolean enabled;
  public String formattedPrice;
  /**
   * Visibility of the estimated profit/loss text. It starts as GONE and is later set to VISIBLE or
   * INVISIBLE by loading, typing and switching.
   */
  public int visibility = View.GONE;

  public StopLossTakeProfitUiModel(BindableText subTitleRes, BindableText.FromRes inputTitleRes, BindableText.FromRes hintTextRes, int type, StructureOrderModel structureModel, MakeOrderPresenter presenter, boolean isInputEnabled, String currencyCode) {
    super(inputTitleRes, structureModel, presenter, isInputEnabled);

    isActive = true;
    notifyPropertyChanged(BR.priceIsSubElement);

    this.hintText = hintTextRes;
    int colorRes = (type == 0) ? R.color.binding_order_stop_loss : R.color.binding_order_take_profit;
    this.activeColor = ContextCompat.getColor(XmApplication.appContext, colorRes);
    this.currencyCode = currencyCode;
    this.priceStep = structureModel.getPointSize();

    switchTitle = subTitleRes;
    notifyPropertyChanged(BR.switchTitle);

    this.type = type;
    notifyPropertyChanged(BR.type);

    // Pending orders are enabled here. For other orders, enablement is computed from the selected
    // price in setStructure.
    if (structureModel.isPendingOrder()) {
      enabled = true;
      notifyPropertyChanged(BR.enabled);

      if (!enabled && activated) {
        setActivated(false);
      }
    }

    // Only an order that is not new and empty can bring a stored level. A level of 0 or below, or
    // an unknown type, leaves the row off and its estimate hidden.
    if (!structureModel.isNewEmptyOrder()) {
      final double value;
      switch (type) {
        case 0:
          value = structureModel.getSelectedStopLoss();
          break;
        case 1:
          value = structureModel.getSelectedTakeProfit();
          break;
        default:
          value = 0;
          break;
      }
      if (value > 0) {
        // initialValue keeps the stored level so that setActivated(true) can restore it after the
        // user switches the row off and on again.
        initialValue = value;
        localValue = value;
        setActivated(true);

        visibility = View.VISIBLE;
        notifyPropertyChanged(BR.estimatedProfitLossVisibility);
      }
    }
    // This runs last so that enablement and the formatted price see the level loaded above. For a
    // non-pending order with no selected price, it also switches an active row off.
    setStructure(structureModel);
  }

  @Override
  public final void decrease() {
    skipNextChange = true;
    // With no level yet (0 or below), stepping starts from getBaseValue(). For example, base
    // 1.1000 with step 0.0001 gives 1.0999.
    if (localValue <= 0.0) {
      localValue = getBaseValue();
    }

    updateValue(localValue - priceStep);
  }

  @Override
  public final void increase() {
    skipNextChange = true;
    // Uses the same starting rule as decrease. For example, base 1.1000 with step 0.0001 gives
    // 1.1001.
    if (localValue <= 0.0) {
      localValue = getBaseValue();
    }

    updateValue(localValue + priceStep);
  }

  @Override
  public final boolean isValueAllowed() {
    // A disabled or switched-off row never blocks the order. Otherwise validity comes from the
    // structure model for this row's type, and an unknown type counts as invalid.
    if (!enabled) {
      return true;
    }
    if (!activated) {
      return true;
    }

    switch (type) {
      case 0:
        return structureModel.isStopLossValid();
      case 1:
        return structureModel.isTakeProfitValid();
      default:
        return false;
    }
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    super.onTextChanged(charSequence, start, before, count);

    // Empty text, or text containing a minus sign, hides the estimate but keeps its space
    // (INVISIBLE). Any other text reformats the amount and shows it.
    if (!TextUtils.isEmpty(charSequence) && !String.valueOf(charSequence).contains("-")) {
      updateFormattedPrice();
      visibility = View.VISIBLE;
      notifyPropertyChanged(BR.estimatedProfitLossVisibility);
    } else {
      visibility = View.INVISIBLE;
      notifyPropertyChanged(BR.estimatedProfitLossVisibility);
    }
  }

  @Override
  public final void adjustToMarket() {
    // Uses the calculated level with argument false, whereas getBaseValue passes true. Any type
    // other than 0 is treated as take profit here.
    updateValue(type == 0
            ? structureModel.getCalculatedStopLoss(false)
            : structureModel.getCalculatedTakeProfit(false));
  }

  @Override
  public final void setDisplayValue(double value) {
    // After the base class shows the value, the value goes to the presenter setter for this row.
    // An unknown type forwards nothing.
    super.setDisplayValue(value);
    switch (type) {
      case 0:
        presenter.setStopLoss(value);
        break;
      case 1:
        presenter.setTakeProfit(value);
        break;
      default:
    }
  }

  @Override
  public final void setStructure(StructureOrderModel structureModel) {
    this.structureModel = structureModel;

    // Enablement is recomputed only for non-pending orders: the row is usable when the selected
    // price is above 0. A price of 0.0 disables the row and switches it off if it was active.
    if (!structureModel.isPendingOrder()) {
      enabled = structureModel.getSelectedPrice() > 0.0;
      notifyPropertyChanged(BR.enabled);

      if (!enabled && activated) {
        setActivated(false);
      }

      // An active row that has a level re-reads the stored level from the new structure and
      // applies it again, which also refreshes hasError.
      if (enabled && activated && localValue > 0.0) {
        switch (type) {
          case 0:
            applyValue(this.structureModel.getSelectedStopLoss());
            break;
          case 1:
            applyValue(this.structureModel.getSelectedTakeProfit());
            break;
          default:
        }
      }
    }

    // Refreshes the estimate text for any active row with a level, whether the order is pending or
    // not.
    if (activated && localValue > 0.0) {
      updateFormattedPrice();
    }
  }

  @Override
  public final void applyValue(double value) {
    switch (type) {
      case 0:
        structureModel.setSelectedStopLoss(value);
        if (!structureModel.isPendingOrder()) {
          structureModel.setCommand(structureModel.getCommand());
        }
        break;
      case 1:
        structureModel.setSelectedTakeProfit(value);
        if (!structureModel.isPendingOrder()) {
          structureModel.setCommand(structureModel.getCommand());
        }
        break;
      default:
    }

    // Negative values are stored as 0, so the localValue > 0 checks treat them as having no level.
    localValue = (value >= 0) ? value : 0;
    // Computed only after the level is stored, because isValueAllowed reads the structure model's
    // validity, which reflects the new level.
    hasError = !isValueAllowed();
    notifyPropertyChanged(BR.hasError);
  }

  @Override
  public final String toString() {
    return "StopLossTakeProfitUiModel{"
            + "mSwitchTitle='" + switchTitle + '\''
            + ", mPriceStep=" + priceStep
            + ", mActivated=" + activated
            + ", mEnabled=" + enabled
            + ", mType=" + type
            + '}';
  }

  public final void updateFormattedPrice() {
    final double price;
    // Formats the distance held on the structure model, not the level itself, as a currency amount
    // with exactly two fraction digits, so 12.5 becomes 12.50.
    price = (type == 0) ? this.structureModel.stopLossDistance : this.structureModel.takeProfitDistance;
    final NumberUi formatter = NumberUi.ofCurrency(currencyCode, price);
    formatter.setFractionDigits(2, 2);
    formattedPrice = formatter.getAsString();
    notifyPropertyChanged(BR.estimatedProfitLoss);
  }

  /**
   * Switching on shows 0 for a new empty order and restores initialValue otherwise. Switching off
   * clears the error and the value. Both directions end in onCancelOrder.
   */
  public final void setActivated(boolean activated) {
    this.activated = activated;
    if (activated) {
      // Only types 0 and 1 change the display. A new empty order just shows 0 without calling the
      // presenter, while an existing order sends initialValue through setDisplayValue and
      // therefore to the presenter.
      if (type == 0 || type == 1) {
        if (structureModel.isNewEmptyOrder()) {
          displayText = formatValue(0);
          notifyPropertyChanged(BR.formattedValue);
        } else {
          setDisplayValue(initialValue);
          localValue = initialValue;
        }
      }
    } else {
      hasError = false;
      notifyPropertyChanged(BR.hasError);

      localValue = 0;

      // For a new empty order the presenter receives a distinct negative value instead of the 0
      // sent for an existing order.
      switch (type) {
        case 0:
          if (structureModel.isNewEmptyOrder()) {
            presenter.setStopLoss(-2.147483648E9);
          } else {
            presenter.setStopLoss(0);
          }
          break;
        case 1:
          if (structureModel.isNewEmptyOrder()) {
            presenter.setTakeProfit(-2.147483648E9);
          } else {
            presenter.setTakeProfit(0);
          }
          break;
        default:
      }

      visibility = View.INVISIBLE;
      notifyPropertyChanged(BR.estimatedProfitLossVisibility);
    }
    presenter.onCancelOrder();
    notifyPropertyChanged(BR.activated);
  }

  @Override
  public final double getBaseValue() {
    // Starting level for stepping, calculated with argument true. An unknown type returns 0.
    switch (type) {
      case 0:
        return structureModel.getCalculatedStopLoss(true);
      case 1:
        return structureModel.getCalculatedTakeProfit(true);
      default:
    }
    return 0;
  }

  @Override
  public final String getDescription(Context context) {
    // Names the calculated level, formatted with the symbol's digits. A buy stop loss and a sell
    // take profit use the "below" text, and the other two cases use "above". A null context or an
    // unknown type gives "".
    if (context == null) {
      return "";
    }
    switch (type) {
      case 0: {
        final NumberUi formatter = NumberUi.ofPrice(structureModel.getCalculatedStopLoss(false));
        final int digits = structureModel.getDigits();
        formatter.setFractionDigits(digits, digits);
        final String price = formatter.getAsString();
        return (structureModel.isBuy())
                ? context.getString(R.string.binding_order_price_below, price)
                : context.getString(R.string.binding_order_price_above, price);
      }
      case 1: {
        final NumberUi formatter = NumberUi.ofPrice(structureModel.getCalculatedTakeProfit(false));
        final int digits = structureModel.getDigits();
        formatter.setFractionDigits(digits, digits);
        final String price = formatter.getAsString();
        return (structureModel.isBuy())
                ? context.getString(R.string.binding_order_price_above, price)
                : context.getString(R.string.binding_order_price_below, price);
      }
      default:
        return "";
    }
  }
}
