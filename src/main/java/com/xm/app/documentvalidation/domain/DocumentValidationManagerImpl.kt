/*
 * Tracks the upload state of three documents (identity first side, identity second side and
 * residence proof) in one BehaviorSubject. uploadMedia, deleteDocument, setValidationType and
 * deleteMedia write to that state, and formValid, hasPendingUploadDocuments,
 * confirmDocumentSubmission and cancelUpload read it. An upload first passes the validator, then
 * runs as unique work whose results are mapped to DocumentUploadState and written into the slot
 * for its media type. Form submissions go through the repository and announce their outcome on a
 * separate event subject. setValidationType replaces the whole state, so calling it after uploads
 * resets them.
 */
package com.xm.app.documentvalidation.domain


import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.Observer
import androidx.work.Operation
import androidx.work.WorkManager
import com.trading.core.provider.SchedulerProvider
import com.trading.core.util.FileResult
import com.trading.core.util.Logger
import com.trading.core.util.tag
import com.xm.app.documentvalidation.data.DocumentValidationRepository
import com.xm.app.documentvalidation.data.DocumentValidationRepositoryImpl
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.app.documentvalidation.data.entity.SubmittedDocument
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.FormAction
import com.xm.webTrader.models.external.user.FormsState
import com.xm.webTrader.models.external.user.ToLive
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.external.user.ValidationFlow
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.io.File

/**
 * Hilt keeps one instance per activity-retained component, so the upload state survives
 * configuration changes.
 */
