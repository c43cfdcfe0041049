/*
 * Implements SetBalanceRepository over SetBalanceApi, converting between the network form model
 * and the shared remote-form types. The API is held through a Lazy, so it is created on the first
 * call and reused after. Each call passes an empty header map, leaving just the interface's fixed
 * headers.
 */
package com.xm.feature.set_balance.data


import javax.inject.Inject
import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import com.trading.feature.remoteform.domain.mapper.toJsonElement
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class SetBalanceRepositoryImpl @Inject constructor(
    private val setBalanceApi: Lazy<SetBalanceApi>,
) : SetBalanceRepository {
    override fun getSetBalanceDemoForm(): Single<FormResponse> {
        return setBalanceApi.get()
            .fetchSetBalanceDemoForm(emptyMap())
            .map(RemoteFormResponse::toFormResponse)
    }

    override fun submitForm(form: FormState): Completable {
        return setBalanceApi.get().updateSetBalance(
            headers = emptyMap(),
            formData = form.toJsonElement(),
        )
    }
}
