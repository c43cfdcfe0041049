package com.xm.app.documentvalidation.domain

import com.trading.core.util.FileResult
import com.xm.app.documentvalidation.data.entity.SubmittedDocument
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.user.FormsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Contract for the document validation flow: the upload slots (first and second identity side,
 * proof of residence) and their state, the forms and the submitted-documents history.
 */
internal interface DocumentValidationManager {

    /**
     * A PublishSubject replays nothing, so subscribers only receive events emitted after they
     * subscribe.
     */
    fun getEvents(): PublishSubject<DocumentValidationEvent>

    fun setValidationType(documentValidationType: DocumentValidationType): Completable

    fun getState(): DocumentValidationState

    fun clearState()

    /** Whether the uploaded documents are enough to submit, for every state change. */
    fun formValid(): Observable<Boolean>

    fun getFormsState(): FormsState

    fun formsState(): Observable<FormsState>

    fun uploadDocuments(form: Form): Completable

    fun submitForms(form: Form): Completable

    /** The submitted documents, newest first. */
    fun observeValidationSingle(): Single<List<SubmittedDocument>>

    fun confirmDocumentSubmission(): Single<ConfirmDocumentUploadState>

    /** Stops every upload and clears the state and the cached files. */
    fun deleteMedia()

    fun hasPendingUploadDocuments(): Observable<Boolean>

    fun deleteDocument(mediaType: MediaType): Completable

    fun uploadMedia(mediaType: MediaType, fileResult: FileResult.Success): Observable<DocumentUploadState>

    fun cancelUpload(mediaType: MediaType): Completable
}
