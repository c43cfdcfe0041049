/*
 * Implements the repository by passing each call to CloseTradingAccountApi, converting between the
 * remote wire types and the domain form types.
 */
package com.xm.feature.close_trading_account.data


import javax.inject.Inject
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import com.trading.feature.remoteform.domain.mapper.toJsonElement
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Dagger's Lazy defers building the API until the first get() call and returns that same instance
 * afterwards.
 */
class CloseTradingAccountRepositoryImpl @Inject constructor(
    private val closeTradingAccountApi: Lazy<CloseTradingAccountApi>
) : CloseTradingAccountRepository {

    override fun submitDemoClose(form: FormState): Completable =
        closeTradingAccountApi.get().closeDemoAccount(emptyMap(), form.toJsonElement())

    override fun geCloseAccountDemo(): Single<FormResponse> =
        closeTradingAccountApi.get().getDemoCloseForm(emptyMap())
            .map { it.toFormResponse() }

    override fun submitRealClose(form: FormState): Completable =
        closeTradingAccountApi.get().closeRealAccount(emptyMap(), form.toJsonElement())

    override fun geCloseAccountReal(): Single<FormResponse> =
        closeTradingAccountApi.get().getRealCloseForm(emptyMap())
            .map { it.toFormResponse() }
}
