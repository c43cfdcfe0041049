/*
 * Mutable order-entry state for one symbol, tracking default, selected and calculation levels for
 * the entry price, stop loss and take profit, and deriving validity checks and money distances
 * from them. The constructors other than the basic one chain to it for the trade id, symbol and
 * unset markers, then end with updateSymbol, which picks the calculation price from bid or ask.
 * The setters refresh the public stopLossDistance and takeProfitDistance fields, and the price
 * setter also refreshes the calculated levels, so callers read those fields after calling a
 * setter. Validation compares the selected values with calculated levels shifted by getPipValue,
 * which is the symbol's stop level times its point size. The state ends up as a PlaceOrderModel or
 * a ModifyOrderModel, and an unset stop loss or take profit is sent as null.
 */
package com.xm.webTrader.models.external.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.xm.contract.feature_orders.helpers.OrderHelper;
import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.feature.orders.domain.models.ModifyOrderModel;
import com.xm.feature.orders.domain.models.PlaceOrderModel;
import com.xm.webTrader.managers.IntermediateSymbol;
import com.xm.webTrader.models.Currency;
import com.xm.webtraderutils.helpers.NumbersHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds all data related to Order.
 */
@Deprecated
public class StructureOrderModel {

    /**
     * Marker trade id for an order built from scratch, checked by isNewEmptyOrder. It is built
     * from the class name, so it never parses as a number, and toModifyOrderModel falls back to
     * trade id 0 for it.
     */
    public static final String EMPTY_ORDER_ID
        = StructureOrderModel.class.getName().concat(".NEW_EMPTY_ORDER");
    /**
     * Marker trade id for a new order created with predefined take profit, stop loss and price.
     * isNewOrder accepts it, but isNewEmptyOrder does not.
     */
    public static final String PREFETCHED_ORDER_ID
        = StructureOrderModel.class.getName().concat(".NEW_PREFETCHED_ORDER");

    /**
     * Passed unchanged to calculateProfitRate in calculateValue. The quantity/command constructor
     * passes an empty list.
     */
    public final List<IntermediateSymbol> intermediateSymbols;
    /**
     * Accuracy given to calculateProfitRate. The quantity/command constructor sets it to 0, and
     * the OrderModel constructor uses the order's digits.
     */
    public final int currencyAccuracy;
    /**
     * Looked up from symbolsRepository by symbol name. If it or the repository is null,
     * calculateValue returns 0, which leaves both distances at 0.
     */
    public SymbolInfoModel symbolInfo;
    public SymbolsRepository symbolsRepository;
    /**
     * Size of the loss at the selected stop loss, never negative. It is 0 when the stop loss is
     * unset or when the computed value is a gain.
     */
    public double stopLossDistance;
    /**
     * Size of the gain at the selected take profit. It is 0 when the take profit is unset or when
     * the computed value is a loss.
     */
    public double takeProfitDistance;

    /**
     * Market price that the calculations start from, set in updateSymbol to bid or ask depending
     * on the command and order type.
     */
    @SerializedName("mCalculatePrice")
    private double mCalculatePrice;
    /**
     * Reference levels used in validation. getCalculatedStopLoss and getCalculatedTakeProfit move
     * them by the pip value before comparing.
     */
    @SerializedName("mCalculateStopLoss")
    private double mCalculateStopLoss;
    @SerializedName("mCalculateTakeProfit")
    private double mCalculateTakeProfit;
    /**
     * User-chosen levels. The unset marker and 0 both fail validation, and the marker is converted
     * to null on export.
     */
    @SerializedName("mSelectedStopLoss")
    private double mSelectedStopLoss;
    @SerializedName("mSelectedTakeProfit")
    private double mSelectedTakeProfit;
    /**
     * Starting values that isModified compares the selected values against, at the symbol's
     * precision.
     */
    @SerializedName("mDefaultStopLoss")
    private double mDefaultStopLoss;
    @SerializedName("mDefaultTakeProfit")
    private double mDefaultTakeProfit;
    @SerializedName("mDefaultPrice")
    private double mDefaultPrice;
    @SerializedName("mSelectedPrice")
    private double mSelectedPrice;
    /**
     * setCommand may replace it with 2, 3, 4 or 5 for new orders when isNotSellCommand(mOrderType)
     * is false.
     */
    @SerializedName("mCommand")
    private int mCommand;
    /**
     * 0 for an OpenOrder source or the quantity/command constructor, and 1 for any other
     * OrderModel. Throughout the class it goes to OrderHelper.isNotSellCommand to choose a branch.
     */
    @SerializedName("mOrderType")
    private int mOrderType;
    @SerializedName("mSymbol")
    @NonNull
    private SymbolModel mSymbol;
    @SerializedName("mTradeId")
    @NonNull
    private String mTradeId;
    @SerializedName("mQuantity")
    private double mQuantity;
    @SerializedName("mOther")
    @Nullable
    private String mCloseByTradeId;

