package com.elvivik.socialcloud.sdk.streamapi

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

/**
 * The stream work the video player and broadcaster call on (StreamFunction implements it over the
 * stream repositories and the viewing-session cache).
 */
interface StreamFunctionInterface {

    /** Starts a viewing session of the stream; emits the new session id. */
    fun createStreamSession(streamId: String, title: String, startedAt: DateTime, resolution: String): Single<String>

    /** Creates a stream to broadcast; emits its id and the url to broadcast to. */
    fun createVideoStreaming(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String?
    ): Single<Pair<String, String>>

    fun disposeVideoStreaming(streamId: String): Completable

    fun getStreamData(streamId: String): Single<PartialStreamData>

    /** Reports the cached viewing sessions not yet reported, in the background. */
    fun syncPendingSession()

    /** Records how long the session has watched and when it ended. */
    fun updateStreamSession(sessionId: String, watchSeconds: Long?, endTime: DateTime?): Completable
}
