/*
 * Backs the repository with ManagePasswordsApi and sends every call with an empty header map, so
 * only the annotation headers go out. The gets turn each RemoteFormResponse into a FormResponse.
 * The updates turn the FormState into a JsonElement body and pass the API's Completable straight
 * through.
 */
package com.xm.feature.password_update.data


import javax.inject.Inject
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import com.trading.feature.remoteform.domain.mapper.toJsonElement
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Lazy defers creating the Retrofit API until the first call; later get() calls reuse that same
 * instance.
 */
class ManagePasswordsRepositoryImpl @Inject constructor(
    private val managePasswordsApi: Lazy<ManagePasswordsApi>,
) : ManagePasswordsRepository {

    override fun getProfilePassword(): Single<FormResponse> {
        // The map only runs on success; a network or HTTP failure passes straight through as the
        // Single's error.
        return managePasswordsApi.get().getProfilePassword(emptyMap()).map { it.toFormResponse() }
    }

    override fun updateProfilePassword(form: FormState): Completable {
        return managePasswordsApi.get().updateProfilePassword(emptyMap(), form.toJsonElement())
    }

    override fun updateTradingAccountPassword(form: FormState): Completable {
        return managePasswordsApi.get().updateTradingAccountPassword(
            emptyMap(),
            form.toJsonElement()
        )
    }


    override fun getTradingAccountPassword(): Single<FormResponse> {
        return managePasswordsApi.get().getTradingAccountPassword(emptyMap())
            .map { it.toFormResponse() }
    }

    override fun getReadOnlyPassword(): Single<FormResponse> {
        return managePasswordsApi.get().getReadOnlyPassword(emptyMap()).map { it.toFormResponse() }
    }

    override fun updateReadOnlyPassword(form: FormState): Completable {
        return managePasswordsApi.get().updateReadOnlyPassword(emptyMap(), form.toJsonElement())
    }

}
