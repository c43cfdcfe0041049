/*
 * Contract for the basic profile: load the server form, submit a filled FormState, and turn a
 * token into the user's Email.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.model.Email

interface BasicProfileRepository {

    /**
     * Yields the form as the server describes it.
     */
    fun basicProfileForm(): Single<FormResponse>

    fun submitBasicProfileForm(
        form: FormState,
    ): Completable

    /**
     * Yields a domain Email, not the raw network response.
     */
    fun createProfile(
        token: String,
    ): Single<Email>

}
