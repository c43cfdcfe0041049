/*
 * Creates a session record for an existing stream and returns the new session id, with all of the
 * work run on the io scheduler. The stream is read once, and the session is stored inside the map
 * step before the id is emitted.
 */
package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.session.StreamSessionRepository
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.bson.types.ObjectId
import org.joda.time.DateTime

internal class CreateStreamSessionUseCase {
    
    private fun insertSession(sessionId: String, streamId: String, title: String, startedAt: DateTime, resolution: String) {
        StreamSessionRepository().createStreamSession(sessionId, streamId, title, startedAt, resolution)
    }

    fun execute(streamId: String, title: String, startedAt: DateTime, resolution: String): Single<String> {
        return StreamRepository().observeStream(streamId)
                .firstOrError()
                .map {
                    // Any status other than LIVE gives the playback_ prefix, so a RECORDED stream
                    // yields playback_ followed by a 24-character ObjectId hex string.
                    val sessionId = "${(if (it.status == AmityStream.Status.LIVE) "live_" else "playback_")}${ObjectId().toHexString()}"
                    insertSession(sessionId, streamId, title, startedAt, resolution)
                    sessionId
                }
                .subscribeOn(Schedulers.io())
    }
}
