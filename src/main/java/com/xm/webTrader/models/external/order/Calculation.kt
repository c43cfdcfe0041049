/*
 * Computes order profits as BigDecimal amounts rounded to a currency's decimal places.
 * calculateProfit works out the raw profit from open and current prices, either rounding each
 * price leg separately or rounding the price difference once, depending on the calculation mode.
 * It then recomputes the figure through the com.trading path and reports any disagreement to
 * BugTracker, but still returns its own result. calculateProfitRate scales a profit by a chain of
 * intermediate symbol quotes, picking ask, bid or their reciprocals by symbol type and by order
 * side or profit sign. isSimpleCalculationMode is the switch both use to pick a branch.
 */
package com.xm.webTrader.models.external.order

import com.trading.calculation.multiplyAsBigDecimal
import com.trading.model.BidAskSpread
import com.trading.model.Price
import com.trading.model.Direction
import com.trading.model.ProfitCalculationMode
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.logger.BugTracker
import com.xm.logger.logProfitMismatchOnce
import com.xm.webTrader.managers.IntermediateSymbol
import com.xm.webTrader.models.Currency
import com.xm.webTrader.roundHalfUp
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.NoWhenBranchMatchedException

/**
 * Folds every intermediate symbol into one Double factor, then applies it to symbolProfit. With an
 * empty list the factor stays 1.0, so only rounding to currencyAccuracy happens. Example: a
 * simple-mode buy with a type-1 symbol at ask 1.2 and a type-2 symbol at bid 0.8 gives 1.2 × 1.25
 * = 1.5, so a profit of 10 becomes 15.
 */
