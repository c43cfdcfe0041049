/*
 * Implements the document validation repository by resolving each endpoint URL from UrlProvider,
 * calling DocumentValidationApi through RxJava and logging every error at debug level. Form
 * submissions and document confirmation return Completables that still pass errors on to
 * subscribers. Form fetches and media uploads instead catch errors and turn them into Error
 * results. Only the CRS and MIFID form URLs get the injected language appended through
 * withLanguage; the history, upload and submit URLs are used as resolved.
 */
package com.xm.app.documentvalidation.data


import javax.inject.Inject
import com.trading.core.util.Logger
import com.trading.core.util.SelectedFile
import com.trading.core.util.tag
import com.xm.app.documentvalidation.Language
import com.trading.model.UrlProvider
import com.trading.model.UrlProvider.Endpoint.CRS_FORM
import com.trading.model.UrlProvider.Endpoint.DOCUMENT_HISTORY_FETCH
import com.trading.model.UrlProvider.Endpoint.DOCUMENT_VALIDATION_SUBMIT
import com.trading.model.UrlProvider.Endpoint.DOCUMENT_VALIDATION_UPLOAD
import com.trading.model.UrlProvider.Endpoint.MIFID_FORM
import com.xm.app.documentvalidation.data.entity.ConfirmDocumentsSubmissionRequest
import com.xm.app.documentvalidation.data.entity.DocumentUploadResponse
import com.xm.app.documentvalidation.data.entity.FormResponse
import com.xm.app.documentvalidation.data.entity.SubmittedDocument
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.data.withLanguage
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.remoteform.Form
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.UUID

class DocumentValidationRepositoryImpl @Inject constructor(
    private val userManager: UserManager,
    private val urlProvider: UrlProvider,
    private val documentValidationApi: DocumentValidationApi,
    private val logger: Logger,
    @Language private val language: String
) : DocumentValidationRepository {

    /**
     * Documents are ordered newest first by timestamp, so timestamps 5, 9, 2 come out as 9, 5, 2;
     * errors are logged and then still reach the subscriber.
     */
    override fun fetchSubmittedDocuments(): Single<List<SubmittedDocument>> = documentValidationApi
        .fetchSubmittedDocuments(urlProvider.getUrl(DOCUMENT_HISTORY_FETCH))
        .map { submittedDocumentsResponse ->
            submittedDocumentsResponse.documents.sortedByDescending { it.timestamp }
        }
        .doOnError {
            logger.debug(tag(), it)
        }

    /**
     * CRS goes through submitVerificationForm, while MIFID below uses submitDocumentsForm with a
     * map that may hold null values.
     */
    override fun submitCrsForm(form: Map<String, Any>): Completable = documentValidationApi.submitVerificationForm(
        url = urlProvider.getUrl(CRS_FORM).withLanguage(language),
        ip = "1.1.1.1",
        formParams = form
    )
        .doOnError { logger.debug(tag(), it) }

    override fun submitMifidForm(form: Map<String, Any?>): Completable = documentValidationApi.submitDocumentsForm(
        url = urlProvider.getUrl(MIFID_FORM).withLanguage(language),
        ip = "1.1.1.1",
        formParams = form
    )
        .doOnError { logger.debug(tag(), it) }

    /**
     * The ids are wrapped unchanged in the request body, so an empty list is sent as an empty
     * request.
     */
    override fun confirmDocumentSubmission(documentIds: List<String>): Completable {
        return documentValidationApi.confirmSubmission(
            url = urlProvider.getUrl(DOCUMENT_VALIDATION_SUBMIT),
            confirmDocumentsRequest = ConfirmDocumentsSubmissionRequest(documentIds)
        ).doOnError { logger.debug(tag(), it) }
    }

    /**
     * Through composeForm, this Single never errors. Callers get Success or Error.
     */
    override fun fetchCrsForm(): Single<FormResponse> = documentValidationApi
        .fetchDocumentBody(urlProvider.getUrl(CRS_FORM).withLanguage(language))
        .compose(this::composeForm)

    // Parses the raw form body; any failure is logged and mapped to FormError
    private fun composeForm(upstream: Single<ResponseBody>) = upstream
        .map { JSONObject(it.string()) }
        .map {
            // Turning a null Form into an exception lets onErrorReturn map it to FormError, the
            // same as a JSON parse failure.
            Form.create(it, false) ?: throw IllegalStateException("Unable to crate Form")
        }
        .map<FormResponse> { FormResponse.Success(it) }
        .doOnError { logger.debug(upstream.tag(), it) }
        .onErrorReturn { FormResponse.Error(it) }

    /**
     * Reads the form through fetchDocumentFile instead of fetchDocumentBody, but parses it with
     * the same composeForm steps.
     */
    override fun fetchMifidForm(): Single<FormResponse> = documentValidationApi
        .fetchDocumentFile(urlProvider.getUrl(MIFID_FORM).withLanguage(language))
        .compose(this::composeForm)

    /**
     * fromCallable waits until subscription to build the request body, so a failure while reading
     * the file stays in the stream and becomes DocumentUploadResponse.Error. On success only the
     * server's documentId is kept.
     */
    override fun uploadMedia(
        id: UUID,
        mediaType: MediaType,
        selectedFile: SelectedFile
    ): Single<DocumentUploadResponse> = Single.fromCallable { selectedFile.requestBody(mediaType) }
        .flatMap { requestBody ->
            documentValidationApi.uploadDocuments(
                id = id,
                url = urlProvider.getUrl(DOCUMENT_VALIDATION_UPLOAD),
                body = requestBody
            )
        }
        .map<DocumentUploadResponse> { response ->
            DocumentUploadResponse.Success(response.documentId)
        }
        .doOnError { logger.debug(tag(), it) }
        .onErrorReturn { DocumentUploadResponse.Error(it) }

    companion object
}
