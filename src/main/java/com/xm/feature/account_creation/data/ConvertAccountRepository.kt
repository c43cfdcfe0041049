/*
 * Contract for account conversion: fetch the server form, then submit the filled FormState to get
 * back an Email.
 */
package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Single
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.model.Email

interface ConvertAccountRepository {

    /**
     * Yields the e-mail address of the converted user.
     */
    fun submitConvertAccountForm(form: FormState): Single<Email>

    fun convertAccountForm(): Single<FormResponse>

}
