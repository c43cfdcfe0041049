/*
 * Each test builds FormsViewModel from a page, an optional saved form, fake manager and
 * repository, and schedulers that run on the calling thread. It then drives the model with accept
 * or onRetry and records viewStates and viewEffects. The fake repository answers form fetches from
 * a queue and logs which form each fetch was for. The fake manager returns one configurable
 * Completable for uploads and submissions and counts clearState calls. Tests that pass a saved
 * form give an empty queue, so any fetch there would end in an error.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms

import com.trading.core.provider.SchedulerProvider
import com.trading.core.util.FileResult
import com.trading.core.util.SelectedFile
import com.xm.app.documentvalidation.data.DocumentValidationRepository
import com.xm.app.documentvalidation.data.entity.FormResponse
import com.xm.app.documentvalidation.data.entity.SubmittedDocument
import com.xm.app.documentvalidation.domain.ConfirmDocumentUploadState
import com.xm.app.documentvalidation.domain.DocumentUploadState
import com.xm.app.documentvalidation.domain.DocumentValidationEvent
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.domain.DocumentValidationState
import com.xm.app.documentvalidation.domain.DocumentValidationType
import com.xm.app.documentvalidation.data.entity.DocumentUploadResponse
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.app.documentvalidation.ui.validationforms.ValidationForms
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webTrader.models.external.remoteform.FormPage
import com.xm.webTrader.models.external.remoteform.FormRow
import com.xm.webTrader.models.external.remoteform.Visibility
import com.xm.webTrader.models.external.user.FormsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * One validation form: loaded from the server for its page (a failed load offers a retry), a failed
 * submit keeps the form and reports the page, "remind me later" skips the form and closes the forms.
 */
@RunWith(RobolectricTestRunner::class)
class FormsViewModelTest {

    /**
     * All work runs at once on the calling thread, so states and effects are recorded before each
     * assertion.
     */
    private val trampoline = object : SchedulerProvider {
        override fun mainThread() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun singleThread() = Schedulers.from { it.run() } as ExecutorScheduler
    }

    /**
     * This is the smallest form possible: one page, one row and one remind-me-later button
     * labelled "Later" with Visibility.Always. That label reappears in the expected WithForm
     * state.
     */
    private val form = Form(
        pages = listOf(FormPage(listOf(FormRow(listOf(FormItem.Element.RemindMeLaterButton("Later", Visibility.Always)))))),
        javascript = null,
    )

    @Test
    fun `the page's form is fetched and shown with its remind-me-later button`() {
        // A single queued Success means exactly one fetch can succeed.
        val repository = FakeRepository(listOf(FormResponse.Success(form)))
        val states = viewModel(ValidationForms.Page.MIFID_FORM_PAGE, FakeManager(), repository).viewStates.test()

        // The MIFID page leads to fetchMifidForm, called once, and never to the CRS fetch.
        assertEquals(listOf("mifid"), repository.fetched)
        // The first argument is submitButtonEnabled, false before any FormValid event. The button
        // state carries the label taken from the form's item.
        assertEquals(
            FormsContract.State.WithForm(false, FormsViewBindingModel.RemindMeLaterButtonState.Visible("Later")),
            states.values().last(),
        )
    }

    @Test
    fun `a failed load shows the error and retry loads again`() {
        val failure = IllegalStateException("offline")
        // The first fetch takes the Error and the retry takes the Success, in queue order.
        val repository = FakeRepository(listOf(FormResponse.Error(failure), FormResponse.Success(form)))
        val vm = viewModel(ValidationForms.Page.CRS_FORM_PAGE, FakeManager(), repository)
        val states = vm.viewStates.test()
        assertEquals(FormsContract.State.WithError(failure), states.values().last())

        vm.onRetry()

        // The retry fetches the same page's form again, so both entries are "crs".
        assertEquals(listOf("crs", "crs"), repository.fetched)
        assertTrue(states.values().last() is FormsContract.State.WithForm)
    }

    @Test
    fun `a failed submit keeps the form and reports its page`() {
        val failure = IllegalStateException("rejected")
        // The form is passed in already loaded. The manager's submit Completable fails with the
        // given error.
        val vm = viewModel(ValidationForms.Page.CRS_FORM_PAGE, FakeManager(submit = Completable.error(failure)), FakeRepository(emptyList()), form)
        val states = vm.viewStates.test()
        val effects = vm.viewEffects.test()

        // FormValid(true) comes first, which lets the submit proceed and leaves the submit button
        // enabled.
        vm.accept(FormsContract.Event.FormValid(true))
        vm.accept(FormsContract.Event.Submit)

        // The expected order is the spinner on, the spinner off, then the error tagged with the
        // CRS page.
        assertEquals(
            listOf(
                FormsContract.Effect.ShowFormSubmitting(true),
                FormsContract.Effect.ShowFormSubmitting(false),
                FormsContract.Effect.ShowFormError(failure, ValidationForms.Page.CRS_FORM_PAGE),
            ),
            effects.values(),
        )
        // After the failure the state is still WithForm, with the submit button left enabled.
        assertEquals(true, (states.values().last() as FormsContract.State.WithForm).submitButtonEnabled)
    }

