package com.xm.background_task.check_fund.data

import com.xm.contract.background_check_fund.BackgroundTaskMarginCall
import com.xm.contract.feature_manage_accounts.entity.FinancialsResponse

/**
 * Repository contract to encapsulate data access for the background fund check.
 *
 * Implementation API:
 *  - [hasRealAccount]: return true if the user has real accounts
 *  - [isUserLoggedIn]: return true if the user is logged in
 *  - [wasNotifiedRecently]: return true if OS notification was already delivered within the configured throttle period
 *  - [saveLastNotificationTime]: save the last notification timestamp
 *  - [fetchFinancials]: Call the financial endpoint
 *
 *
 */
interface BackgroundTaskCheckFundRepository {
    /**
     * Return the margin call config
     */
    fun getMarginCallConfig(): BackgroundTaskMarginCall

    /**
     * Record last notification time
     */
    fun saveLastNotificationTime(time: Long)

    /**
     * Return true if OS notification was already delivered within the configured throttle period
     */
    fun wasNotifiedRecently(): Boolean

    /**
     * Return the financial data
     */
    suspend fun fetchFinancials(): FinancialsResponse

    /**
     * Return true if the user is logged in
     */
    fun isUserLoggedIn(): Boolean

    /**
     * Return true if the user has real accounts
     */
    fun hasRealAccount(): Boolean
}