    /**
     * Initialize from OrderModel of ongoing order.
     *
     * @param orderModel    from from ongoing orders list.
     * @param intermediateSymbols the symbols its profit converts through into the account currency.
     */
    public StructureOrderModel(OrderModel orderModel, SymbolsRepository symbolsRepository, List<IntermediateSymbol> intermediateSymbols) {
        this(orderModel.getOrderId(), orderModel.getSymbolModel(), intermediateSymbols, orderModel.getDigits());
        this.symbolsRepository = symbolsRepository;
        // Symbol info must be loaded before setQuantity below. The distance updates go through
        // calculateValue, which returns 0 without it.
        symbolInfo = symbolsRepository.getSymbolInfo(mSymbol.getSymbolName());
        mOrderType = orderModel instanceof OrderModel.OpenOrder ? 0 : 1;
        // The order type is set before the command so that setCommand can see it. With a real
        // order id isNewOrder is false, so the command is kept as given.
        setCommand(orderModel.getOrderType());
        // setDefaults copies the open price into the selected price and takes a positive stop loss
        // or take profit as selected. A zero or negative one stays unset.
        setDefaults(orderModel.getTakeProfit(), orderModel.getStopLoss(), orderModel.getOpenPrice());
        setQuantity(orderModel.getVolume());
        // Passing the order's own symbol lets updateSymbol set the calculation price and rebuild
        // the calculated levels.
        updateSymbol(orderModel.getSymbolModel());
    }

    public StructureOrderModel(String tradeId, SymbolModel symbol, List<IntermediateSymbol> intermediateSymbols, int currencyAccuracy) {
        mTradeId = tradeId;
        mSymbol = symbol;
        this.intermediateSymbols = intermediateSymbols;
        // -2.147483648E9 marks a stop-loss / take-profit that is not set
        mCalculateStopLoss = -2.147483648E9;
        mCalculateTakeProfit = -2.147483648E9;
        mSelectedStopLoss = -2.147483648E9;
        mSelectedTakeProfit = -2.147483648E9;
        this.currencyAccuracy = currencyAccuracy;
    }

    /**
     * Create empty order with default values.
     *
     * @param symbol from for which the order needs to be created.
     */
    public StructureOrderModel(SymbolModel symbol, SymbolsRepository symbolsRepository, List<IntermediateSymbol> intermediateSymbols, int currencyAccuracy) {
        // The empty-order marker means updateSymbol below also refreshes both distances.
        this(EMPTY_ORDER_ID, symbol, intermediateSymbols, currencyAccuracy);
        this.symbolsRepository = symbolsRepository;
        symbolInfo = symbolsRepository.getSymbolInfo(mSymbol.getSymbolName());
        updateSymbol(symbol);
    }

