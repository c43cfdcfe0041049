/*
 * A BehaviorSubject of FormsState is passed through a stub DocumentValidationManager into
 * ValidationFormsViewModel, and its viewStates are recorded with a TestObserver. All schedulers
 * run work on the calling thread, so each onNext reaches the recorded states before the next
 * assertion runs. A test pushes forms states one after another and compares the last view state
 * each time.
 */
package com.xm.app.documentvalidation.ui.validationforms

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
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The CRS / MiFID forms pages: each submission the user's forms state records marks its form's tab
 * (CrsSubmitted / MifidSubmitted), the last of two forms included; the state the screen opens with
 * marks nothing (no state is emitted before a transition).
 */
@RunWith(RobolectricTestRunner::class)
class ValidationFormsViewModelTest {

    /**
     * Every scheduler runs its work at once on the caller's thread; singleThread wraps an executor
     * that runs each task directly.
     */
    private val trampoline = object : SchedulerProvider {
        override fun mainThread() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun singleThread() = Schedulers.from { it.run() } as ExecutorScheduler
    }

    @Test
    fun `each submitted form of a CRS and MiFID user marks its own tab`() {
        // createDefault makes the subject hand NotSubmitted to the view model as soon as it
        // subscribes; this is the opening value that must yield nothing.
        val formsState = BehaviorSubject.createDefault<FormsState>(FormsState.CrsAndMifid.NotSubmitted)
        val states = ValidationFormsViewModel(FormsOnlyManager(formsState), trampoline).viewStates.test()
        // The view model emits a state only on a transition: the opening forms state gives none.
        states.assertNoValues()

        // NotSubmitted to CrsSubmitted is the first transition, so it gives the first recorded
        // state.
        formsState.onNext(FormsState.CrsAndMifid.CrsSubmitted)
        // last() is compared instead of the whole list, so a repeated emission of the same state
        // would not fail this check.
        assertEquals(ValidationFormsContract.State.CrsSubmitted, states.values().last())

        // Both done now: the form that was still missing (MiFID) is the one just submitted.
        formsState.onNext(FormsState.CrsAndMifid.Submitted)
        assertEquals(ValidationFormsContract.State.MifidSubmitted, states.values().last())
    }

    @Test
    fun `an already submitted state at start marks nothing`() {
        // The first and only value is already a submitted one, and with no earlier value there is
        // no transition to report.
        val formsState = BehaviorSubject.createDefault<FormsState>(FormsState.CrsOnly.Submitted)
        val states = ValidationFormsViewModel(FormsOnlyManager(formsState), trampoline).viewStates.test()

        states.assertNoValues()
    }

    /** Answers only the forms state; the view model reads nothing else. */
    private class FormsOnlyManager(private val formsState: Observable<FormsState>) : DocumentValidationManager {
        /**
         * This is the only working override. Every other one throws IllegalStateException through
         * error("unused"), so any call the view model made to them would fail the test.
         */
        override fun formsState(): Observable<FormsState> = formsState
        override fun observeValidationSingle(): Single<List<SubmittedDocument>> = error("unused")
        override fun getEvents(): PublishSubject<DocumentValidationEvent> = error("unused")
        override fun setValidationType(documentValidationType: DocumentValidationType): Completable = error("unused")
        override fun getState(): DocumentValidationState = error("unused")
        override fun clearState() = error("unused")
        override fun formValid(): Observable<Boolean> = error("unused")
        override fun getFormsState(): FormsState = error("unused")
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
