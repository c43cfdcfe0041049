/*
 * Implements the repository over DocumentValidationFormApi. Each call first builds a
 * tp-landing-page header from the current URL information and then makes the matching GET or PUT.
 * Loads map the wire RemoteFormResponse to FormResponse, and submits turn the FormState into JSON.
 * The API is held through Lazy, so the Retrofit proxy is created on the first request, not at
 * injection.
 */
package com.xm.feature.document_validation_form.data


import javax.inject.Inject
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import com.trading.feature.remoteform.domain.mapper.toJsonElement
import com.xm.data.LandingPageType
import com.xm.webTrader.managers.UrlInformationManager

import dagger.Lazy

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.trading.feature.remoteform.domain.FormResponse

import javax.inject.Singleton
import com.trading.core.di.qualifier.IOScheduler

@Singleton
class DocumentValidationFormRepositoryImpl @Inject constructor(
    private val documentValidationFormsApi: Lazy<DocumentValidationFormApi>,
    private val urlInformationManager: UrlInformationManager,
    @IOScheduler private val scheduler: Scheduler,
) : DocumentValidationFormRepository {

    /**
     * subscribeOn is on the inner API call, so only that request is forced onto the IO scheduler;
     * the header lookup runs where the caller subscribes.
     */
    override fun crsForm(): Single<FormResponse> = withHeaders()
        .flatMap { documentValidationFormsApi.get().getCrsProfile(headers = it).subscribeOn(scheduler) }
        .map { it.toFormResponse() }

    /**
     * form.toJsonElement() runs once the headers arrive, inside flatMapCompletable, not when
     * submitCrsForm is called.
     */
    override fun submitCrsForm(form: FormState): Completable = withHeaders()
        .flatMapCompletable { headers ->
            documentValidationFormsApi.get()
                .updateCrsProfile(headers = headers, formData = form.toJsonElement())
                .subscribeOn(scheduler)
        }

    override fun mifidForm(): Single<FormResponse> = withHeaders()
        .flatMap { documentValidationFormsApi.get().getMifidProfile(headers = it).subscribeOn(scheduler) }
        .map { it.toFormResponse() }

    override fun submitMifidForm(form: FormState): Completable = withHeaders()
        .flatMapCompletable { headers ->
            documentValidationFormsApi.get()
                .updateMifidProfile(headers = headers, formData = form.toJsonElement())
                .subscribeOn(scheduler)
        }

    /**
     * Emits a map with exactly one header. If getUrlInformation fails, the whole load or submit
     * fails before any request is made.
     */
    private fun withHeaders() =
        urlInformationManager.getUrlInformation().map { mapOf("tp-landing-page" to LandingPageType.MembersArea.toLandingUrl(it)) }
}