    /**
     * Create empty order with predefined parameters.
     *
     * @param symbol from which the order needs to be created.
     * @param takeProfit for the order.
     * @param stopLoss for the order.
     * @param price default price.
     */
    public StructureOrderModel(SymbolModel symbol, SymbolsRepository symbolsRepository, List<IntermediateSymbol> intermediateSymbols, double takeProfit, double stopLoss, double price, int currencyAccuracy) {
        // With the prefetched marker, isNewOrder is true but isNewEmptyOrder is false.
        // updateSymbol therefore overwrites the calculated levels from setDefaults and does not
        // compute distances, so both stay 0 until a setter runs.
        this(PREFETCHED_ORDER_ID, symbol, intermediateSymbols, currencyAccuracy);
        this.symbolsRepository = symbolsRepository;
        symbolInfo = symbolsRepository.getSymbolInfo(mSymbol.getSymbolName());
        setDefaults(takeProfit, stopLoss, price);
        updateSymbol(symbol);
    }

    /**
     * Create empty order with predefined parameters.
     *
     * @param symbol from which the order needs to be created.
     * @param command designates the type of the order (open LONG, open SHORT...)
     * @param quantity of the order
     */
    public StructureOrderModel(SymbolModel symbol, int command, double quantity) {
        // There is no repository or symbol info here, so calculateValue returns 0 and both
        // distances stay 0 for this instance.
        this(EMPTY_ORDER_ID, symbol, new ArrayList(), 0);
        mOrderType = 0;
        setQuantity(quantity);
        // setCommand runs while mSelectedPrice and mCalculatePrice are still 0. If it rewrites the
        // command, the test 0 > 0 is false and it picks 2 or 5.
        setCommand(command);
        // The starting price is ask for a buy command and bid otherwise, judged on the command as
        // it may have been rewritten.
        if (OrderHelper.isBuyCommand(mCommand)) {
            setSelectedPrice(symbol.getAsk());
        } else {
            setSelectedPrice(symbol.getBid());
        }
        updateSymbol(symbol);
    }

    public final boolean isNewOrder() {
        return isNewEmptyOrder() || PREFETCHED_ORDER_ID.equals(mTradeId);
    }

    /**
     * The result always has 0x20 set. It adds 0x04 when the quantity is outside [min, max] or off
     * the step grid, and 0x40 when isPriceValid fails; a true isAffectedBySizeStep skips the step
     * check. For example, a quantity below the minimum with an invalid price gives 0x64.
     */
    public final int getValidationFlags(boolean isAffectedBySizeStep) {
        int value;
        boolean isSizeStepValid = isAffectedBySizeStep || OrderHelper.isMultipleOf(mQuantity, mSymbol.getStepVolume());

        if (
            mQuantity < mSymbol.getMinVolume() || mQuantity > mSymbol.getMaxVolume() || !isSizeStepValid
        ) {
            value = 0x24;
        } else {
            value = 0x20;
        }

        if (!isPriceValid()) {
            value |= 0x40;
        }

        return value;
    }

    public final boolean isPriceValid() {
        if (OrderHelper.isNotSellCommand(mOrderType)) {
            return true;
        }
        if (mSelectedPrice < 0) {
            return false;
        }
        // getPriceMinusSpread returns mCalculatePrice unchanged, so the bounds are the price plus
        // or minus one pip value, rounded to the symbol's decimals. For example, price 1.10000
        // with stop level 10 and 5 decimals gives a pip of 0.0001 and bounds 1.10010 and 1.09990.
        final double askPrice = getPriceMinusSpread() + getPipValue();
        final double bidPrice = getPriceMinusSpread() - getPipValue();
        final double upperPrice = new BigDecimal(askPrice).setScale(mSymbol.getNumOfDecimals(), NumbersHelper.ROUNDING_MODE).doubleValue();
        final double lowerPrice =
            new BigDecimal(bidPrice).setScale(mSymbol.getNumOfDecimals(),
                NumbersHelper.ROUNDING_MODE).doubleValue();
        // Commands 3 and 4 need the selected price at or above the upper bound, commands 2 and 5
        // at or below the lower bound, and any other command passes.
        switch (mCommand) {
        case 3:
        case 4:
            return mSelectedPrice >= upperPrice;
        case 2:
        case 5:
            return mSelectedPrice <= lowerPrice;
        default:
            return true;
        }
    }

