/*
 * Holds the order-volume input. When input is enabled it works in quantity; when it is not, it
 * works in notional amounts scaled by contract size. Limits and step are converted to the working
 * unit once, in the constructor. applyValue checks range and step and sets hasError. updateValue
 * and onTextChanged send the value to the presenter, divided by contract size in notional mode.
 * updateVolumeText shows the value converted to the other unit as a subtitle.
 */
package com.xm.webapp.ui.models.holders;

import android.content.Context;
import android.text.Editable;

import com.trading.core.ui.databinding.BindableText;
import com.xm.contract.feature_orders.helpers.OrderHelper;
import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.contract.feature_symbols.models.internal.Symbol;
import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webtraderutils.helpers.NumbersHelper;

import java.math.BigDecimal;

public class VolumeUiModel extends BaseOrderUiModel {
  public final BindableText unitLabel;
  public final double contractSize;
  public final double maxVolume;
  public final double minVolume;
  public final double volumeStep;
  public final SymbolsRepository symbolsRepository;
  public boolean valueInRange;
  public boolean multipleOfStep;
  public BindableText.FromString volumeText;

  public VolumeUiModel(BindableText title, BindableText quantityTypeText, StructureOrderModel structureModel, MakeOrderPresenter presenter, SymbolsRepository symbolsRepository, boolean isInputEnabled) {
    super(title, structureModel, presenter, isInputEnabled);

    this.contractSize = structureModel.getContractSize();
    this.unitLabel = quantityTypeText;
    this.symbolsRepository = symbolsRepository;
    // With input disabled, the limits are scaled to notional: a minimum of 0.01 with contract size
    // 100000 gives 1000.
    this.maxVolume = (isInputEnabled) ? structureModel.getMaxVolume() : structureModel.getMaxVolume() * contractSize;
    this.minVolume = (isInputEnabled) ? structureModel.getMinVolume() : structureModel.getMinVolume() * contractSize;
    this.volumeStep = (isInputEnabled) ? structureModel.getStepVolume() : structureModel.getStepVolume() * contractSize;

    final double initValue = (isInputEnabled) ? structureModel.getQuantity() : structureModel.getNotionalValue();
    // The starting value is rounded to getDecimals() places before it is displayed and validated,
    // so the shown digits match the stored value.
    final BigDecimal bigDecimal = new BigDecimal(initValue).setScale(getDecimals(), NumbersHelper.ROUNDING_MODE);

    localValue = bigDecimal.doubleValue();
    displayText = formatValue(bigDecimal.doubleValue());
    notifyPropertyChanged(BR.formattedValue);
    // Validates the starting value so that hasError and the subtitle are set before any input. The
    // presenter is not called from here.
    applyValue(bigDecimal.doubleValue());
    this.structureModel = structureModel;
  }

  @Override
  public final void decrease() {
    double newValue = localValue - volumeStep;
    // A step below the minimum clamps to minVolume: 0.02 minus a step of 0.05 with a minimum of
    // 0.01 gives 0.01.
    if (newValue >= minVolume) {
      updateValue(newValue);
    } else {
      updateValue(minVolume);
    }
  }

  @Override
  public final Editable formatValue(double value) {
    final NumberUi editStringFormatter = NumberUi.ofPrice(value);
    final int decimals = getDecimals();
    editStringFormatter.setFractionDigits(decimals, decimals);
    editStringFormatter.disableGrouping();
    return editStringFormatter.getEditable();
  }

  @Override
  public final String getDescription(Context context) {
    if (context == null) {
      return "";
    }

    // The range message takes precedence over the step message. When both checks pass, the
    // description is empty.
    if (!valueInRange) {
      final NumberUi maxFormatter = NumberUi.ofPrice(maxVolume);
      final int maxDecimals = getDecimals();
      maxFormatter.setFractionDigits(maxDecimals, maxDecimals);
      final String maxVol = maxFormatter.getAsString();
      final NumberUi minFormatter = NumberUi.ofPrice(minVolume);
      final int minDecimals = getDecimals();
      minFormatter.setFractionDigits(minDecimals, minDecimals);
      final String minVol = minFormatter.getAsString();
      return context.getString(R.string.binding_order_volume_range, minVol, maxVol);
    }

    if (!multipleOfStep) {
      final NumberUi stepFormatter = NumberUi.ofPrice(volumeStep);
      final int decimals = getDecimals();
      stepFormatter.setFractionDigits(decimals, decimals);
      final String stepStr = stepFormatter.getAsString();
      return context.getString(R.string.binding_order_volume_minimum, stepStr);
    }

    return "";
  }

