/*
 * Data contract for the change-leverage flow: it fetches the leverage form and submits a filled
 * form state as the update.
 */
package com.xm.feature.change_leverage.data

import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.FormResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ChangeLeverageRepository {
    fun updateLeverage(formData: FormState): Completable
    fun getChangeLeverageForm(): Single<FormResponse>
}