    public final boolean isStopLossValid() {
        if (mSelectedStopLoss == -2.147483648E9 || mSelectedStopLoss == 0) {
            return false;
        }

        if (mSelectedStopLoss < 0) {
            Timber.i("isValidateStopLoss the selected value is negative", new Object[0]);
            return false;
        }

        // A buy stop loss must be at or below the calculated level minus one pip, and any other at
        // or above it plus one pip.
        if (OrderHelper.isBuyCommand(mCommand)) {
            return mSelectedStopLoss <= getCalculatedStopLoss(false);
        }

        return mSelectedStopLoss >= getCalculatedStopLoss(false);
    }

    public final boolean isTakeProfitValid() {
        if (mSelectedTakeProfit == -2.147483648E9 || mSelectedTakeProfit == 0) {
            return false;
        }

        if (mSelectedTakeProfit < 0) {
            Timber.i("isValidateTakeProfit the selected value is negative", new Object[0]);
            return false;
        }

        // A buy take profit must be at or above the calculated level plus one pip, and any other
        // at or below it minus one pip.
        if (OrderHelper.isBuyCommand(mCommand)) {
            return mSelectedTakeProfit >= getCalculatedTakeProfit(false);
        }

        return mSelectedTakeProfit <= getCalculatedTakeProfit(false);
    }

    public final void setOrderType(int type) {
        mOrderType = type;
    }

    /**
     * Quantity scales the profit in calculateValue, so both distances are refreshed, but the
     * calculated levels are left as they are.
     */
    public final void setQuantity(double quantity) {
        mQuantity = quantity;
        updateStopLossDistance();
        updateTakeProfitDistance();
    }

    /**
     * The calculated levels may copy the new price, and the distances may use it as the open
     * price, so both are refreshed.
     */
    public final void setSelectedPrice(double price) {
        mSelectedPrice = price;
        updateCalculatedPrices();
        updateStopLossDistance();
        updateTakeProfitDistance();
    }

    public final void setSelectedStopLoss(double price) {
        mSelectedStopLoss = price;
        updateStopLossDistance();
    }

    public final void setSelectedTakeProfit(double price) {
        mSelectedTakeProfit = price;
        updateTakeProfitDistance();
    }

    /**
     * A non-numeric trade id, such as either marker, is logged and sent as 0.
     */
    public final ModifyOrderModel toModifyOrderModel(String instrument) {
        long tradeId;
        try {
            tradeId = Long.parseLong(mTradeId);
        } catch (NumberFormatException nfe) {
            Timber.w("toModifyOrderModel: Cannot convert tradeId to Long", new Object[0]);
            tradeId = 0;
        }
        return new ModifyOrderModel(
            tradeId,
            instrument,
            mCommand,
            mSelectedTakeProfit == -2.147483648E9 ? null : mSelectedTakeProfit,
            mSelectedStopLoss == -2.147483648E9 ? null : mSelectedStopLoss,
            mSelectedPrice);
    }

    /**
     * Unlike toModifyOrderModel, the stop loss is passed before the take profit here.
     */
    public final PlaceOrderModel toPlaceOrderModel() {
        return new PlaceOrderModel(
            mSymbol.getSymbolName(),
            mCommand,
            mQuantity,
            mSelectedPrice,
            mSelectedStopLoss == -2.147483648E9 ? null : mSelectedStopLoss,
            mSelectedTakeProfit == -2.147483648E9 ? null : mSelectedTakeProfit);
    }

