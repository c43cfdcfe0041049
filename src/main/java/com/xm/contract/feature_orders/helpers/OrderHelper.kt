/*
 * Classifies order command codes as buy or not-sell and checks that a quantity is a whole multiple
 * of a step, with source-only markers for code parameters.
 */
package com.xm.contract.feature_orders.helpers

import java.math.BigDecimal
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object OrderHelper {

    /**
     * True for the buy command codes 0, 2, 4 and 100; false for every other code.
     */
    @JvmStatic
    fun isBuyCommand(@OrderCommand type: Int): Boolean {
        return when (type) {
            0 -> true
            1 -> false
            2 -> true
            3 -> false
            4 -> true
            5 -> false
            100 -> true
            else -> false
        }
    }

    /**
     * False only for command code 1; true for every other code.
     */
    @JvmStatic
    fun isNotSellCommand(@OrderCommand type: Int): Boolean {
        // Unlike isBuyCommand, codes 3 and 5 give true here.
        return when (type) {
            0 -> true
            1 -> false
            else -> true
        }
    }

    /**
     * Any quantity or step of zero or below returns false before remainder runs.
     * BigDecimal.valueOf takes each double's shortest decimal form, so 0.3 and 0.1 leave remainder
     * 0, where Double % leaves 0.09999999999999998. compareTo ignores scale, so 0.0 counts as
     * zero.
     */
    @JvmStatic
    fun isMultipleOf(quantity: Double, step: Double): Boolean {
        return !(quantity <= 0 || step <= 0) &&
                BigDecimal.valueOf(quantity).remainder(BigDecimal.valueOf(step))
                        .compareTo(BigDecimal.ZERO) == 0
    }

    /**
     * SOURCE retention keeps these markers out of class files.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class OrderCommand

    @Retention(AnnotationRetention.SOURCE)
    annotation class OrderType

    @Retention(AnnotationRetention.SOURCE)
    annotation class OrderOptionType

    @Retention(AnnotationRetention.SOURCE)
    annotation class OrderValidity

    @Retention(AnnotationRetention.SOURCE)
    annotation class QuantityValidity

    @Retention(AnnotationRetention.SOURCE)
    annotation class CloseOrderReason

    @Retention(AnnotationRetention.SOURCE)
    annotation class MathType
}
