/*
 * Exposes only the Rx financials fetch, which the implementation hands straight to
 * ManageAccountsApi.
 */
package com.xm.feature.manage_accounts.data

import com.xm.contract.feature_manage_accounts.entity.FinancialsResponse

import io.reactivex.rxjava3.core.Single

interface ManageAccountsRepository {
    fun fetchFinancials(): Single<FinancialsResponse>
}