    /**
     * Both calculated levels always get the same value. New empty orders take the selected price
     * when it is positive and otherwise the calculation price; other orders take the calculation
     * price or the selected price depending on isNotSellCommand(mOrderType).
     */
    public final void updateCalculatedPrices() {
        if (isNewEmptyOrder()) {
            if (mSelectedPrice > 0) { // can be zero and scaled zero here - skip that one
                mCalculateTakeProfit = mCalculateStopLoss = mSelectedPrice;
            } else {
                mCalculateTakeProfit = mCalculateStopLoss = mCalculatePrice;
            }
        } else if (OrderHelper.isNotSellCommand(mOrderType)) {
            mCalculateTakeProfit = mCalculateStopLoss = mCalculatePrice;
        } else {
            mCalculateTakeProfit = mCalculateStopLoss = mSelectedPrice;
        }
    }

    /**
     * The selected price always becomes the default price. A positive sl or tp becomes selected,
     * and its calculated level becomes the price when isNotSellCommand(mOrderType) holds and the
     * level itself otherwise. For example, sl 1.095 with price 1.1 and that test true gives
     * selected 1.095 and calculated 1.1.
     */
    public final void setDefaults(double tp, double sl, double price) {
        mDefaultPrice = price;
        mDefaultStopLoss = sl;
        mDefaultTakeProfit = tp;

        mSelectedPrice = mDefaultPrice;

        if (mDefaultStopLoss > 0) {
            mCalculateStopLoss = mDefaultStopLoss;
            mSelectedStopLoss = mDefaultStopLoss;
            if (OrderHelper.isNotSellCommand(mOrderType)) {
                mCalculateStopLoss = mDefaultPrice;
            } else {
                mCalculateStopLoss = mDefaultStopLoss;
            }
        }
        if (mDefaultTakeProfit > 0) {
            mCalculateTakeProfit = mDefaultTakeProfit;
            mSelectedTakeProfit = mDefaultTakeProfit;
            if (OrderHelper.isNotSellCommand(mOrderType)) {
                mCalculateTakeProfit = mDefaultPrice;
            } else {
                mCalculateTakeProfit = mDefaultTakeProfit;
            }
        }
    }

    /**
     * A negative selection, including the unset marker, gives 0. Otherwise a loss is stored as its
     * size and a gain as 0, so calculateValue returning -25.4 gives 25.4.
     */
    public final void updateStopLossDistance() {
        if (mSelectedStopLoss < 0.0D) {
            stopLossDistance = 0;
        } else {
            final double stopLossValue = calculateValue(mSelectedStopLoss);
            stopLossDistance = (stopLossValue > 0) ? 0 : Math.abs(stopLossValue);
        }
    }

    /**
     * This mirrors the stop-loss case: a gain is kept, and a loss or negative selection gives 0.
     */
    public final void updateTakeProfitDistance() {
        if (mSelectedTakeProfit < 0.0D) {
            takeProfitDistance = 0;
        } else {
            final double takeProfitValue = calculateValue(mSelectedTakeProfit);
            takeProfitDistance = (takeProfitValue < 0) ? 0 : Math.abs(takeProfitValue);
        }
    }

    /**
     * Only a symbol equal to the current one is applied, and an unequal one leaves everything
     * unchanged.
     */
    public final void updateSymbol(SymbolModel newSymbol) {
        if (!mSymbol.equals(newSymbol)) {
            return;
        }
        mSymbol = newSymbol;
        // When isNotSellCommand(mOrderType) holds, buy commands use bid and others use ask; when
        // it does not, the sides are reversed.
        if (OrderHelper.isNotSellCommand(mOrderType)) {
            mCalculatePrice = OrderHelper.isBuyCommand(mCommand) ? newSymbol.getBid() : newSymbol.getAsk();
        } else {
            mCalculatePrice = OrderHelper.isBuyCommand(mCommand) ? newSymbol.getAsk() : newSymbol.getBid();
        }
        updateCalculatedPrices();
        // Only new empty orders refresh their distances here, and other orders keep theirs until a
        // setter runs.
        if (isNewEmptyOrder()) {
            updateStopLossDistance();
            updateTakeProfitDistance();
        }
    }

