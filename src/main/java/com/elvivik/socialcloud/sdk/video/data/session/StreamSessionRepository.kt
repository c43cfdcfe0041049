package com.elvivik.socialcloud.sdk.video.data.session

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity
import com.elvivik.socialcloud.sdk.video.data.stream.StreamSessionSyncState
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

/**
 * The viewing sessions of streams watched on this device, cached until they are reported: each
 * write runs synchronously on the calling thread (callers are on io).
 */
internal class StreamSessionRepository {

    private fun dao() = UserDatabase.get().streamSessionDao()

    fun createStreamSession(
        sessionId: String,
        streamId: String,
        title: String,
        startedAt: DateTime,
        resolution: String
    ) {
        val session = EkoStreamSessionEntity().apply {
            this.sessionId = sessionId
            this.streamId = streamId
            this.title = title
            this.startTime = startedAt
            this.resolution = resolution
            this.syncState = StreamSessionSyncState.PENDING.key
            val now = DateTime.now()
            createdAt = now
            updatedAt = now
        }
        dao().insert(session)
    }

    /** Sets the watched seconds and end time of the session (a null value leaves that field). */
    fun updateStreamSession(sessionId: String, watchSeconds: Long?, endTime: DateTime?): Completable {
        return dao().getById(sessionId)
            .firstOrError()
            .flatMapCompletable { session ->
                Completable.fromAction {
                    watchSeconds?.let { session.watchSeconds = it }
                    endTime?.let { session.endTime = it }
                    session.updatedAt = DateTime.now()
                    dao().update(session)
                }
            }
    }

    /** The sessions still to report: never reported, or failed (a snapshot of the cache). */
    fun getPendingSessions(): Single<List<EkoStreamSessionEntity>> {
        return dao().getAll(arrayOf(StreamSessionSyncState.PENDING.key, StreamSessionSyncState.FAILED.key))
            .firstOrError()
    }

    fun markAsSyncing(sessions: List<EkoStreamSessionEntity>) =
        updateState(sessions, StreamSessionSyncState.SYNCING)

    /** Synced sessions also record when they were reported. */
    fun markAsSynced(sessions: List<EkoStreamSessionEntity>) =
        updateState(sessions, StreamSessionSyncState.SYNCED) { it.syncedAt = DateTime.now() }

    /** Failed sessions count one more try. */
    fun markAsFailed(sessions: List<EkoStreamSessionEntity>) =
        updateState(sessions, StreamSessionSyncState.FAILED) { it.retryCount += 1 }

    private fun updateState(
        sessions: List<EkoStreamSessionEntity>,
        state: StreamSessionSyncState,
        extra: (EkoStreamSessionEntity) -> Unit = {}
    ) {
        if (sessions.isEmpty()) return
        sessions.forEach {
            it.syncState = state.key
            extra(it)
            it.updatedAt = DateTime.now()
        }
        dao().update(sessions)
    }
}
