/*
 * Password operations for the three kinds: each get returns the form to show, and each update
 * sends a filled FormState and either completes or fails.
 */
package com.xm.feature.password_update.data

import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ManagePasswordsRepository {
    fun getProfilePassword(): Single<FormResponse>

    fun updateProfilePassword(form: FormState): Completable

    fun updateTradingAccountPassword(form: FormState): Completable

    fun getTradingAccountPassword(): Single<FormResponse>

    fun getReadOnlyPassword(): Single<FormResponse>

    fun updateReadOnlyPassword(form: FormState): Completable

}
