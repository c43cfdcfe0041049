package com.xm.webapp.views.custom.chartcomponent.markethoursview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.xm.webapp.R

/**
 * The symbol's trading sessions of the day with the market's state: "Open 24/7", "Open · closes in
 * 2 h 5 min" or "Closed · opens in 40 min", then one "08:00 - 17:00" line per session.
 */
class MarketHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Shows info; null (no symbol information yet) clears the view. */
    fun setMarketDisplayInfo(info: MarketDisplayInfo?) {
        if (info == null) {
            text = ""
            return
        }
        val status = when (val marketStatus = info.marketStatus) {
            MarketStatus.Open247 -> context.getString(R.string.market_hours_open_247)
            is MarketStatus.Open ->
                context.getString(R.string.market_hours_open, formatDuration(marketStatus.millisUntilChange))
            is MarketStatus.Closed ->
                context.getString(R.string.market_hours_closed, formatDuration(marketStatus.millisUntilChange))
        }
        val sessions = info.marketHoursSessions.joinToString("\n") {
            "${format(it.marketOpenTime)} - ${format(it.marketCloseTime)}"
        }
        text = if (sessions.isEmpty()) status else "$status\n$sessions"
    }

    private fun format(time: DisplayedTime): String =
        String.format(Locale.getDefault(), "%02d:%02d", time.hour, time.minute)

    /** Whole hours and minutes, e.g. "2 h 5 min"; under a minute reads "0 min". */
    private fun formatDuration(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        return if (hours > 0) {
            context.getString(R.string.market_hours_duration_hours, hours, minutes)
        } else {
            context.getString(R.string.market_hours_duration_minutes, minutes)
        }
    }
}
