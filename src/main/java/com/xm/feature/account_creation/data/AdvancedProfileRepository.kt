/*
 * Contract for the advanced profile: load the form, and either save or submit a FormState, with
 * both writes completing without a value.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.trading.feature.remoteform.domain.FormResponse

interface AdvancedProfileRepository {

    fun saveAdvancedProfileFormV2(form: FormState): Completable

    fun submitAdvancedProfileFormV2(form: FormState): Completable

    fun advancedProfileFormV2(): Single<FormResponse>

}
