package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.video.data.session.StreamSessionRepository
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

/** Records the watched time and end of a viewing session (a null value leaves that field as it is). */
internal class UpdateStreamSessionUseCase {

    fun execute(sessionId: String, watchSeconds: Long?, endTime: DateTime?): Completable =
        StreamSessionRepository().updateStreamSession(sessionId, watchSeconds, endTime)
}
