package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Single
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.model.TradingAccountId

interface DemoAccountRepository {

    /**
     * Takes the filled form state; yields the new trading account.
     */
    fun submitDemoAccountFormV2(form: FormState): Single<TradingAccountId>

    fun demoAccountFormV2(): Single<FormResponse>

}
