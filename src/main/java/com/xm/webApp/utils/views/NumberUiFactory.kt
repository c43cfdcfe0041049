package com.xm.webapp.utils.views

import android.icu.text.DecimalFormat
import com.xm.webtraderutils.helpers.NumbersHelper

/**
 * Process-wide instances that callers reuse and change instead of creating new ones.
 */
object NumberUiFactory {
    @JvmField
    val currencyInstances = LinkedHashMap<String, NumberUi>()
    @JvmField
    var priceInstance: NumberUi? = null
    @JvmField
    var secondaryInstance: NumberUi? = null

    /**
     * The shared instance for signed values such as a daily change: the global decimal format
     * (a copy) that also writes a plus sign in front of positive numbers.
     */
    @JvmStatic
    fun getSignedInstance(): NumberUi =
        secondaryInstance ?: NumberUi(
            (NumbersHelper.getGlobalDecimalFormat().clone() as DecimalFormat).apply { positivePrefix = "+" }
        ).also { secondaryInstance = it }
}
