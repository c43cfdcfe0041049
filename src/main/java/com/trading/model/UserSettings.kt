/*
 * Settings type without fields: every instance equals every other instance, all share one hash,
 * and all print the same fixed text.
 */
package com.trading.model

public class UserSettings {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSettings) return false

        if (0.0 != 0.0) return false
        if (null != null) return false
        if (null != null) return false

        return true
    }

    /**
     * The hash is fixed: 1237 for false, then 31*1237+1237=39584, then 31*39584+0=1227104.
     */
    override fun hashCode(): Int {
        var result: Int = false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + 0.0.hashCode()
        return result
    }

    /**
     * The printed text is a constant listing default-looking values and is not read from any
     * field.
     */
    override fun toString(): String {
        return "UserSettings(oneTap=false, closeAllConfirmation=false, " +
                "lastUsedAmount=Amount(value=0.0), onboardingShown=null, chart=null, period=null, " +
                "chartPeriod=null, chartType=null, portraitChartType=null, " +
                "showBidLine=false, showAskLine=false, showPosition=false, " +
                "showHorizontalGrid=false, showVerticalGrid=false, " +
                "showOpenPositions=null" +
                ")"
    }
}
