/*
 * Computes the time window, in seconds, for a candle history request. The end is the current
 * candle's time, or now when there is no candle. The start is one lookback period before the end,
 * pushed back one period at a time until the symbol is within trading hours and not on a holiday.
 * Both ends are then shifted by the helper's time offset and by the raw offset of the custom or
 * default time zone.
 */
package com.xm.webapp.models;

import com.meltelin.sdk.model.OHLCChart;
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.logger.BugTracker;
import com.xm.webtraderutils.helpers.TimeHelper;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CandleArgs implements Serializable {

    public final long startTime;
    public final long endTime;

    public CandleArgs(SymbolInfoModel symbolInfo, long granularityInSeconds, OHLCChart currentCandle) {
        final long granularityMinutes = TimeUnit.SECONDS.toMinutes(granularityInSeconds);
        // The period spans 1000 candles: 300 s is 5 minutes, so 5000 minutes, or 300,000,000 ms.
        // Seconds are truncated to whole minutes first, so any granularity under 60 s gives a
        // period of 0.
        final long candlePeriod = TimeUnit.MINUTES.toMillis(granularityMinutes * 1000);
        long endDateMillis = TimeHelper.currentCalendar().getTimeInMillis();
        if (currentCandle != null) {
            endDateMillis = currentCandle.DT.getTime();
        }

        long startDateRealMillis = endDateMillis - candlePeriod;
        long candidateMillis = startDateRealMillis;
        int tries = 0;
        // After 10 misses the loop gives up, leaving the start 11 periods before the end. It also
        // stops as soon as the candidate is no longer positive.
        while (tries < 10 && candidateMillis > 0) {
            try {
                Calendar calendarWrapper = Calendar.getInstance();
                calendarWrapper.setTimeInMillis(candidateMillis);
                if (symbolInfo.isWithinTradingHours(calendarWrapper) && !symbolInfo.isHoliday(calendarWrapper)) {
                    break;
                } else {
                    candidateMillis -= candlePeriod;
                    tries++;
                }
            } catch (Exception e) {
                BugTracker.getInstance().logAsync(2, "CandleArgs", "CandleArgs - problem in CandleArgs constructor", e, null);
                // fall back to the first candidate when the trading hours check fails
                candidateMillis = startDateRealMillis;
                break;
            }
        }
        startDateRealMillis = candidateMillis;

        // Stepping back can pass the epoch, so the start is clamped to 0 before the offsets are
        // added.
        if (startDateRealMillis <= 0) startDateRealMillis = 0;
        TimeZone zone = TimeHelper.INSTANCE.getCustomTimeZone() != null ? TimeHelper.INSTANCE.getCustomTimeZone() : TimeZone.getDefault();
        startTime = TimeUnit.MILLISECONDS.toSeconds(startDateRealMillis + TimeHelper.INSTANCE.getTimeOffset() + zone.getRawOffset());
        endTime =  TimeUnit.MILLISECONDS.toSeconds(endDateMillis + TimeUnit.SECONDS.toMillis(granularityInSeconds) + TimeHelper.INSTANCE.getTimeOffset() + zone.getRawOffset());
    }

    @Override
    public String toString() {
        return "CandleArgs{" +
                "mStartTime=" + startTime +
                ", mEndTime=" + endTime + "} time => " + new Date(TimeUnit.SECONDS.toMillis(startTime)) + " " + new Date(TimeUnit.SECONDS.toMillis(endTime));
    }
}
