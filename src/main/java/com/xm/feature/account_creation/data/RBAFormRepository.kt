/*
 * Contract for the risk-based form: load it as a FormResponse, and submit a filled FormState with
 * no result value.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.trading.feature.remoteform.domain.FormResponse

interface RBAFormRepository {

    fun getRBAForm(): Single<FormResponse>

    fun submitRBAForm(
        form: FormState,
    ): Completable

}