fun calculateProfitRate(
    symbolProfit: BigDecimal,
    symbolInfoModel: SymbolInfoModel,
    intermediateSymbols: List<IntermediateSymbol>,
    isOrderBuy: Boolean,
    currencyAccuracy: Int,
): BigDecimal {
    var profitRate = 1.0

    intermediateSymbols.forEach { intermediateSymbol ->
        // Branches are selected by the ordinal of the intermediate symbol type
        val symbolRate = if (isSimpleCalculationMode(symbolInfoModel.profitCalculationMode)) {
            // For buys, types 1, 3 and 6 take the ask and types 2, 4 and 5 take the reciprocal of
            // the bid. For sells, the same groups take the bid or the reciprocal of the ask. Type
            // 0 adds no conversion.
            when (intermediateSymbol.type.ordinal) {
                0 -> {
                    1.0
                }

                1 -> {
                    if (isOrderBuy) {
                        intermediateSymbol.symbolModel.ask
                    } else {
                        intermediateSymbol.symbolModel.bid
                    }
                }

                // The reciprocal uses Double division, so a zero bid or ask yields infinity, which
                // the guard after the loop catches.
                2 -> {
                    if (isOrderBuy) {
                        1 / intermediateSymbol.symbolModel.bid
                    } else {
                        1 / intermediateSymbol.symbolModel.ask
                    }
                }

                3 -> {
                    if (isOrderBuy) {
                        intermediateSymbol.symbolModel.ask
                    } else {
                        intermediateSymbol.symbolModel.bid
                    }
                }

                4 -> {
                    if (isOrderBuy) {
                        1 / intermediateSymbol.symbolModel.bid
                    } else {
                        1 / intermediateSymbol.symbolModel.ask
                    }
                }

                5 -> {
                    if (isOrderBuy) {
                        1 / intermediateSymbol.symbolModel.bid
                    } else {
                        1 / intermediateSymbol.symbolModel.ask
                    }
                }

                6 -> {
                    if (isOrderBuy) {
                        intermediateSymbol.symbolModel.ask
                    } else {
                        intermediateSymbol.symbolModel.bid
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // Other modes choose by profit sign instead of side: a loss is converted like a buy
            // and a gain or exact zero like a sell. BigDecimal ordering is used, so the scale of
            // the zero does not matter.
            val isProfitNegative =
                symbolProfit < BigDecimal(0.0.toString())
            // Uses the same type groups as the simple branch; only the selector differs.
            when (intermediateSymbol.type.ordinal) {
                0 -> {
                    1.0
                }

                1 -> {
                    if (isProfitNegative) {
                        intermediateSymbol.symbolModel.ask
                    } else {
                        intermediateSymbol.symbolModel.bid
                    }
                }

                2 -> {
                    if (isProfitNegative) {
                        1 / intermediateSymbol.symbolModel.bid
                    } else {
                        1 / intermediateSymbol.symbolModel.ask
                    }
                }

                3 -> {
                    if (isProfitNegative) {
                        intermediateSymbol.symbolModel.ask
                    } else {
                        intermediateSymbol.symbolModel.bid
                    }
                }

                4 -> {
                    if (isProfitNegative) {
                        1 / intermediateSymbol.symbolModel.bid
                    } else {
                        1 / intermediateSymbol.symbolModel.ask
                    }
                }

                5 -> {
                    if (isProfitNegative) {
                        1 / intermediateSymbol.symbolModel.bid
                    } else {
                        1 / intermediateSymbol.symbolModel.ask
                    }
                }

                6 -> {
                    if (isProfitNegative) {
                        intermediateSymbol.symbolModel.ask
                    } else {
                        intermediateSymbol.symbolModel.bid
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Accumulated in Double, so the factor carries binary rounding before it reaches the
        // BigDecimal multiply.
        profitRate *= symbolRate
    }
    // A non-positive, NaN or infinite factor is not applied. The unconverted, unrounded
    // symbolProfit is returned after logging, instead of throwing.
    if (profitRate <= 0.0 || profitRate.isNaN() || profitRate.isInfinite()) {
        BugTracker.getInstance().logWithExtras(
            1,
            "Something went wrong with profitRate calculation",
            mapOf("profitRate" to profitRate.toString())
        )
        return symbolProfit
    }

    return symbolProfit.multiplyByDouble(profitRate).roundHalfUp(currencyAccuracy)
}


/**
 * Modes 0 and 5 are simple; 1, 3, 4 and every other code, negatives included, are not. The
 * explicit false branch matches the default.
 */
fun isSimpleCalculationMode(profitCalculationMode: Int): Boolean =
    when (profitCalculationMode) {
        0 -> true

        1, 3, 4 -> false

        5 -> true

        else -> false
    }

/**
 * Converting through toString builds the BigDecimal from the Double's shortest decimal form, so
 * 0.1 adds exactly 0.1 rather than its long binary expansion.
 */
fun BigDecimal.addDouble(value: Double): BigDecimal =
    this.add(BigDecimal(value.toString()))

/**
 * Uses the same string conversion as addDouble, so Double factors multiply as their printed
 * decimal values.
 */
fun BigDecimal.multiplyByDouble(value: Double): BigDecimal =
    this.multiply(BigDecimal(value.toString()))

/**
 * Returns the first calculation even when the cross-check disagrees; the second result only feeds
 * the mismatch report.
 */
fun calculateProfit(
    symbolName: String,
    currentPrice: Double,
    openPrice: Double,
    quantity: Double,
    contractSize: Double,
    isOrderBuy: Boolean,
    calculationMode: Int,
    currency: Currency
): BigDecimal {
    val isSimpleCalcMode = isSimpleCalculationMode(calculationMode)
    val currencyAccuracy = currency.decimalPlaces
    // Simple modes round each leg (price times volume) with roundHalfUp before subtracting. Other
    // modes subtract the prices exactly as BigDecimals and round once, so the two can differ in
    // the last digit.
    val profit =
        if (isSimpleCalcMode) {
            // A buy gains when the current price exceeds the open price; the sell branch swaps the
            // operands.
            if (isOrderBuy) {
                BigDecimal(currentPrice.toString())
                    .multiplyByDouble(quantity * contractSize)
                    .roundHalfUp(currencyAccuracy) -
                        BigDecimal(openPrice.toString())
                            .multiplyByDouble(quantity * contractSize)
                            .roundHalfUp(currencyAccuracy)
            } else {
                BigDecimal(openPrice.toString())
                    .multiplyByDouble(quantity * contractSize)
                    .roundHalfUp(currencyAccuracy) -
                        BigDecimal(currentPrice.toString())
                            .multiplyByDouble(quantity * contractSize)
                            .roundHalfUp(currencyAccuracy)
            }
        } else {
            if (isOrderBuy) {
                BigDecimal(currentPrice.toString())
                    .subtract(BigDecimal(openPrice.toString()))
                    .multiplyByDouble(quantity * contractSize)
                    .roundHalfUp(currencyAccuracy)
            } else {
                BigDecimal(openPrice.toString())
                    .subtract(BigDecimal(currentPrice.toString()))
                    .multiplyByDouble(quantity * contractSize)
                    .roundHalfUp(currencyAccuracy)
            }
        }

    // Cross-check against the new profit calculation and report mismatches
    val profitCalculationModeNew = ProfitCalculationMode.valueOfOrNull(calculationMode)
        ?: ProfitCalculationMode.OTHER
    val bidAsk = BidAskSpread(Price(currentPrice), Price(currentPrice))
    val direction = if (isOrderBuy) Direction.BUY else Direction.SELL
    // This is the same Double product the first calculation uses, so both paths start from
    // identical volumes.
    val volume = quantity * contractSize
    val newCurrency = com.trading.core.util.Currency(currency.currencyCode)
    // Scale comes from this type's fractionDigits rather than currency.decimalPlaces, so each path
    // rounds by its own source.
    val newCurrencyAccuracy = newCurrency.fractionDigits
    // Branches are selected by the ordinal of the profit calculation mode
    val newProfit = when (profitCalculationModeNew.ordinal) {
        // Ordinals 0 and 4 round each leg with HALF_UP before subtracting. For example, leg
        // products of 1.005 and 1.004 at two digits give 1.01 − 1.00 = 0.01.
        0, 4 -> when (direction) {
            Direction.BUY ->
                multiplyAsBigDecimal(currentPrice, volume)
                    .setScale(newCurrencyAccuracy, RoundingMode.HALF_UP)
                    .subtract(
                        multiplyAsBigDecimal(openPrice, volume)
                            .setScale(newCurrencyAccuracy, RoundingMode.HALF_UP)
                    )

            Direction.SELL ->
                multiplyAsBigDecimal(openPrice, volume)
                    .setScale(newCurrencyAccuracy, RoundingMode.HALF_UP)
                    .subtract(
                        multiplyAsBigDecimal(currentPrice, volume)
                            .setScale(newCurrencyAccuracy, RoundingMode.HALF_UP)
                    )
        }

        // These ordinals subtract prices exactly, convert the difference back to Double and round
        // once: a product of 0.001 at two digits gives 0.00. Any other ordinal throws, which
        // aborts the whole call, not just the check.
        1, 2, 3, 5, 6 -> when (direction) {
            Direction.BUY ->
                multiplyAsBigDecimal(
                    BigDecimal(currentPrice.toString())
                        .subtract(BigDecimal(openPrice.toString()))
                        .toDouble(),
                    volume
                ).setScale(newCurrencyAccuracy, RoundingMode.HALF_UP)

            Direction.SELL ->
                multiplyAsBigDecimal(
                    BigDecimal(openPrice.toString())
                        .subtract(BigDecimal(currentPrice.toString()))
                        .toDouble(),
                    volume
                ).setScale(newCurrencyAccuracy, RoundingMode.HALF_UP)
        }

        else -> throw NoWhenBranchMatchedException()
    }
    // compareTo ignores scale, so 1.50 and 1.5 count as equal; only differing values are reported.
    if (profit.compareTo(newProfit) != 0) {
        // Carries every input and both outputs so a mismatch can be reproduced from the report
        // alone.
        BugTracker.getInstance().logProfitMismatchOnce(
            mapOf(
                "in_currentPrice" to currentPrice.toString(),
                "in_openPrice" to openPrice.toString(),
                "in_quantity" to quantity.toString(),
                "in_contractSize" to contractSize.toString(),
                "in_isOrderBuy" to isOrderBuy.toString(),
                "in_calculationMode" to calculationMode.toString(),
                "in_currency" to currency.currencyCode,
                "in_profitCalculationMode" to profitCalculationModeNew.code.toString(),
                "out_profit" to profit.toString(),
                "out_newProfit" to newProfit.toString(),
                "symbolName" to symbolName
            ),
            symbolName
        )
    }

    return profit
}
