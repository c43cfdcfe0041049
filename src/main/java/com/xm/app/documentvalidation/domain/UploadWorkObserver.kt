/*
 * Turns each WorkInfo change for one upload work into DocumentUploadWorkResult events on an Rx
 * emitter. It is attached with observeForever on the main thread, so it stays until it removes
 * itself. Each final state emits one result, completes the emitter and detaches from the LiveData.
 */
package com.xm.app.documentvalidation.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.trading.core.util.tag
import com.xm.app.documentvalidation.domain.DocumentUploadWorker.Companion.DOCUMENT_ID
import com.xm.app.documentvalidation.domain.DocumentUploadWorker.Companion.WORK_PROGRESS
import com.xm.app.documentvalidation.domain.DocumentUploadWorker.Companion.WORK_SUCCEEDED
import io.reactivex.rxjava3.core.ObservableEmitter

internal class UploadWorkObserver(
    private val emitter: ObservableEmitter<DocumentUploadWorkResult>,
    private val liveData: LiveData<WorkInfo?>
) : Observer<WorkInfo?> {

    override fun onChanged(value: WorkInfo?) {
        // WorkManager gives null while it knows no work under the id.
        val workInfo = value ?: return
        when (workInfo.state) {
            // Queued work emits nothing and the stream stays open.
            WorkInfo.State.ENQUEUED -> Unit
            WorkInfo.State.RUNNING -> {
                // Falls back to 0 when the worker has not set WORK_PROGRESS yet or stored a
                // non-Int value.
                val progress = workInfo.progress.keyValueMap[WORK_PROGRESS] as? Int ?: 0
                emitter.onNext(DocumentUploadWorkResult.OnProgress(progress))
            }
            WorkInfo.State.SUCCEEDED -> {
                // Uses the worker's own finish time when present, otherwise the time this change
                // is seen.
                val timestamp = workInfo.outputData.keyValueMap[WORK_SUCCEEDED] as? Long ?: System.currentTimeMillis()
                val documentId = workInfo.outputData.getString(DOCUMENT_ID).orEmpty()
                emitter.onNext(
                    DocumentUploadWorkResult.Completed(
                        timestamp = timestamp,
                        documentId = documentId
                    )
                )
                emitter.onComplete()
                // observeForever has no lifecycle to end it. Without this, the observer and
                // emitter would stay referenced by the LiveData.
                liveData.removeObserver(this)
            }
            WorkInfo.State.FAILED,
            WorkInfo.State.BLOCKED -> {
                emitter.onNext(
                    DocumentUploadWorkResult.Failed(
                        Throwable("${tag(this@UploadWorkObserver)} ${workInfo.state.name}")
                    )
                )
                emitter.onComplete()
                liveData.removeObserver(this)
            }
            WorkInfo.State.CANCELLED -> {
                // This is also reached when a new upload for the same media type replaces this
                // work.
                emitter.onNext(DocumentUploadWorkResult.Canceled)
                emitter.onComplete()
                liveData.removeObserver(this)
            }
        }
    }
}
