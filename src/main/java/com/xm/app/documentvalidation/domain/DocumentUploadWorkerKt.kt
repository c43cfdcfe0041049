package com.xm.app.documentvalidation.domain

import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.trading.core.util.SelectedFile
import com.xm.app.documentvalidation.domain.DocumentUploadWorker.Companion.ARG_FILE_PATH
import com.xm.app.documentvalidation.domain.DocumentUploadWorker.Companion.ARG_FILE_TYPE
import com.xm.app.documentvalidation.domain.model.MediaType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.UUID

/**
 * Each subscription registers its own observer. The stream emits progress, then one terminal
 * result, and then completes.
 */
fun WorkManager.observeUploadWork(workId: UUID): Observable<DocumentUploadWorkResult> =
    Observable.create { emitter ->
        // LiveData observers have to be registered on the main thread.
        Handler(Looper.getMainLooper()).post {
            val liveData = getWorkInfoByIdLiveData(workId)
            liveData.observeForever(UploadWorkObserver(emitter, liveData))
        }
    }

/**
 * Starts the upload of one document in a DocumentUploadWorker and follows it. The work is unique
 * per media type: a new upload for the same slot replaces the one still running.
 */
fun WorkManager.enqueueUniqueWork(mediaType: MediaType, selectedFile: SelectedFile): Observable<DocumentUploadWorkResult> =
    Single.fromCallable {
        val request = OneTimeWorkRequest.Builder(DocumentUploadWorker::class.java)
            .setInputData(workDataOf(ARG_FILE_TYPE to mediaType.name, ARG_FILE_PATH to selectedFile.file.path))
            .build()
        enqueueUniqueWork(mediaType.name, ExistingWorkPolicy.REPLACE, request)
        request.id
    }
        .flatMapObservable(EnqueueUniqueWorkFunction(this))
        .cast(DocumentUploadWorkResult::class.java)
