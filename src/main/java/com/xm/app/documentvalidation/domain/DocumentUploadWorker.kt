/*
 * Background WorkManager job that uploads one picked file through the repository and ends with
 * either success data (time and document id) or failure. Its input data must hold the media type
 * name and the file path under the companion keys. Progress events come from an injected shared
 * subject, filtered by this work's id and copied into the work's progress data. That subscription
 * starts in init and is disposed when createWork's chain ends or the work is stopped.
 */
package com.xm.app.documentvalidation.domain

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.trading.core.util.Logger
import com.trading.core.util.SelectedFile
import com.trading.core.util.tag
import com.xm.app.documentvalidation.data.DocumentValidationRepository
import com.xm.app.documentvalidation.data.entity.DocumentUploadResponse
import com.xm.app.documentvalidation.data.util.Progress
import com.xm.app.documentvalidation.domain.model.MediaType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@HiltWorker
class DocumentUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    progressSubject: PublishSubject<Progress>,
    private val documentValidationRepository: DocumentValidationRepository,
    private val logger: Logger,
) : RxWorker(context, workerParameters) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Only events whose id matches this work's id are relayed; the same id is passed to
        // uploadMedia below.
        progressSubject.filter { it.id == id }
                .subscribe { progress ->
                    val data = Data.Builder().put(WORK_PROGRESS, progress.progress).build()
                    // Published under WORK_PROGRESS, which UploadWorkObserver reads while the work
                    // is RUNNING.
                    setProgressAsync(data)
                }
                .addTo(disposables)
    }

    override fun createWork(): Single<Result> =
        // Reads the media type and the file to upload from the input data.
        Single.fromCallable {
            // If the type name is missing or matches no MediaType, valueOf throws inside
            // fromCallable, and the chain ends in Result.failure().
            MediaType.valueOf(inputData.getString(ARG_FILE_TYPE).orEmpty()) to
                    SelectedFile(inputData.getString(ARG_FILE_PATH).orEmpty())
        }
                .doOnSuccess { logger.log(Logger.Level.DEBUG, tag(this), "Work created: $it") }
                .flatMap { documentValidationRepository.uploadMedia(id, it.first, it.second) }
                .doOnSuccess { logger.log(Logger.Level.DEBUG, tag(this), "File uploaded: $it") }
                .map { response ->
                    when (response) {
                        is DocumentUploadResponse.Success -> {
                            val data = Data.Builder()
                                    .putLong(WORK_SUCCEEDED, System.currentTimeMillis())
                                    .putString(DOCUMENT_ID, response.documentId)
                                    .build()
                            // WORK_SUCCEEDED and DOCUMENT_ID are the keys UploadWorkObserver reads
                            // once the state is SUCCEEDED.
                            Result.success(data)
                        }
                        is DocumentUploadResponse.Error -> {
                            // An error response ends as failure without throwing and keeps the
                            // file type in the output. A thrown error ends below as a failure with
                            // empty data.
                            Result.failure(
                                    Data.Builder()
                                            .putString(ARG_FILE_TYPE, inputData.getString(ARG_FILE_TYPE))
                                            .build()
                            )
                        }
                    }
                }
                .doOnError { logger.logThrowable(tag(this), it) }
                .onErrorReturn { Result.failure() }
                .doFinally { disposables.dispose() }

    /**
     * createWork's chain is subscribed on the IO pool rather than the default one.
     */
    override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

    override fun onStopped() {
        super.onStopped()
        // Stops relaying progress. If doFinally has already disposed, this second dispose does
        // nothing.
        disposables.dispose()
    }

    /**
     * These key strings must match wherever input, progress and output data are written and read.
     */
    companion object {
        internal const val ARG_FILE_PATH = "ARG_FILE_PATH"
        internal const val ARG_FILE_TYPE = ".ARG_FILE_TYPE"

        internal const val WORK_SUCCEEDED = "WORK_SUCCEEDED"
        internal const val WORK_PROGRESS = "WORK_PROGRESS"
        internal const val DOCUMENT_ID = ".DOCUMENT_ID"
    }
}
