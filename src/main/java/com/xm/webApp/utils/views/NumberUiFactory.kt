package com.xm.webapp.utils.views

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
}
