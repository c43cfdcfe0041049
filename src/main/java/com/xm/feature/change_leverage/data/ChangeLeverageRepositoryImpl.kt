/*
 * Implements the leverage repository over the Retrofit API, converting between the remote-form
 * domain types and the network shapes in both directions. The API is obtained through Lazy on
 * first use.
 */
package com.xm.feature.change_leverage.data


import javax.inject.Inject
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import com.trading.feature.remoteform.domain.mapper.toJsonElement
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ChangeLeverageRepositoryImpl @Inject constructor(
    private val changeLeverageApi: Lazy<ChangeLeverageApi>,
) : ChangeLeverageRepository {
    /**
     * The form state is converted to a JsonElement for the PUT body; no extra headers are passed.
     */
    override fun updateLeverage(form: FormState): Completable {
        return changeLeverageApi.get().updateLeverage(formData = form.toJsonElement())
    }

    /**
     * Each response is mapped to the domain FormResponse; errors pass through the Single
     * unchanged.
     */
    override fun getChangeLeverageForm(): Single<FormResponse> =
        changeLeverageApi.get().getLeverageForm().map { response -> response.toFormResponse() }
}
