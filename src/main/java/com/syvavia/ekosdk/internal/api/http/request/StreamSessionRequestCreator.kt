/*
 * Turns watch sessions into the JSON body that reports them. create maps each
 * EkoStreamSessionEntity, in list order, onto one Session, whose @SerializedName keys give the
 * wire names, and wraps the sessions under "sessions". An empty list gives a body with an empty
 * array.
 */
package com.syvavia.ekosdk.internal.api.http.request

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Builds the body that reports watched livestream sessions: one item per session with the
 * stream, how long it was watched, when, and at which resolution.
 */
class StreamSessionRequestCreator(private val streamSessions: List<EkoStreamSessionEntity>) {

    /**
     * Reads the list given at construction on each call, so every call builds a new request
     * object.
     */
    fun create(): StreamSessionRequest = StreamSessionRequest(
        streamSessions.map {
            StreamSessionRequest.Session(
                sessionId = it.sessionId,
                streamId = it.streamId,
                title = it.title,
                watchSeconds = it.watchSeconds,
                startTime = it.startTime,
                endTime = it.endTime,
                resolution = it.resolution
            )
        }
    )

    data class StreamSessionRequest(
        @SerializedName("sessions")
        val sessions: List<Session>
    ) {
        // sessionId and watchSeconds are non-null, so every reported session carries both; the
        // other fields may be sent as null.
        data class Session(
            @SerializedName("sessionId")
            val sessionId: String,
            @SerializedName("streamId")
            val streamId: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("watchSeconds")
            val watchSeconds: Long,
            @SerializedName("startTime")
            val startTime: DateTime?,
            @SerializedName("endTime")
            val endTime: DateTime?,
            @SerializedName("resolution")
            val resolution: String?
        )
    }
}
