/*
 * Contract for loading and submitting the close-account form, with one fetch method and one submit
 * method for each of the demo and real account kinds.
 */
package com.xm.feature.close_trading_account.data

import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CloseTradingAccountRepository {

    fun submitDemoClose(form: FormState): Completable
    fun geCloseAccountDemo(): Single<FormResponse>

    fun submitRealClose(form: FormState): Completable
    fun geCloseAccountReal(): Single<FormResponse>
}
