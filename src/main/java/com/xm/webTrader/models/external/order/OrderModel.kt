/*
 * Models trading orders as a sealed base with two cases: open orders built from AddOpenTrade and
 * pending orders built from AddPendingTrade. Each case maps its message fields onto the shared
 * constructor and supplies its own symbolModel. The base reads prices, contract size and symbol
 * info from that symbolModel. Open orders keep the message's profit and swap for getProfit.
 * estimateProfit recomputes profit from live prices through calculateProfit, and both paths log
 * suspect results through Timber, throttled per order.
 */
package com.xm.webTrader.models.external.order

import com.xm.webTrader.managers.IntermediateSymbol
import com.xm.contract.feature_orders.helpers.OrderHelper
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.webApp.AddOpenTrade
import com.xm.webApp.AddPendingTrade
import com.xm.webTrader.models.Currency
import com.xm.webTrader.roundHalfUp
import timber.log.Timber
import java.math.BigDecimal
import java.math.MathContext
import java.util.concurrent.TimeUnit

/**
 * Base model of a trading order, either open or pending.
 */
sealed class OrderModel(
    val orderId: String,
    var symbolName: String,
    var orderType: Int,
    var openTime: Long,
    var openPrice: Double,
    var volume: Double,
    var stopLoss: Double,
    var takeProfit: Double,
    val closeLink: String,
    val modifyLink: String,
    val closeByLink: String,
    val digits: Int
) : Comparable<OrderModel> {

    /**
     * Each subclass supplies this, and every bid, ask, contract size and symbol info lookup below
     * goes through it.
     */
    abstract val symbolModel: SymbolModel

    /**
     * Obtain the basic market value of the volume according to the latest contractSize.
     * Does not take into account Currency or other factors.
     */
    fun getMarketValue(): Double = symbolModel.contractSize * this.volume

    /**
     * Current market price for this order.
     * Considers the order type (Buy/Sell) to return the corresponding bid or ask price of the symbol.
     */
    fun getCurrentPrice(): Double =
        if (OrderHelper.isBuyCommand(this.orderType)) symbolModel.getBid() else symbolModel.getAsk()

    /**
     * Profit of an open order as double; pending orders have none.
     */
    fun getRealizedProfit(): Double = when (this) {
        is OpenOrder -> getProfit().toDouble()
        is PendingOrder -> 0.0
    }

    /**
     * Quantity is parsed from its string form into a 7-significant-digit DECIMAL32 BigDecimal
     * before becoming a Double, so 1.23456789 would become 1.234568.
     */
    class OpenOrder constructor(
        addOpenTrade: AddOpenTrade,
        override val symbolModel: SymbolModel,
        val intermediateSymbols: List<IntermediateSymbol>,
        digits: Int
    ) : OrderModel(
        addOpenTrade.tradeId.toString(),
        addOpenTrade.symbol,
        addOpenTrade.cmd,
        addOpenTrade.openDate,
        addOpenTrade.openPrice,
        BigDecimal(addOpenTrade.quantity.toString(), MathContext.DECIMAL32).toDouble(),
        addOpenTrade.stopLoss,
        addOpenTrade.takeProfit,
        addOpenTrade.links.closeOrder,
        addOpenTrade.links.modifyOrder,
        addOpenTrade.links.closeByOrder,
        digits
    ) {

        init {
            // the margin rate is read but not kept
            addOpenTrade.marginRate
        }

        val swap = addOpenTrade.swap
        /**
         * Built from the string form so decimal digits are kept; a Double profit of 0.1 stays 0.1
         * rather than the binary double's long expansion.
         */
        private var profit = BigDecimal(addOpenTrade.profit.toString())
        /**
         * Set by the first log of each kind; later logs of that kind use the lower level and must
         * wait out the 10-minute window.
         */
        private var loggedWrongPnl = false
        private var loggedWrongEstimate = false
        /**
         * These change only when a log is written, so the 10-minute throttle counts from the last
         * log.
         */
        private var lastPnlCheckTime = System.nanoTime()
        private var lastEstimateCheckTime = System.nanoTime()

        /**
         * Recomputes profit for the given volume from current prices instead of using the stored
         * profit.
         */
        fun calculateProfit(volume: Double): BigDecimal {
            with(symbolModel) {
                // contractSize and symbolInfo are read from symbolModel, and the volume argument
                // is used here, not this.volume.
                val profit = calculateProfit(
                    symbolName,
                    getCurrentPrice(),
                    openPrice,
                    volume,
                    contractSize,
                    OrderHelper.isBuyCommand(orderType),
                    symbolInfo.profitCalculationMode,
                    Currency(symbolInfo.quoteCurrency)
                )
                val shouldLogAgain = System.nanoTime() - lastPnlCheckTime > TimeUnit.MINUTES.toNanos(10)
                // Logs only when either price is zero, and only on the first occurrence or once 10
                // minutes have passed since the last log; e.g. a log at minute 0 allows another at
                // 12 but not at 5.
                if ((openPrice == 0.0 || getCurrentPrice() == 0.0) && (shouldLogAgain || !loggedWrongPnl)) {
                    lastPnlCheckTime = System.nanoTime()
                    // Android log priorities: WARN the first time, DEBUG on repeats
                    val logLevel = if (loggedWrongPnl) {
                        3
                    } else {
                        loggedWrongPnl = true
                        5
                    }
                    Timber.log(
                        logLevel, "WrongOrderPnL. Calculate profit wrong price",
                        mapOf(
                            Pair("symbolName", symbolName),
                            Pair("currentPrice", getCurrentPrice()),
                            Pair("openPrice", openPrice),
                            Pair("symbolModel", toString())
                        )
                    )
                }
                // The locally computed profit is passed with intermediateSymbols, direction and
                // digits to calculateProfitRate, whose result is what callers receive.
                return calculateProfitRate(
                    profit,
                    symbolInfo,
                    intermediateSymbols,
                    OrderHelper.isBuyCommand(orderType),
                    digits
                )
            }
        }

        /**
         * Estimates the result of closing the order with the specified volume.
         * Swap is prorated to the given [volume] and added to the profit of that volume.
         */
        fun estimateProfit(volume: Double): Double {
            // Example: swap -2.0, this.volume 1.0 and volume 0.5 add -1.0 to the profit before
            // half-up rounding to digits.
            val estimatedPnL = (calculateProfit(volume).addDouble((swap + 0.0) * volume / this.volume).roundHalfUp(digits))
            val calculatedPnl = getProfit()
            val shouldLogAgain = System.nanoTime() - lastEstimateCheckTime > TimeUnit.MINUTES.toNanos(10)
            // The comparison runs only for a full-volume estimate, which can be checked against
            // getProfit, and is throttled like the price check.
            if(volume == this.volume && (shouldLogAgain || !loggedWrongEstimate)){
                // The bounds are 90% and 110% of getProfit, swapped for negatives so the lower
                // bound stays below the upper. For example, 100 gives 90..110, -100 gives
                // -110..-90, and 0 allows only 0.
                val compareTo90 = estimatedPnL.compareTo(calculatedPnl.multiplyByDouble(if (calculatedPnl.signum() < 0) 1.1 else .9))
                val compareTo110 = estimatedPnL.compareTo(calculatedPnl.multiplyByDouble(if (calculatedPnl.signum() < 0) .9 else 1.1))
                if(compareTo90 < 0 || compareTo110 > 0) {
                    // An in-range result does not move this timestamp, so only an actual log
                    // restarts the window.
                    lastEstimateCheckTime = System.nanoTime()
                    // Android log priorities: WARN the first time, DEBUG on repeats
                    val logLevel = if (loggedWrongEstimate) {
                        3
                    } else {
                        loggedWrongEstimate = true
                        5
                    }
                    Timber.log(
                        logLevel, "WrongOrderPnL. Estimated PnL differs order PnL",
                        mapOf(
                            Pair("symbolName", symbolModel.symbolName),
                            Pair("partialProfit", estimatedPnL.toDouble()),
                            Pair("profit", calculatedPnl.toDouble()),
                            Pair("symbolModel", symbolModel.toString())
                        )
                    )
                }
            }
            return estimatedPnL.toDouble()
        }

        /**
         * Returns the profit including swap, rounded to [digits].
         */
        fun getProfit() = profit.addDouble(swap).addDouble(0.0).roundHalfUp(digits)

    }

    /**
     * The placed date and price fill openTime and openPrice, and quantity is taken as is, without
     * the DECIMAL32 rounding used for open orders.
     */
    class PendingOrder constructor(
        addPendingTrade: AddPendingTrade,
        override val symbolModel: SymbolModel,
        digits: Int
    ) : OrderModel(
        addPendingTrade.tradeId.toString(),
        addPendingTrade.symbol,
        addPendingTrade.type,
        addPendingTrade.placedDate,
        addPendingTrade.placedPrice,
        addPendingTrade.quantity,
        addPendingTrade.stopLoss,
        addPendingTrade.takeProfit,
        addPendingTrade.links.closeOrder,
        addPendingTrade.links.modifyOrder,
        addPendingTrade.links.closeByOrder,
        digits
    )


    /**
     * Sorts orders by [openTime], newest first.
     */
    override fun compareTo(other: OrderModel): Int {
        /**
         * Sorts by descending openTime; equal times return 0, so a stable sort keeps their
         * previous order.
         */
        return when {
            this.openTime < other.openTime -> 1
            this.openTime > other.openTime -> -1
            else -> 0
        }
    }
}
