/*
 * Runs DocumentHistoryViewModel against a manager that answers only observeValidationSingle, with
 * a Single that each test supplies. The schedulers keep every step on the calling thread.
 * Subscribing to viewStates starts the load, so the test observer holds the whole sequence, from
 * Loading to the final state, as soon as test() returns. The date formatter is pinned to a
 * pattern, a locale and a time zone, so the subtitle text checked does not vary with the machine
 * running the test.
 */
package com.xm.app.documentvalidation.ui.history

import androidx.test.core.app.ApplicationProvider
import com.trading.core.provider.SchedulerProvider
import com.trading.core.util.FileResult
import com.xm.app.documentvalidation.data.entity.SubmittedDocument
import com.xm.app.documentvalidation.domain.ConfirmDocumentUploadState
import com.xm.app.documentvalidation.domain.DocumentUploadState
import com.xm.app.documentvalidation.domain.DocumentValidationEvent
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.domain.DocumentValidationState
import com.xm.app.documentvalidation.domain.DocumentValidationType
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.user.FormsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The submitted-documents history: a load goes Loading -> Documents (one row per document, newest
 * first as the repository gives them), an empty list gives NoDocuments and a failed fetch gives
 * Error with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentHistoryViewModelTest {

    /**
     * Keeps the fetch and the mapping of its result synchronous; otherwise the Single's list would
     * be delivered after the assertions had already run.
     */
    private val trampoline = object : SchedulerProvider {
        override fun mainThread() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun singleThread() = Schedulers.from { it.run() } as ExecutorScheduler
    }

    /**
     * The Provider builds a new formatter on each call, with pattern dd MMM yyyy, US English and
     * UTC. The view model formats each document's timestamp through it.
     */
    private fun viewModel(documents: Single<List<SubmittedDocument>>) = DocumentHistoryViewModel(
        ApplicationProvider.getApplicationContext(),
        HistoryOnlyManager(documents),
        Provider { SimpleDateFormat("dd MMM yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") } },
        trampoline,
    )

    @Test
    fun `a load lists each submitted document with its date, file type and status`() {
        // Timestamps are epoch seconds. The two documents arrive in this order, and the rows are
        // expected to keep it.
        val vm = viewModel(
            Single.just(
                listOf(
                    SubmittedDocument("pdf", SubmittedDocument.Type.IDENTITY, SubmittedDocument.Status.VALIDATED, 1_700_000_000),
                    SubmittedDocument("jpg", SubmittedDocument.Type.RESIDENCY, SubmittedDocument.Status.CLARIFY, 1_600_000_000),
                )
            )
        )
        val states = vm.viewStates.test()

        val values = states.values()
        // Loading is emitted first, before the list is mapped. With the trampoline schedulers, the
        // final Documents state is already recorded by the time values() is read.
        assertEquals(DocumentHistoryContract.State.Loading, values[0])
        val documents = (values.last() as DocumentHistoryContract.State.Documents).documents
        assertEquals(2, documents.size)
        // The subtitle joins the formatted date and the upper-cased extension with two spaces, a
        // bar and two spaces, so pdf shows as PDF.
        assertEquals("14 Nov 2023  |  PDF", documents[0].subtitle.get())
        // Each Status maps to the DocumentHistoryView.DocumentStatus of the same name: VALIDATED
        // to Validated and CLARIFY to Clarify.
        assertEquals(DocumentHistoryView.DocumentStatus.Validated, documents[0].status.get())
        assertEquals(DocumentHistoryView.DocumentStatus.Clarify, documents[1].status.get())
    }

    @Test
    fun `an empty history shows no documents and a failed fetch shows the error with its retry`() {
        // Each case builds its own view model. An empty list produces no rows and ends in
        // NoDocuments.
        val empty = viewModel(Single.just(emptyList())).viewStates.test()
        assertEquals(DocumentHistoryContract.State.NoDocuments, empty.values().last())

        val failed = viewModel(Single.error(IllegalStateException("offline"))).viewStates.test()
        // Only some non-empty text is required, not the thrown message itself. The Error state
        // also carries StartLoading as the event its retry sends.
        val error = failed.values().last() as DocumentHistoryContract.State.Error
        assertTrue(error.message.isNotEmpty())
        assertEquals(DocumentHistoryContract.Event.StartLoading, error.event)
    }

    /** Answers only the history fetch; the screen calls nothing else. */
    private class HistoryOnlyManager(private val documents: Single<List<SubmittedDocument>>) : DocumentValidationManager {
        override fun observeValidationSingle() = documents
        override fun getEvents(): PublishSubject<DocumentValidationEvent> = error("unused")
        override fun setValidationType(documentValidationType: DocumentValidationType): Completable = error("unused")
        override fun getState(): DocumentValidationState = error("unused")
        override fun clearState() = error("unused")
        override fun formValid(): Observable<Boolean> = error("unused")
        override fun getFormsState(): FormsState = error("unused")
        override fun formsState(): Observable<FormsState> = error("unused")
        override fun uploadDocuments(form: Form): Completable = error("unused")
        override fun submitForms(form: Form): Completable = error("unused")
        override fun confirmDocumentSubmission(): Single<ConfirmDocumentUploadState> = error("unused")
        override fun deleteMedia() = error("unused")
        override fun hasPendingUploadDocuments(): Observable<Boolean> = error("unused")
        override fun deleteDocument(mediaType: MediaType): Completable = error("unused")
        override fun uploadMedia(mediaType: MediaType, fileResult: FileResult.Success): Observable<DocumentUploadState> = error("unused")
        override fun cancelUpload(mediaType: MediaType): Completable = error("unused")
    }
}