    @Test
    fun `remind me later skips the form and closes the forms`() {
        val manager = FakeManager()
        // The form is passed in and the repository is empty, so the test needs no fetch.
        val vm = viewModel(ValidationForms.Page.CRS_FORM_PAGE, manager, FakeRepository(emptyList()), form)
        vm.viewStates.test()
        val effects = vm.viewEffects.test()

        vm.accept(FormsContract.Event.RemindMeLater)

        // Remind-me-later clears the manager's state exactly once.
        assertEquals(1, manager.cleared)
        // CloseValidationForms is the only effect, so no submit effect is emitted on this path.
        assertEquals(listOf<FormsContract.Effect>(FormsContract.Effect.CloseValidationForms), effects.values())
    }

    private fun viewModel(
        page: ValidationForms.Page,
        manager: DocumentValidationManager,
        repository: DocumentValidationRepository,
        savedForm: Form? = null,
    ) = FormsViewModel(page, savedForm, manager, repository, unusedUserManager(), trampoline)

    /** These paths never reach the user: an uninitialised instance stands in. */
    private fun unusedUserManager(): UserManager {
        // Reflection reads the JDK's single Unsafe instance from its private field theUnsafe,
        // after making that field accessible.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates a UserManager without running any constructor, so all its
        // fields hold their default values.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, UserManager::class.java) as UserManager
    }

    /** Answers the form fetches in order and records which form was asked for. */
    private class FakeRepository(responses: List<FormResponse>) : DocumentValidationRepository {
        /**
         * The queue is a copy of the responses, and each fetch removes its head. Once it is empty,
         * removeFirst throws inside fromCallable, and Single delivers that as an error.
         */
        private val answers = ArrayDeque(responses)
        /**
         * This list records the order of fetches, one entry per subscribed fetch.
         */
        val fetched = mutableListOf<String>()
        /**
         * fromCallable runs only on subscription, so a fetch is recorded when the view model
         * subscribes, not when it calls the method.
         */
        override fun fetchCrsForm(): Single<FormResponse> = Single.fromCallable { fetched += "crs"; answers.removeFirst() }
        override fun fetchMifidForm(): Single<FormResponse> = Single.fromCallable { fetched += "mifid"; answers.removeFirst() }
        override fun fetchSubmittedDocuments(): Single<List<SubmittedDocument>> = error("unused")
        override fun submitCrsForm(form: Map<String, Any>): Completable = error("unused")
        override fun submitMifidForm(form: Map<String, Any?>): Completable = error("unused")
        override fun confirmDocumentSubmission(documentIds: List<String>): Completable = error("unused")
        override fun uploadMedia(id: UUID, mediaType: MediaType, selectedFile: SelectedFile): Single<DocumentUploadResponse> = error("unused")
    }

    private class FakeManager(private val submit: Completable = Completable.complete()) : DocumentValidationManager {
        /**
         * This counts clearState calls; the remind-me-later test expects exactly one.
         */
        var cleared = 0
        override fun clearState() { cleared++ }
        /**
         * Uploads and form submissions return the same Completable, so one constructor argument
         * makes either succeed or fail.
         */
        override fun uploadDocuments(form: Form): Completable = submit
        override fun submitForms(form: Form): Completable = submit
        override fun getEvents(): PublishSubject<DocumentValidationEvent> = error("unused")
        override fun setValidationType(documentValidationType: DocumentValidationType): Completable = error("unused")
        override fun getState(): DocumentValidationState = error("unused")
        override fun formValid(): Observable<Boolean> = error("unused")
        override fun getFormsState(): FormsState = error("unused")
        override fun formsState(): Observable<FormsState> = error("unused")
        override fun observeValidationSingle(): Single<List<SubmittedDocument>> = error("unused")
        override fun confirmDocumentSubmission(): Single<ConfirmDocumentUploadState> = error("unused")
        override fun deleteMedia() = error("unused")
        override fun hasPendingUploadDocuments(): Observable<Boolean> = error("unused")
        override fun deleteDocument(mediaType: MediaType): Completable = error("unused")
        override fun uploadMedia(mediaType: MediaType, fileResult: FileResult.Success): Observable<DocumentUploadState> = error("unused")
        override fun cancelUpload(mediaType: MediaType): Completable = error("unused")
    }
}