  @Override
  public final int getDecimals() {
    SymbolModel symbol = structureModel.getSymbol();
    // Decimals come from the repository's symbol info for the current input mode. With no info the
    // result is 0, so formatValue and the constructor round to whole numbers.
    SymbolInfoModel symbolInfo = symbolsRepository.getSymbolInfo(symbol.getSymbolName());
    if (symbolInfo != null) {
      return symbolInfo.getDigitsFor(isInputEnabled);
    } else {
      return 0;
    }
  }

  @Override
  public final void increase() {
    double newValue = localValue + volumeStep;
    // A step past maxVolume is ignored rather than clamped, so the value stays unchanged.
    if (newValue <= maxVolume) {
      updateValue(newValue);
    }
  }

  @Override
  public final boolean isValueAllowed() {
    return valueInRange && multipleOfStep;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Only real edits, where characters were added or removed, are handled. The value is
    // validated, stored in localValue even when invalid, and sent to the presenter, converted to
    // quantity in notional mode.
    if (count > 0 || before > 0) {
      final double value = parseInput(String.valueOf(s));
      applyValue(value);
      localValue = value;
      if (isInputEnabled) {
        presenter.setVolume(value);
      } else {
        presenter.setVolume(value / contractSize);
      }
    }
  }

  @Override
  public final void setDisplayValue(double value) {
    super.setDisplayValue(value);
    if (isInputEnabled) {
      presenter.setVolume(value);
    } else {
      presenter.setVolume(value / contractSize);
    }
  }

  @Override
  public final void setStructure(StructureOrderModel structureModel) {
    this.structureModel = structureModel;
  }

  @Override
  public final void updateValue(double value) {
    // Negative values are ignored and change nothing.
    if (value >= 0) {
      localValue = value;
      setDisplayValue(value);
      updateVolumeText(value);
    }
  }

  @Override
  public final void applyValue(double value) {
    valueInRange = value >= minVolume && value <= maxVolume;
    // In quantity mode the step check is skipped, so only the range decides. In notional mode, for
    // example, 1500 with a step of 1000 fails.
    multipleOfStep = (isInputEnabled) || OrderHelper.isMultipleOf(value, volumeStep);

    // checks if the value is between minVolume and maxVolume and is multiple of step
    if (valueInRange && multipleOfStep) {
      localValue = value;
      updateVolumeText(value);
    }

    hasError = !isValueAllowed();
    notifyPropertyChanged(BR.hasError);
  }

  public final void updateVolumeText(double value) {
    final String symbolName = structureModel.getSymbol().getSymbolName();
    Symbol selectedSymbol = symbolsRepository.getSymbolInfo(symbolName);
    // Without symbol info the subtitle keeps its previous text.
    if (selectedSymbol == null) {
      return;
    }

    final boolean inputEnabled = this.isInputEnabled;
    final double decimalsBase;
    // Because the subtitle shows the other unit, its decimals come from that unit's step: contract
    // size times volume step for quantity input, or the plain volume step for notional input. For
    // example, quantity 0.5 with contract size 100000 shows as 50000.
    if (inputEnabled) {
      final double volumeStep = selectedSymbol.getVolumeStep();
      decimalsBase = selectedSymbol.getContractSize() * volumeStep;
    } else {
      decimalsBase = selectedSymbol.getVolumeStep();
    }
    final int decimals = SymbolInfoModel.countDecimals(decimalsBase);
    final double amount = (inputEnabled)
            ? value * contractSize
            : value / contractSize;

    final NumberUi formatter = NumberUi.ofPrice(amount);
    formatter.setFractionDigits(decimals, decimals);
    final String amountText = formatter.getAsString();

    volumeText = BindableText.Companion.ofString("%s %s", unitLabel, amountText);
    notifyPropertyChanged(BR.subValue);
  }

  @Override
  public final String toString() {
    return "VolumeUiModel{"
        + ", mVolumeStep=" + volumeStep
        + ", mMaxVolume=" + maxVolume
        + ", mMinVolume=" + minVolume
        + ", mSubValue=" + volumeText
        + ", mContractSize=" + contractSize
        + ", mMultipleOfStep=" + multipleOfStep
        + ", mValueInRange=" + valueInRange
        + '}';
  }
}