@ActivityRetainedScoped
internal class DocumentValidationManagerImpl @Inject constructor(
    private val context: Context,
    private val workManager: WorkManager,
    documentValidationRepository: DocumentValidationRepositoryImpl,
    private val documentValidator: DocumentValidator,
    private val userManager: UserManager,
    private val logger: Logger,
    private val schedulerProvider: SchedulerProvider,
) : DocumentValidationManager {

    /**
     * The implementation is injected but kept under the interface type, so only the interface's
     * methods are used here.
     */
    private val documentValidationRepository: DocumentValidationRepository = documentValidationRepository

    /**
     * Starts with a default state, and new subscribers get the latest state at once, so formValid
     * and hasPendingUploadDocuments emit as soon as they are subscribed.
     */
    private val stateSubject = BehaviorSubject.createDefault(DocumentValidationState())

    /**
     * Events sent while nobody is subscribed are lost, because a PublishSubject does not replay.
     */
    private val events = PublishSubject.create<DocumentValidationEvent>()

    override fun setValidationType(documentValidationType: DocumentValidationType): Completable {
        return Completable.fromAction {
            // Builds a fresh state that carries only the type, so every upload slot falls back to
            // the default values of DocumentValidationState. This runs only when the Completable
            // is subscribed.
            stateSubject.onNext(DocumentValidationState(documentValidationType = documentValidationType))
        }
    }

    override fun getState(): DocumentValidationState {
        // The subject is created with a default value, so the fallback only matters if the subject
        // holds no value.
        return stateSubject.value ?: DocumentValidationState()
    }

    override fun clearState() {
        // Leaves the local upload state untouched and only dispatches CrsSkipped to the user
        // manager.
        userManager.dispatchToLiveAction(
            FormAction.CrsSkipped
        )
    }

    override fun formValid(): Observable<Boolean> {
        // Re-evaluated on each state emission. The user type is read at that moment, so a change
        // of user type alone does not produce a new value.
        return stateSubject.map { state ->
            val userType = userManager.getLoggedInUserModel()?.userType as? UserType.Live
            val isSecondSideUploadOnProgress =
                state.proofOfIdentitySecondSideState is DocumentUploadState.OnProgress
            val isFirstSideUploadOnProgress =
                state.proofOfIdentityFirstSideState is DocumentUploadState.OnProgress
            val isResidenceUploadOnProgress =
                state.proofOfResidenceState is DocumentUploadState.OnProgress

            // Branch order matters: an upload in progress on any slot gives false before the user
            // type is even considered.
            when {
                isFirstSideUploadOnProgress -> {
                    false
                }

                isSecondSideUploadOnProgress -> {
                    false
                }

                isResidenceUploadOnProgress -> {
                    false
                }

                // For these user types a single completed slot is enough. For example, TwoSided
                // with only the residence proof Completed gives true.
                userType is UserType.Live.NotValidated.Pending ||
                    userType is UserType.Live.NotValidated.ClarificationNeeded ||
                    userType is UserType.Live.Validated -> {
                    when (state.documentValidationType) {
                        DocumentValidationType.OneSided -> {
                            val toShow = state.proofOfIdentityFirstSideState is DocumentUploadState.Completed ||
                                state.proofOfResidenceState is DocumentUploadState.Completed
                            toShow
                        }

                        DocumentValidationType.TwoSided -> {
                            val toShow =
                                state.proofOfIdentityFirstSideState is DocumentUploadState.Completed ||
                                    state.proofOfIdentitySecondSideState is
                                        DocumentUploadState.Completed ||
                                    state.proofOfResidenceState is DocumentUploadState.Completed
                            toShow
                        }
                    }
                }

                // NotStarted users need the identity proof complete (both sides when TwoSided) and
                // also the residence proof, unless their flow is StandardOnlyPOI. For example,
                // OneSided with the first side Completed and residence NotUploaded gives true
                // under StandardOnlyPOI and false under any other flow.
                userType is UserType.Live.NotValidated.NotStarted -> {
                    val isPoASubmit = userType.validationFlow is ValidationFlow.Standard.StandardOnlyPOI ||
                        state.proofOfResidenceState is DocumentUploadState.Completed

                    when (state.documentValidationType) {
                        DocumentValidationType.OneSided -> {
                            val toShow = (state.proofOfIdentityFirstSideState is DocumentUploadState.Completed)
                            toShow && isPoASubmit
                        }

                        DocumentValidationType.TwoSided -> {
                            val toShow = (
                                state.proofOfIdentityFirstSideState is DocumentUploadState.Completed &&
                                    state.proofOfIdentitySecondSideState is DocumentUploadState.Completed
                                )
                            toShow && isPoASubmit
                        }
                    }
                }

                else -> {
                    // Reached when no user is logged in, when the user is not Live, or when the
                    // Live subtype is not one of those matched above.
                    Timber.e("Check validation for null userType")
                    false
                }
            }
        }
    }

    /**
     * Throws IllegalStateException when no user is logged in or the user type is not Live.
     */
    override fun getFormsState(): FormsState {
        return userManager.getLoggedInUserModel()?.userType?.let { userType ->
            (userType as? UserType.Live)?.formsState
        } ?: throw IllegalStateException()
    }

    /**
     * Nulls are removed by submittedValues before sending. FormsSubmissionDone is emitted only on
     * completion; an error passes through with no event.
     */
    override fun uploadDocuments(form: Form): Completable =
        documentValidationRepository.submitCrsForm(form.submittedValues())
            .doOnComplete {
                events.onNext(DocumentValidationEvent.FormsSubmissionDone)
            }

    /**
     * Unlike uploadDocuments, this sends the raw retrieveData map, nulls included.
     */
    override fun submitForms(form: Form): Completable = documentValidationRepository
        .submitMifidForm(form.retrieveData())
        .doOnComplete {
            // On success three DeleteDocument events go out in this order: residence, first side,
            // second side. The manager itself deletes nothing here.
            events.onNext(
                DocumentValidationEvent.DeleteDocument(
                    MediaType.PROOF_OF_RESIDENCE
                )
            )
            events.onNext(
                DocumentValidationEvent.DeleteDocument(
                    MediaType.PROOF_OF_IDENTITY_FIRST_SIDE
                )
            )
            events.onNext(
                DocumentValidationEvent.DeleteDocument(
                    MediaType.PROOF_OF_IDENTITY_SECOND_SIDE
                )
            )
        }

    override fun observeValidationSingle(): Single<List<SubmittedDocument>> {
        // No observeOn is applied, so the result arrives on the io scheduler.
        return documentValidationRepository.fetchSubmittedDocuments()
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Completes empty when there is no logged-in user. Non-Live types
     * are filtered out rather than failing.
     */
    override fun formsState(): Observable<FormsState> {
        // The logged-in user is only checked for null at call time; the type itself comes from
        // UserModel.getTypeLive().
        val currentUser = userManager.getLoggedInUserModel()?.let { user ->
            UserModel.getTypeLive()
                .filter { userType -> userType is UserType.Live }
                .map { userType -> userType as UserType.Live }
                .map { liveUserType -> liveUserType.formsState }
                .toObservable()
        }
        return currentUser ?: Observable.empty()
    }

    override fun getEvents(): PublishSubject<DocumentValidationEvent> {
        // The subject itself is returned, so callers can push events as well as observe them.
        return events
    }

    override fun confirmDocumentSubmission(): Single<ConfirmDocumentUploadState> {
        // The state is captured when this method is called, not when the Single is subscribed.
        val state = stateSubject.value ?: DocumentValidationState()
        return state.run {
            // Ids are collected in order: first side, second side (TwoSided only), residence.
            // Slots that are not Completed add null, and those nulls are filtered out. For
            // example, OneSided with a completed first side of id A and a NotUploaded residence
            // gives [A]; a completed second side is ignored under OneSided.
            val documentIds = buildList {
                add((proofOfIdentityFirstSideState as? DocumentUploadState.Completed)?.documentId)
                if (documentValidationType is DocumentValidationType.TwoSided) {
                    add((proofOfIdentitySecondSideState as? DocumentUploadState.Completed)?.documentId)
                }
                add((proofOfResidenceState as? DocumentUploadState.Completed)?.documentId)
            }.filterNotNull()
            // materialize turns completion or error into a Notification value, so this Single
            // reports a repository failure as Failure instead of failing. A Completable never
            // emits onNext, which is why the else branch throws.
            documentValidationRepository.confirmDocumentSubmission(
                documentIds
            ).materialize<Unit>().map<ConfirmDocumentUploadState> { notification ->
                when {
                    // alreadySubmitted is true for every user type except NotStarted, and also when no
                    // user is logged in.
                    notification.isOnComplete -> ConfirmDocumentUploadState.Success(
                        alreadySubmitted = userManager.getLoggedInUserModel()?.userType
                            !is UserType.Live.NotValidated.NotStarted
                    )

                    // The repository's throwable is dropped here and is not logged.
                    notification.isOnError -> ConfirmDocumentUploadState.Failure

                    else -> throw IllegalArgumentException("Unsupported notification: $notification.")
                }
            }.doOnSuccess {
                // The dispatch depends only on Success, not on the alreadySubmitted flag.
                when (it) {
                    is ConfirmDocumentUploadState.Failure -> {
                        // Nothing is dispatched on failure
                    }

                    is ConfirmDocumentUploadState.Success -> {
                        // Moves the live user to PendingVerification once the ids are confirmed.
                        userManager.dispatchToLiveAction(
                            ToLive.PendingVerification
                        )
                    }
                }
            }
        }
    }

    // Stop all the work + clear the state
    override fun deleteMedia() {
        // cancelAllWork reports its progress as LiveData. observeForever must be called on the
        // main thread, so this method must be too.
        val detachLiveData = workManager.cancelAllWork().state

        // A named object is used so the observer can remove itself once the cancel operation
        // settles.
        detachLiveData.observeForever(object : Observer<Operation.State> {
            override fun onChanged(state: Operation.State) {
                // IN_PROGRESS is ignored. SUCCESS and FAILURE lead to the same cleanup, and a
                // failure is only logged.
                if (state !is Operation.State.IN_PROGRESS) {
                    if (
                        state is Operation.State.FAILURE || state is Operation.State.SUCCESS
                    ) {
                        if (state is Operation.State.FAILURE) {
                            logger.debug(tag(), state.throwable)
                        }
                        // Resets every slot and the validation type to their defaults.
                        stateSubject.onNext(DocumentValidationState())
                        // Clean temp folder cache
                        val validationFolder = context.getExternalFilesDir(
                            "TempFolder"
                        )
                        // getExternalFilesDir returns null when external storage is unavailable,
                        // and then there is nothing to delete.
                        if (validationFolder != null) {
                            validationFolder.deleteRecursively()
                        }
                        // Detaches after the first final state; without this the observer would
                        // stay registered forever.
                        detachLiveData.removeObserver(this)
                    }
                }
            }
        })
    }

    override fun hasPendingUploadDocuments(): Observable<Boolean> {
        // True while any slot is OnProgress or Completed. Any other state in every slot gives
        // false.
        return stateSubject
            .map {
                (
                    it.proofOfIdentityFirstSideState is DocumentUploadState.OnProgress ||
                        it.proofOfIdentityFirstSideState is DocumentUploadState.Completed ||
                        it.proofOfIdentitySecondSideState is DocumentUploadState.OnProgress ||
                        it.proofOfIdentitySecondSideState is DocumentUploadState.Completed ||
                        it.proofOfResidenceState is DocumentUploadState.OnProgress ||
                        it.proofOfResidenceState is DocumentUploadState.Completed
                    )
            }
    }

    override fun deleteDocument(mediaType: MediaType): Completable {
        // Cached files are removed first, then the slot is set to NotUploaded; all of this runs on
        // the subscribing thread.
        return Completable.fromAction {
            when (mediaType) {
                MediaType.PROOF_OF_IDENTITY_FIRST_SIDE -> {
                    // Both identity sides match files by the same "proof_of_id" substring.
                    // Deleting either side therefore removes cached files of both sides, but
                    // resets the state of only the side asked for.
                    val cache = context.getExternalFilesDir("TempFolder").getOrCreate()
                        ?.listFiles { _, name ->
                            name.contains("proof_of_id")
                        }

                    cache?.forEach {
                        // The result of delete is ignored, so a file that cannot be removed does
                        // not fail the Completable.
                        it.delete()
                    }

                    // The slot is updated only if the subject holds a value.
                    stateSubject.value?.let {
                        stateSubject.onNext(
                            it.copy(proofOfIdentityFirstSideState = DocumentUploadState.NotUploaded)
                        )
                    }
                }

                MediaType.PROOF_OF_IDENTITY_SECOND_SIDE -> {
                    val cache = context.getExternalFilesDir("TempFolder").getOrCreate()
                        ?.listFiles { _, name ->
                            name.contains("proof_of_id")
                        }
                    cache?.forEach {
                        it.delete()
                    }

                    stateSubject.value?.let {
                        stateSubject.onNext(
                            it.copy(proofOfIdentitySecondSideState = DocumentUploadState.NotUploaded)
                        )
                    }
                }

                MediaType.PROOF_OF_RESIDENCE -> {
                    // Residence files are matched by the "poa" substring in their names.
                    val cache = context.getExternalFilesDir("TempFolder").getOrCreate()
                        ?.listFiles { _, name ->
                            name.contains("poa")
                        }
                    cache?.forEach {
                        it.delete()
                    }

                    stateSubject.value?.let {
                        stateSubject.onNext(
                            it.copy(proofOfResidenceState = DocumentUploadState.NotUploaded)
                        )
                    }
                }
            }
        }
    }

    override fun uploadMedia(
        mediaType: MediaType,
        fileResult: FileResult.Success
    ): Observable<DocumentUploadState> {
        // Validation runs on the io scheduler. Validator errors end the stream with a single
        // state, and no work is enqueued for them.
        return documentValidator.validateFile(fileResult)
            .subscribeOn(schedulerProvider.io())
            .flatMapObservable { result ->
                when (result) {
                    is DocumentValidatorResult.Success -> {
                        // Subscribed on the main thread scheduler. Each work result becomes an
                        // upload state, so one upload emits a sequence such as OnProgress,
                        // OnProgress, Completed.
                        workManager.enqueueUniqueWork(mediaType, result.selectedFile)
                            .subscribeOn(schedulerProvider.mainThread())
                            .map<DocumentUploadState> { uploadWorkResult ->
                                when (uploadWorkResult) {
                                    is DocumentUploadWorkResult.OnProgress -> {
                                        DocumentUploadState.OnProgress(
                                            progress = uploadWorkResult.progress
                                        )
                                    }

                                    is DocumentUploadWorkResult.Completed -> {
                                        // Combines the file chosen by the validator with the
                                        // timestamp and document id from the work. The document id
                                        // is what confirmDocumentSubmission later collects.
                                        DocumentUploadState.Completed(
                                            selectedFile = result.selectedFile,
                                            timestamp = uploadWorkResult.timestamp,
                                            documentId = uploadWorkResult.documentId
                                        )
                                    }

                                    is DocumentUploadWorkResult.Failed -> {
                                        DocumentUploadState.Failed.Unknown(
                                            throwable = uploadWorkResult.throwable
                                        )
                                    }

                                    DocumentUploadWorkResult.Canceled -> {
                                        DocumentUploadState.Canceled
                                    }
                                }
                            }
                    }

                    is DocumentValidatorResult.Error.InvalidType -> {
                        // A rejected file type becomes a final state value rather than an error.
                        Observable.just<DocumentUploadState>(
                            DocumentUploadState.Failed.InvalidType
                        )
                    }

                    is DocumentValidatorResult.Error.SizeExceeded -> {
                        Observable.just<DocumentUploadState>(
                            DocumentUploadState.Failed.SizeExceeded
                        )
                    }
                }
            }
            .onErrorReturn { exception ->
                DocumentUploadState.Failed.Unknown(
                    throwable = exception
                )
            }
            // Save states from results (happy path or error)
            .doOnNext { state ->
                when (state) {
                    // The onErrorReturn above turns any thrown error into Failed.Unknown, so the
                    // stream ends on that value. The rejections are logged at WARN, and Unknown is
                    // logged at debug with its throwable.
                    DocumentUploadState.Failed.InvalidType -> {
                        // Just track for now.
                        logger.log(Logger.Level.WARN, tag(), state.toString())
                    }

                    DocumentUploadState.Failed.SizeExceeded -> {
                        // Just track for now.
                        logger.log(Logger.Level.WARN, tag(), state.toString())
                    }

                    is DocumentUploadState.Failed.Unknown -> {
                        logger.debug(tag(), state.throwable)
                    }

                    else -> { /* Nothing todo */
                    }
                }
            }
            .doOnNext { state ->
                stateSubject.value?.let {
                    // Every emitted state, progress included, is written into the slot for
                    // mediaType, which is how formValid sees OnProgress. This happens only while
                    // the Observable is subscribed.
                    stateSubject.onNext(
                        when (mediaType) {
                            MediaType.PROOF_OF_IDENTITY_FIRST_SIDE -> it.copy(
                                proofOfIdentityFirstSideState = state
                            )

                            MediaType.PROOF_OF_IDENTITY_SECOND_SIDE -> it.copy(
                                proofOfIdentitySecondSideState = state
                            )

                            MediaType.PROOF_OF_RESIDENCE -> it.copy(
                                proofOfResidenceState = state
                            )
                        }
                    )
                }
            }
    }

    override fun cancelUpload(mediaType: MediaType): Completable {
        return Completable.fromAction {
            // Each branch requires its slot to be Completed; otherwise error() throws an
            // IllegalStateException, the Completable fails, and doOnError logs it. When the check
            // passes, the branch only makes sure the temp folder exists and leaves the state
            // unchanged.
            when (mediaType) {
                MediaType.PROOF_OF_IDENTITY_FIRST_SIDE -> {
                    getState().proofOfIdentityFirstSideState.let {
                        if (it !is DocumentUploadState.Completed) {
                            error("Invalid call at validate `${mediaType.javaClass.name}`")
                        }
                    }
                    context.getExternalFilesDir(
                        "TempFolder"
                    ).getOrCreate()
                }

                MediaType.PROOF_OF_IDENTITY_SECOND_SIDE -> {
                    getState().proofOfIdentitySecondSideState.let {
                        if (it !is DocumentUploadState.Completed) {
                            error("Invalid call at validate `${mediaType.javaClass.name}`")
                        }
                    }
                    context.getExternalFilesDir(
                        "TempFolder"
                    ).getOrCreate()
                }

                MediaType.PROOF_OF_RESIDENCE -> {
                    getState().proofOfResidenceState.let {
                        if (it !is DocumentUploadState.Completed) {
                            error("Invalid call at validate `${mediaType.javaClass.name}`")
                        }
                    }
                    context.getExternalFilesDir(
                        "TempFolder"
                    ).getOrCreate()
                }
            }
        }.subscribeOn(schedulerProvider.io())
            .doOnError {
                // The error is logged at debug and still passed on to the subscriber.
                logger.debug(tag(), it)
            }
    }
}

/**
 * The cache folder, made when it does not exist yet; null when external storage is unavailable.
 */
private fun File?.getOrCreate(): File? = this?.apply { if (!exists()) mkdirs() }

/**
 * The form's values with the empty ones left out (the verification form takes no nulls).
 */
private fun Form.submittedValues(): Map<String, Any> =
    retrieveData().mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
