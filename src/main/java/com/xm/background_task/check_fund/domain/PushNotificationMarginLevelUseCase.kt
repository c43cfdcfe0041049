/*
 * Turns margin levels into at most one margin call notification. pushMarginCallNotification scales
 * the configured limit to a percent and takes the first account in map order whose level is at or
 * below it. For that account it fetches a push token, stamps the notification time, logs an
 * analytics event and sends a notification carrying a deep link. The saved time is what
 * wasNotifiedRecently reads, so a sent notification throttles later runs; when no account
 * qualifies, only a log entry is written.
 */
package com.xm.background_task.check_fund.domain


import javax.inject.Inject
import android.content.Context
import android.util.Log
import com.trading.core.util.notification.NotificationManager
import com.trading.core.util.toLinkedHashMap
import com.xm.analytics.AnalyticsManager
import com.xm.background_task.R
import com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepository
import com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl
import com.xm.data.PushTokenProvider
import com.xm.logger.BugTracker
import com.xm.webTrader.helpers.UrlHelper
import javax.inject.Singleton

@Singleton
class PushNotificationMarginLevelUseCase @Inject constructor(
    private val notificationManager: NotificationManager,
    private val pushTokenProvider: PushTokenProvider,
    backgroundTaskCheckFundRepository: BackgroundTaskCheckFundRepositoryImpl,
    private val context: Context
) {
    private val repository: BackgroundTaskCheckFundRepository = backgroundTaskCheckFundRepository

    /**
     * Triggers push notification if there are margin levels at or below the defined limit.
     */
    fun pushMarginCallNotification(marginLevels: MarginLevels) {
        // The config limit is a fraction, while margin levels are percents. It is scaled in decimal
        // form and toInt truncates: 0.505 gives 50, and 0.29 gives 29.
        val limit = (repository.getMarginCallConfig().limit.toBigDecimal() * 100.toBigDecimal()).toInt()

        //Filter for first element in map with margin level at or below limit (an unavailable level is not)
        val accountIdMarginBelowMinLimit = marginLevels.mapOfTradingAccountIdAndMargin.toLinkedHashMap().filter { it.value?.let { level -> level <= limit } == true }.firstNotNullOfOrNull { it.key }

        // Both the throttle stamp and the analytics event happen before sendNotification, so they
        // are recorded even if sending throws.
        if (accountIdMarginBelowMinLimit != null) {
            val pushToken = pushTokenProvider.getTokenBlocking()
            repository.saveLastNotificationTime(System.currentTimeMillis())
            AnalyticsManager.getInstance().logEvent("margin_call_prompt_shown")
            val title = context.getString(R.string.notification_margin_call_title, "$limit")
            val message = context.getString(R.string.notification_margin_call_copy)
            // The relative path gets the account id as both accountId and userId, plus the push
            // token and its channel.
            val url = UrlHelper.buildUrlWithQueryParams(GOTO_REAL_SWITCH_URL, mapOf(
                "accountId" to "$accountIdMarginBelowMinLimit",
                "token" to pushToken.token,
                "tokenChannel" to "${pushToken.tokenChannel}",
                "userId" to "$accountIdMarginBelowMinLimit",
            ))
            // The link travels in the notification data under the custom_url key.
            notificationManager.sendNotification(title, message, mapOf("custom_url" to url))
        } else {
            BugTracker.getInstance().logAsync(
                Log.VERBOSE, TAG, "Background task stopped - user doesn't need to push notification: Margin Levels are above limit.",
                data = mapOf(
                    "time" to System.currentTimeMillis().toString(),
                    "limit" to "$limit %",
                    "currentMargins" to marginLevels.mapOfTradingAccountIdAndMargin.toString()
                )
            )
        }
    }


    private companion object {
        private const val TAG = "BackgroundTaskCheckFund"
    }
}

/**
 * File-private, so only this use case builds links from it.
 */
private const val GOTO_REAL_SWITCH_URL = "/goto/real/switch/deposit"
