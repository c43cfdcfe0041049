/*
 * Drives DocumentsUploadViewModel with a fake DocumentValidationManager. Each test fixes the
 * fake's state and its confirmation outcome. The schedulers run every step on the calling thread,
 * so each accept call has emitted all its states and effects before the next assertion. Each test
 * subscribes to viewStates and viewEffects with test observers and sends Submit, plus
 * ConfirmedSubmit in the second test. It then checks the recorded effects in order, leaving out
 * EnableExitMessage wherever it falls.
 */
package com.xm.app.documentvalidation.ui.documentsupload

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
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.remoteform.Form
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

/**
 * Submitting the uploaded documents: the submit button follows the manager's form check, a
 * one-sided identity with a second side uploaded asks for confirmation first, and a confirmed
 * submission shows the loader, the right message and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsUploadViewModelTest {

    /**
     * Trampoline schedulers serve main, computation and io, and singleThread gets an executor that
     * runs each task inline. Together they keep the view model's Rx chains synchronous; without
     * them the observers would be checked before anything had arrived.
     */
    private val trampoline = object : SchedulerProvider {
        override fun mainThread() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun singleThread() = Schedulers.from { it.run() } as ExecutorScheduler
    }

    /**
     * The UserManager passed in is created without running its constructor, so its fields hold
     * default values.
     */
    private fun viewModel(manager: DocumentValidationManager) =
        DocumentsUploadViewModel(manager, unusedUserManager(), trampoline)

    @Test
    fun `a first submission shows the loader, then the pending-documents message, then leaves`() {
        // formValid answers true, and the confirmation succeeds with alreadySubmitted false. For
        // that outcome the expected sequence after the loader is the pending-documents message,
        // then NavigateBack.
        val vm = viewModel(FakeManager(DocumentValidationState(), ConfirmDocumentUploadState.Success(alreadySubmitted = false)))
        val states = vm.viewStates.test()
        val effects = vm.viewEffects.test()

        vm.accept(DocumentsUploadContract.Event.Submit)

        // submitButtonEnabled follows formValid, which the fake fixes at true.
        assertTrue(states.values().last().submitButtonEnabled)
        // The loader is switched on before confirmDocumentSubmission and off after it, so
        // ToggleLoader(true) and then ToggleLoader(false) come before the outcome's effects.
        assertEquals(
            listOf(
                DocumentsUploadContract.Effect.ToggleLoader(true),
                DocumentsUploadContract.Effect.ToggleLoader(false),
                DocumentsUploadContract.Effect.ShowPendingDocumentsMessage,
                DocumentsUploadContract.Effect.NavigateBack,
            ),
            effects.values().filter { it !is DocumentsUploadContract.Effect.EnableExitMessage },
        )
    }

    @Test
    fun `a one-sided identity with a second side uploaded asks to confirm, and a failure keeps the user on the form`() {
        // Both identity sides hold the same Completed upload while the type is OneSided. That
        // combination makes Submit show a confirmation message instead of sending straight away.
        val completed = DocumentUploadState.Completed(
            com.trading.core.util.SelectedFile(java.io.File("id.png"), com.trading.core.util.FileType.entries.first()), 1L, "doc",
        )
        val state = DocumentValidationState(
            proofOfIdentityFirstSideState = completed,
            proofOfIdentitySecondSideState = completed,
            documentValidationType = DocumentValidationType.OneSided,
        )
        val vm = viewModel(FakeManager(state, ConfirmDocumentUploadState.Failure))
        vm.viewStates.test()
        val effects = vm.viewEffects.test()

        vm.accept(DocumentsUploadContract.Event.Submit)
        // After the user confirms, the fake answers Failure. This is expected to end in ShowError,
        // with NavigateBack nowhere among the effects.
        vm.accept(DocumentsUploadContract.Event.ConfirmedSubmit)

        val shown = effects.values().filter { it !is DocumentsUploadContract.Effect.EnableExitMessage }
        assertTrue(shown.first() is DocumentsUploadContract.Effect.ShowConfirmationMessage)
        assertEquals(DocumentsUploadContract.Effect.ShowError, shown.last())
        assertTrue(DocumentsUploadContract.Effect.NavigateBack !in shown)
    }

    /** The view model keeps a UserManager it never calls: an uninitialised instance stands in. */
    private fun unusedUserManager(): UserManager {
        // Reflection reads the Unsafe singleton from its theUnsafe field. Its allocateInstance
        // then makes a UserManager object without calling any constructor.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, UserManager::class.java) as UserManager
    }

    /**
     * Only the members these tests reach return fixed answers. The rest call error, which throws
     * IllegalStateException, so any unexpected call fails the test.
     */
    private class FakeManager(
        private val state: DocumentValidationState,
        private val confirmation: ConfirmDocumentUploadState,
    ) : DocumentValidationManager {
        override fun formValid(): Observable<Boolean> = Observable.just(true)
        override fun hasPendingUploadDocuments(): Observable<Boolean> = Observable.just(false)
        override fun getState() = state
        override fun confirmDocumentSubmission(): Single<ConfirmDocumentUploadState> = Single.just(confirmation)
        override fun setValidationType(documentValidationType: DocumentValidationType): Completable = Completable.complete()
        override fun deleteMedia() = Unit
        override fun getEvents(): PublishSubject<DocumentValidationEvent> = error("unused")
        override fun clearState() = error("unused")
        override fun getFormsState(): FormsState = error("unused")
        override fun formsState(): Observable<FormsState> = error("unused")
        override fun uploadDocuments(form: Form): Completable = error("unused")
        override fun submitForms(form: Form): Completable = error("unused")
        override fun observeValidationSingle(): Single<List<SubmittedDocument>> = error("unused")
        override fun deleteDocument(mediaType: MediaType): Completable = error("unused")
        override fun uploadMedia(mediaType: MediaType, fileResult: FileResult.Success): Observable<DocumentUploadState> = error("unused")
        override fun cancelUpload(mediaType: MediaType): Completable = error("unused")
    }
}
