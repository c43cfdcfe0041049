/*
 * Records one watching session of a stream as a Room entity keyed by a generated hex ObjectId,
 * with watch time, start and end timestamps, resolution and sync bookkeeping. syncState holds a
 * StreamSessionSyncState key as a plain string, starting at PENDING, and sits alongside syncedAt
 * and retryCount. equals compares every field, while hashCode omits retryCount and so stays
 * consistent with equals. internalToString prints several fields under labels that differ from
 * their property names.
 */
package com.elvivik.socialcloud.sdk.entity.video.stream

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.video.data.stream.StreamSessionSyncState
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.bson.types.ObjectId

import org.joda.time.DateTime

@Entity
public class EkoStreamSessionEntity : EkoObject() {

    /**
     * Generated fresh per instance as a 24-character hex ObjectId, so new sessions get distinct
     * keys unless one is assigned.
     */
    @PrimaryKey
    public var sessionId: String = ObjectId.get().toHexString()
    public var streamId: String? = null
    public var title: String? = null
    public var watchSeconds: Long = 0
    public var startTime: DateTime? = null
    public var endTime: DateTime? = null
    public var resolution: String? = null
    /**
     * Stored as the enum's key string rather than the enum itself, so a new session starts as
     * PENDING and state checks come down to string equality.
     */
    public var syncState: String = StreamSessionSyncState.PENDING.key
    public var syncedAt: DateTime? = null
    /**
     * Starts at 0. equals compares it, but hashCode does not include it.
     */
    public var retryCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        val that: EkoStreamSessionEntity? = if (other is EkoStreamSessionEntity) other as EkoStreamSessionEntity? else null
        return if (that != null) {
            (Objects.equal(sessionId, that.sessionId)
                    && Objects.equal(streamId, that.streamId)
                    && Objects.equal(title, that.title)
                    && Objects.equal(watchSeconds, that.watchSeconds)
                    && Objects.equal(startTime, that.startTime)
                    && Objects.equal(endTime, that.endTime)
                    && Objects.equal(resolution, that.resolution)
                    && Objects.equal(syncState, that.syncState)
                    && Objects.equal(syncedAt, that.syncedAt)
                    && Objects.equal(retryCount, that.retryCount))
        } else {
            false
        }
    }

    /**
     * retryCount is left out, so two copies that differ only in retry count share a hash yet are
     * not equal.
     */
    override fun hashCode(): Int {
        return java.util.Arrays.hashCode(
            arrayOf<Any?>(
                sessionId,
                streamId,
                title,
                watchSeconds,
                startTime,
                endTime,
                resolution,
                syncState,
                syncedAt
            )
        )
    }

    override fun getId(): String {
        return sessionId
    }

    /**
     * watchSeconds prints as duration, startTime as startedAt and endTime as endedAt, so log text
     * does not match the property names.
     */
    public override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        if (null != helper) {
            helper.add("sessionId", sessionId)
            helper.add("streamId", streamId)
            helper.add("title", title)
            helper.add("duration", watchSeconds)
            helper.add("startedAt", startTime)
            helper.add("endedAt", endTime)
            helper.add("resolution", resolution)
            helper.add("syncState", syncState)
            helper.add("syncedAt", syncedAt)
            helper.add("retryCount", retryCount)
        }
        return super.internalToString(helper)
    }
}
