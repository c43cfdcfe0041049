/*
 * Holds one stream as a Room entity built on EkoObject, keyed by a generated hex ObjectId and
 * carrying a moderation id, Gson JSON values for metadata, watcher data, broadcaster data and
 * recordings, plus status and flag fields. equals compares every field by value, and hashCode
 * covers the same fields except isDeleted, which keeps it consistent with equals. getId exposes
 * streamId. internalToString feeds each field to the shared ToStringHelper and then defers to the
 * base class.
 */
package com.elvivik.socialcloud.sdk.entity.video.stream

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.bson.types.ObjectId

@Entity
public open class EkoStreamEntity : EkoObject() {

    /**
     * Each new instance gets a fresh ObjectId rendered as a 24-character hex string, so two
     * entities built without setting streamId do not share a key.
     */
    @PrimaryKey
    public var streamId: String = ObjectId.get().toHexString()
    /**
     * Defaults to an empty string rather than null, so equals and hashCode never see null for this
     * field.
     */
    public var moderationId: String = ""
    public var isReconnecting: Boolean = false
    public var title: String? = null
    public var description: String? = null
    /**
     * Gson JsonObject compares by content, so two entities holding different JsonObject instances
     * with the same members still count as equal.
     */
    public var metadata: JsonObject? = null
    public var watcherData: JsonObject? = null
    public var broadcasterData: JsonObject? = null
    public var recordings: JsonArray? = null
    public var thumbnailFileId: String? = null
    public var userId: String? = null
    public var status: String? = null
    public var isDeleted: Boolean = false
    public var resolution: String? = null

    /**
     * Instances of a subclass also pass the is check, because the class is open. Guava's
     * Objects.equal treats two nulls as equal, so entities whose optional fields are all null
     * match when their ids and flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        val that: EkoStreamEntity? = if (other is EkoStreamEntity) other as EkoStreamEntity? else null
        return if (that != null) {
            (com.google.common.base.Objects.equal(streamId, that.streamId)
                    && com.google.common.base.Objects.equal(moderationId, that.moderationId)
                    && com.google.common.base.Objects.equal(title, that.title)
                    && com.google.common.base.Objects.equal(isReconnecting, that.isReconnecting)
                    && com.google.common.base.Objects.equal(description, that.description)
                    && com.google.common.base.Objects.equal(thumbnailFileId, that.thumbnailFileId)
                    && com.google.common.base.Objects.equal(userId, that.userId)
                    && com.google.common.base.Objects.equal(metadata, that.metadata)
                    && com.google.common.base.Objects.equal(watcherData, that.watcherData)
                    && com.google.common.base.Objects.equal(broadcasterData, that.broadcasterData)
                    && com.google.common.base.Objects.equal(recordings, that.recordings)
                    && com.google.common.base.Objects.equal(status, that.status)
                    && com.google.common.base.Objects.equal(isDeleted, that.isDeleted)
                    && com.google.common.base.Objects.equal(resolution, that.resolution))
        } else {
            false
        }
    }

    /**
     * Hashes the fields compared in equals except isDeleted. Leaving a field out still gives equal
     * objects equal hashes. It only means a deleted and a live copy of the same stream share a
     * hash.
     */
    override fun hashCode(): Int {
        return java.util.Arrays.hashCode(
            arrayOf<Any?>(
                streamId,
                moderationId,
                isReconnecting,
                title,
                description,
                metadata,
                thumbnailFileId,
                userId,
                watcherData,
                broadcasterData,
                recordings,
                status,
                resolution
            )
        )
    }

    /**
     * Reports streamId, the same value Room uses as the primary key.
     */
    override fun getId(): String {
        return streamId
    }

    /**
     * A null helper skips field collection, and the result is whatever the base class returns for
     * null. The order of the add calls is the order in the printed text.
     */
    public override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        if (null != helper) {
            helper.add("streamId", streamId)
            helper.add("moderationId", moderationId)
            helper.add("isReconnecting", isReconnecting)
            helper.add("title", title)
            helper.add("description", description)
            helper.add("metadata", metadata)
            helper.add("watcherData", watcherData)
            helper.add("broadcasterData", broadcasterData)
            helper.add("recordings", recordings)
            helper.add("thumbnailFileId", thumbnailFileId)
            helper.add("userId", userId)
            helper.add("status", status)
            helper.add("resolution", resolution)
            helper.add("isDeleted", isDeleted)
        }
        return super.internalToString(helper)
    }
}
