package com.xm.app.documentvalidation.domain

import com.trading.core.util.FileResult
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.webTrader.models.external.user.FormsState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Contract for the document validation flow; each operation returns a concrete RxJava operator
 * type instead of the base Completable, Single or Observable.
 */
internal interface DocumentValidationManager {

    /**
     * A PublishSubject replays nothing, so subscribers only receive events emitted after they
     * subscribe.
     */
    val events: PublishSubject<DocumentValidationEvent>

    fun validateDocument(mediaType: MediaType): CompletablePeek

    fun deleteDocument(mediaType: MediaType): CompletableFromAction

    fun getState(): DocumentValidationState

    fun setValidationType(validationType: DocumentValidationType): CompletableFromAction

    fun clearState()

    fun submitForms(formData: Map<String, Any>): CompletablePeek

    fun observeFormSubmission(): SingleSubscribeOn<Unit>

    fun getFormsState(): FormsState

    fun onFileSelected(mediaType: MediaType, file: FileResult.Success): ObservableDoOnEach<Any>

    fun observeValidationSingle(): SingleDoOnSuccess<Unit>

    /**
     * Typed as Nothing, so this stream can never emit an item and only terminates with an error or
     * completion.
     */
    fun observeErrors(): Observable<Nothing>

    fun observeStateChanges(): ObservableMap<*, Any>

    fun getUploadEvents(): ObservableMap<*, Any>

    fun uploadDocuments(documents: Map<String, Any>): CompletablePeek

    fun reset()
}
