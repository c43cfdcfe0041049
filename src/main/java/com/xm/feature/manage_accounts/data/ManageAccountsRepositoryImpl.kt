package com.xm.feature.manage_accounts.data


import javax.inject.Inject
import com.xm.contract.feature_manage_accounts.ManageAccountsRepositoryContract
import com.xm.contract.feature_manage_accounts.entity.FinancialsResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Singleton

@Singleton
internal class ManageAccountsRepositoryImpl @Inject constructor(
    private val api: dagger.Lazy<ManageAccountsApi>
) : ManageAccountsRepository, ManageAccountsRepositoryContract {
    override fun fetchFinancials(): Single<FinancialsResponse> =
        api.get().fetchFinancials()

    /**
     * Always marks the request as coming from the background. A failed call or an empty body
     * comes back as a failed Result.
     */
    override suspend fun getFinancials(): Result<FinancialsResponse> =
        runCatching { requireNotNull(api.get().fetchFinancialsFromBackground(true)) { "empty financials body" } }
}
