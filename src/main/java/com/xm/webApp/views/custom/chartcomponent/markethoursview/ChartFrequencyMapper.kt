/*
 * Turns a chart's interval name and period into a short frequency code, logging and falling back
 * to "M1" for any pair it does not recognise.
 */
package com.xm.webapp.views.custom.chartcomponent.markethoursview

import com.xm.logger.BugTracker

internal object ChartFrequencyMapper{


    @JvmStatic
    fun mapToFrequency(params: HashMap<String, Any>): String {
        // Both casts throw if the key is missing or holds another type; no default applies here.
        val period = params["period"] as Int
        val interval = params["interval"] as String

        // Only "minute" reads period, e.g. period 60 gives "H1" and 240 gives "H4"; the other
        // intervals ignore it.
        return when (interval) {
            "minute" -> when (period) {
                1 -> "M1"
                5 -> "M5"
                15 -> "M15"
                30 -> "M30"
                60 -> "H1"
                240 -> "H4"
                else -> {
                    BugTracker.getInstance().logWithTag(1, "XmMelteLin", "problem in mapping frequency with interval $interval and period: $period")
                    "M1"
                }
            }
            "day" -> "D1"
            "week" -> "W1"
            "year" -> "Y1"
            "month" -> "MN"
            else -> {
                BugTracker.getInstance().logWithTag(1, "XmMelteLin", "problem in mapping frequency with interval $interval and period: $period")
                "M1"
            }
        }
    }

}
