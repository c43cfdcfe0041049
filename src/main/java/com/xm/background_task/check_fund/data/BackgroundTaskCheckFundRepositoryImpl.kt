/*
 * Backs the fund check with local preferences, the margin call config, token expiry and the
 * financials endpoint. saveLastNotificationTime writes the lastNotificationTime preference and
 * wasNotifiedRecently reads it back, so that preference is the throttle state shared between runs.
 */
package com.xm.background_task.check_fund.data


import javax.inject.Inject
import android.content.Context
import com.trading.model.isExpired
import com.xm.contract.background_check_fund.BackgroundTaskMarginCall
import com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig
import com.xm.contract.feature_manage_accounts.ManageAccountsRepositoryContract
import com.xm.contract.feature_manage_accounts.entity.FinancialsResponse
import com.xm.data.AuthenticationRepository
import com.xm.webTrader.managers.UserSharedPreferences
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration

class BackgroundTaskCheckFundRepositoryImpl @Inject constructor(
    private val context: Context,
    private val userSharedPreferences: UserSharedPreferences,
    private val config: BackgroundTaskMarginCallConfig,
    private val authenticationRepository: AuthenticationRepository
) : BackgroundTaskCheckFundRepository {
    /**
     * Resolved through the Hilt entry point on first use, so construction needs no manage accounts
     * repository and only fetchFinancials triggers the lookup.
     */
    private val manageAccountsRepository: ManageAccountsRepositoryContract by lazy {
        EntryPointAccessors
            .fromApplication(context, ManageAccountsRepositoryContractEntryPoint::class.java)
            .manageAccountsRepository()
    }

    override fun saveLastNotificationTime(time: Long) {
        userSharedPreferences.lastNotificationTime = time
    }

    override fun hasRealAccount(): Boolean {
        return userSharedPreferences.hasRealAccount()
    }

    // Logged in while neither the id token nor the access token has expired
    override fun isUserLoggedIn(): Boolean {
        // blockingGet blocks the calling thread until the tokens arrive.
        val tokens = authenticationRepository.getTokens(true).blockingGet()
        return !tokens.idToken.isExpired && !tokens.accessToken.isExpired
    }

    override fun getMarginCallConfig(): BackgroundTaskMarginCall = config.marginCall

    override fun wasNotifiedRecently(): Boolean {
        val timeDiff = System.currentTimeMillis() - userSharedPreferences.lastNotificationTime
        val throttleDuration = Duration.ofSeconds(config.marginCall.throttle.toLong())
        // Throttle is in seconds and the check is inclusive: with throttle 3600 and a notification
        // exactly 3,600,000 ms ago, timeDiff equals the limit and this still returns true.
        return timeDiff <= throttleDuration.toMillis()
    }

    override suspend fun fetchFinancials(): FinancialsResponse {
        // A failed result is thrown here rather than returned, so callers get either the data or
        // an exception.
        return manageAccountsRepository.getFinancials().getOrThrow()
    }
}
