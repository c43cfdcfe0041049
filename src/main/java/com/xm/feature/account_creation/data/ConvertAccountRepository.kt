package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConvertAccountRepository {

    /**
     * Returns a mapped Single whose element type the star projections hide.
     */
    fun convertAccount(formState: FormState): SingleMap<*, *>

    fun getConvertAccountForm(): SingleMap<*, *>

}
