/*
 * Decides whether the background fund check should go ahead and, if so, turns the financials
 * response into margin levels per real account. invoke checks, in order, notification permission,
 * login, real accounts and the notification throttle, logging and returning null at the first one
 * that fails. Only after all of them pass does it call fetchFinancials, whose exceptions pass
 * through to the caller. The result is the MarginLevels value that
 * PushNotificationMarginLevelUseCase takes as input.
 */
package com.xm.background_task.check_fund.domain


import javax.inject.Inject
import android.util.Log
import com.trading.core.util.notification.NotificationManager
import com.trading.model.MarginLevel
import com.trading.model.toDecimal
import com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepository
import com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl
import com.xm.logger.BugTracker
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Singleton

@Singleton
class GetFinancialMarginLevelUseCase @Inject constructor(
    backgroundTaskCheckFundRepository: BackgroundTaskCheckFundRepositoryImpl,
    private val notificationManager: NotificationManager
) {
    /**
     * Injection asks for the concrete class, but all calls go through the interface type.
     */
    private val repository: BackgroundTaskCheckFundRepository = backgroundTaskCheckFundRepository

    /**
     * Returns the financial margin level for each real account.
     */
    suspend operator fun invoke(): MarginLevels? {
        // Read once up front so the logged value and the later throttle check use the same answer;
        // isEnabled, isUserLoggedIn and hasRealAccount are instead called again by the checks
        // below.
        val isHasBeenNotifiedLessThanThrottleLimit = repository.wasNotifiedRecently()

        BugTracker.getInstance().logAsync(
            Log.VERBOSE, TAG, "Background task started", data = mapOf(
                "notifications enabled" to notificationManager.isEnabled().toString(),
                "user logged-in" to repository.isUserLoggedIn().toString(),
                "user has Real Account" to repository.hasRealAccount().toString(),
                "time" to System.currentTimeMillis().toString(),
                "isHasBeenNotifiedLessThanThrottleLimit" to isHasBeenNotifiedLessThanThrottleLimit.toString(),
            )
        )

        if (!notificationManager.isEnabled()) {
            BugTracker.getInstance().logAsync(
                Log.VERBOSE, TAG, "Background task stopped - user doesn't allowed the notifications.",
                data = mapOf("time" to System.currentTimeMillis().toString())
            )
            return null
        }


        if (!repository.isUserLoggedIn()) {
            BugTracker.getInstance().logAsync(
                Log.VERBOSE, TAG, "Background task stopped - user not logged-in.",
                data = mapOf("time" to System.currentTimeMillis().toString())
            )

            return null
        }

        if (!repository.hasRealAccount()) {
            BugTracker.getInstance().logAsync(
                Log.VERBOSE, TAG, "Background task stopped - user doesn't have real accounts.",
                data = mapOf("time" to System.currentTimeMillis().toString())
            )

            return null
        }

        if (isHasBeenNotifiedLessThanThrottleLimit) {
            BugTracker.getInstance().logAsync(
                Log.VERBOSE, TAG, "Background task stopped - notification less than 1 hour.",
                data = mapOf("time" to System.currentTimeMillis().toString())
            )

            return null
        }

        val response = repository.fetchFinancials()
        // associateBy keys by tradingAccountId, so a repeated id keeps the last account's value.
        // An account with null financials or an Unavailable level maps to null. An available value
        // times 100 gives a percent: 0.123456 becomes 12.3456, then rounds to 12.35.
        val marginsByAccountId = response.realAccounts.associateBy(
            { it.tradingAccountId },
            { it.financials?.let { f ->
                when (val marginLevel = MarginLevel.calculate(f.margin.toDecimal(), f.equity.toDecimal())) {
                    is MarginLevel.Available -> marginLevel.value.times(100).roundToTwoDecimals()
                    is MarginLevel.Unavailable -> null
                }
            } }
        )

        BugTracker.getInstance().logAsync(
            Log.VERBOSE, TAG, "Background task API success",
            data = mapOf("margin levels" to marginsByAccountId.toString())
        )

        return MarginLevels(marginsByAccountId)
    }

    /**
     * Rounds half up to two decimals; infinite and NaN values are returned unchanged.
     */
    private fun Double.roundToTwoDecimals(): Double {
        // BigDecimal(String) cannot parse Infinity or NaN, so these are returned before
        // conversion.
        if (isInfinite() || isNaN()) return this
        // Going through toString keeps the short decimal form: 1.005 becomes 1.01, while the exact
        // binary value of that double would round down to 1.00.
        return BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    private companion object {
        private const val TAG = "BackgroundTaskCheckFund"
    }
}
