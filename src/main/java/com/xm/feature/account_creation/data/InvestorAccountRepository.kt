/*
 * Contract for investor accounts: fetch the server FormResponse, then submit the filled FormState
 * to receive the new TradingAccountId.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Single
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.model.TradingAccountId

interface InvestorAccountRepository {

    /**
     * Yields the new trading account.
     */
    fun submitInvestorAccountForm(form: FormState): Single<TradingAccountId>

    fun investorAccountForm(): Single<FormResponse>

}