    /**
     * Values are rounded half-up to the symbol's decimals before comparing. With 5 decimals,
     * 1.100004 and 1.100001 both become 1.10000 and count as equal.
     */
    public final boolean isDifferent(double a, double b) {
        BigDecimal aBd;
        BigDecimal bBd;
        aBd = new BigDecimal(a).setScale(mSymbol.getNumOfDecimals(), BigDecimal.ROUND_HALF_UP);
        bBd = new BigDecimal(b).setScale(mSymbol.getNumOfDecimals(), BigDecimal.ROUND_HALF_UP);
        return !(aBd.compareTo(bBd) == 0);
    }

    public final double calculateValue(double price) {
        if ((symbolsRepository == null) || (symbolInfo == null)) {
            return 0.0D;
        }
        final double openPrice;
        // New orders for which isNotSellCommand(mOrderType) holds open at the current ask (buy) or
        // bid, and every other order opens at the selected price.
        if (isNewOrder() && OrderHelper.isNotSellCommand(mOrderType)) {
            openPrice = OrderHelper.isBuyCommand(mCommand) ? mSymbol.getAsk() : mSymbol.getBid();
        } else {
            openPrice = mSelectedPrice;
        }
        // The profit comes from price, open price, quantity and contract size, using
        // mSymbol.symbolInfo for mode and quote currency. It is then converted through the
        // repository's symbolInfo and intermediateSymbols.
        final BigDecimal value =
            CalculationKt.calculateProfit(mSymbol.getSymbolName(), price, openPrice, mQuantity, mSymbol.getContractSize(), OrderHelper.isBuyCommand(mCommand),
                mSymbol.symbolInfo.getProfitCalculationMode(), new Currency(mSymbol.symbolInfo.getQuoteCurrency()));
        boolean isBuy = OrderHelper.isBuyCommand(mCommand);
        return CalculationKt.calculateProfitRate(value, symbolInfo, intermediateSymbols, isBuy, currencyAccuracy).doubleValue();
    }

    /**
     * Operation 1 adds and 2 subtracts 1.1 pip values, then rounds to the symbol's decimals; any
     * other operation returns the price unrounded. For example, pip 0.0001 with price 1.10000 and
     * operation 1 gives 1.10011.
     */
    public final double adjustPriceByPips(int operation, double price) {
        final double offset = getPipValue() * 1.1f;
        final double result;
        switch (operation) {
        case 1:
            result = new BigDecimal(price + offset).setScale(mSymbol.getNumOfDecimals(), NumbersHelper.ROUNDING_MODE).doubleValue();
            break;
        case 2:
            result = new BigDecimal(price - offset).setScale(mSymbol.getNumOfDecimals(), NumbersHelper.ROUNDING_MODE).doubleValue();
            break;
        default:
            result = price;
        }
        return result;
    }

    /**
     * A new order counts as modified when isNotSellCommand(mOrderType) holds, or else once a
     * positive price is chosen. An existing order counts when its price, or a set stop loss or
     * take profit, differs from its default at symbol precision.
     */
    public final boolean isModified() {
        if (isNewOrder()) {
            if (OrderHelper.isNotSellCommand(mOrderType)) {
                return true;
            }
            return (mSelectedPrice > 0.0D);
        }

        return isDifferent(mSelectedPrice, mDefaultPrice) ||
            ((mSelectedStopLoss >= 0.0D) && isDifferent(mSelectedStopLoss, mDefaultStopLoss)) ||
            ((mSelectedTakeProfit >= 0.0D) && isDifferent(mSelectedTakeProfit, mDefaultTakeProfit));
    }

    /**
     * With the offset the level moves by 1.1 pips and is rounded; without it, it moves by exactly
     * one pip. It moves up for buy commands and down for others.
     */
    public final double getCalculatedTakeProfit(boolean withPipOffset) {
        if (withPipOffset) {
            return adjustPriceByPips(!OrderHelper.isBuyCommand(mCommand) ? 2 : 1, mCalculateTakeProfit);
        }
        switch (!OrderHelper.isBuyCommand(mCommand) ? 2 : 1) {
        case 1:
            return mCalculateTakeProfit + getPipValue();
        case 2:
            return mCalculateTakeProfit - getPipValue();
        default:
            return mCalculateTakeProfit;
        }
    }

