/*
 * Converts app candles into the contract candle type and picks a label for the candle API path.
 * Both are independent extension functions with no shared state, so they can be called in any
 * order.
 */
package com.xm.webTrader.models.internal.candle

import android.net.Uri

import com.xm.webTrader.Environment
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.UserModel
import com.xm.contract.feature_candles.entity.Candle as ContractCandle

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

fun List<Candle>.toContractCandles(): ArrayList<ContractCandle> = mapTo(ArrayList(size)) { candle ->
    val open = candle.mOpenPrice
    val close = candle.mClosePrice
    val high = candle.mHighPrice
    val low = candle.mLowPrice
    // A timestamp that fails ISO zoned parsing is logged and replaced by the current time, so one
    // bad entry never aborts the whole list.
    val stamp = runCatching {
        ZonedDateTime.parse(candle.mTimeStampUTC, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }.getOrElse { err ->
        Timber.w("Cannot parse WebTrader Candle UTC timestamp: %s %s", candle.mTimeStampUTC, err.message)
        ZonedDateTime.now()
    }
    ContractCandle(open, close, high, low, stamp)
}

fun ConfigManager.resolveApiPathSegment(environment: Environment, userModel: UserModel?): String =
    when {
        isCandlesGwEnabled() -> "$environment API GW"
        else -> userModel?.urlModel?.let { urlModel ->
            // An unparsable URL yields an empty segment rather than the fallback label
            try {
                // An empty path makes index 0 throw, which the catch turns into the empty segment.
                Uri.parse(urlModel.getUrl(13)).pathSegments[0]
            } catch (e: Exception) {
                ""
            }
        } ?: "null User"
    }
