package com.xm.analytics

import com.xm.analytics.parameter.Parameter
import com.xm.analytics.parameter.StringParameter

/**
 * Where a user opened a section from (competitions, copy trading, ...), sent as "entry_point".
 */
enum class AnalyticsEntryPoint(value: String) {
    MENU("Menu"),
    DEEPLINK("Deeplink"),
    PROMO("Promo"),
    GARLADOR_DIALOG("GarladorDialog"),
    SWITCH_ACCOUNT("SwitchAccount");

    val parameter: Parameter = StringParameter("entry_point", value)
}
