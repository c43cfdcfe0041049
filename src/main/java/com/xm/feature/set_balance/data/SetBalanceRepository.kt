/*
 * Hides the set-balance API behind two Rx calls: fetch the demo form as a FormResponse, and submit
 * a FormState.
 */
package com.xm.feature.set_balance.data

import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface SetBalanceRepository {
    fun getSetBalanceDemoForm(): Single<FormResponse>

    fun submitForm(form: FormState): Completable
}
