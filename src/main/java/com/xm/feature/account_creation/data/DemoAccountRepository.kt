package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface DemoAccountRepository {

    /**
     * Takes the filled form state; the result type is erased to SingleMap<*, *>.
     */
    fun createDemoAccount(formState: FormState): SingleMap<*, *>

    fun getDemoAccountForm(): SingleMap<*, *>

}
