package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface InvestorAccountRepository {

    /**
     * The result is a mapped Single; the star projections hide its element type.
     */
    fun createInvestorAccount(formState: FormState): SingleMap<*, *>

    fun getInvestorAccountForm(): SingleMap<*, *>

}
