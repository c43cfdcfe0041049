package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.video.data.session.StreamSessionRepository
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Reports the cached viewing sessions that were never reported or failed to be, in the background
 * once the device has a network (see SendStreamSessionUseCase); failures are logged.
 */
internal class SyncPendingSessionUseCase {

    fun execute() {
        StreamSessionRepository().getPendingSessions()
            .flatMapCompletable { sessions -> SendStreamSessionUseCase().execute(sessions, true) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { AmityLog.e(it) })
    }
}
