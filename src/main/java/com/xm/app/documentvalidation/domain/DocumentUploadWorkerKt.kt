package com.xm.app.documentvalidation.domain

import android.os.Handler
import android.os.Looper
import androidx.work.WorkManager
import io.reactivex.rxjava3.core.Observable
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
