/*
 * Suspending source of account financials that wraps success or failure in a Result.
 */
package com.xm.contract.feature_manage_accounts

import com.xm.contract.feature_manage_accounts.entity.FinancialsResponse

interface ManageAccountsRepositoryContract {

    suspend fun getFinancials(): Result<FinancialsResponse>
}