    /**
     * This moves in the opposite direction to take profit: down for buy commands and up for
     * others.
     */
    public final double getCalculatedStopLoss(boolean withPipOffset) {
        if (withPipOffset) {
            return adjustPriceByPips(!OrderHelper.isBuyCommand(mCommand) ? 1 : 2, mCalculateStopLoss);
        }
        switch (!OrderHelper.isBuyCommand(mCommand) ? 1 : 2) {
        case 1:
            return mCalculateStopLoss + getPipValue();
        case 2:
            return mCalculateStopLoss - getPipValue();
        default:
            return mCalculateStopLoss;
        }
    }

    /**
     * Only new orders for which isNotSellCommand(mOrderType) is false get rewritten. Commands 0, 2
     * and 4 become 4 if the selected price is above the calculation price and 2 otherwise, and 1,
     * 3 and 5 become 3 or 5 the same way; for example, command 0 with selected 1.2 and price 1.1
     * becomes 4.
     */
    public final void setCommand(int command) {
        mCommand = command;
        if (OrderHelper.isNotSellCommand(mOrderType)) {
            return;
        }

        if (!isNewOrder()) {
            return;
        }

        switch (mCommand) {
        case 0:
        case 2:
        case 4:
            if (mSelectedPrice > getPriceMinusSpread()) {
                mCommand = 4;
            } else {
                mCommand = 2;
            }
            break;
        case 1:
        case 3:
        case 5:
            if (mSelectedPrice > getPriceMinusSpread()) {
                mCommand = 3;
            } else {
                mCommand = 5;
            }
            break;
        default:
            break;
        }
    }

    public final double getNotionalValue() {
        // For example, quantity 0.5 with contract size 100000 gives 50000.
        return (mQuantity * mSymbol.getContractSize());
    }

    /**
     * @return the calculation price moved by pips (1 adds the offset, 2 subtracts it, any other value leaves it)
     */
    public final double getPriceWithOffset(int operation) {
        return adjustPriceByPips(operation, mCalculatePrice);
    }

    public final double getPriceMinusSpread() {
        // -1 applies no pip offset
        return adjustPriceByPips(-1, mCalculatePrice);
    }

    // -- getters --
    public final int getCommand() {
        return mCommand;
    }

    public final double getContractSize() {
        return mSymbol.getContractSize();
    }

    public final double getMaxVolume() {
        return mSymbol.getMaxVolume();
    }

    public final double getMinVolume() {
        return mSymbol.getMinVolume();
    }

    public final int getDigits() {
        return mSymbol.getNumOfDecimals();
    }

    public final double getPipValue() {
        // This converts the stop level from points to price units; for example, stop level 20 with
        // 3 decimals gives 0.02.
        return mSymbol.getStopLevel() * getPointSize();
    }

    public final double getQuantity() {
        return mQuantity;
    }

    public final double getSelectedPrice() {
        return mSelectedPrice;
    }

    public final double getSelectedStopLoss() {
        return mSelectedStopLoss;
    }

    public final double getSelectedTakeProfit() {
        return mSelectedTakeProfit;
    }

    public final double getPointSize() {
        // This is 10 to the power of minus the decimal count, so 5 decimals give 0.00001.
        return Math.pow(10, -1 * mSymbol.getNumOfDecimals());
    }

    public final double getStepVolume() {
        return mSymbol.getStepVolume();
    }

    public final SymbolModel getSymbol() {
        return mSymbol;
    }

    public final String getTradeId() {
        return mTradeId;
    }

    public final boolean isNewEmptyOrder() {
        return EMPTY_ORDER_ID.equals(mTradeId);
    }

    public final boolean isPendingOrder() {
        return OrderHelper.isNotSellCommand(mOrderType);
    }

    public final boolean isBuy() {
        return OrderHelper.isBuyCommand(mCommand);
    }
}
