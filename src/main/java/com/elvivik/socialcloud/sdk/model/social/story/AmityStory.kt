/*
 * Holds one story as a Parcelable model that pairs server fields with internal slots (target,
 * data, storyItems, myReactions, creator) that start empty and are assigned after construction.
 * The nested enums turn API strings into constants and fall back to a default when a string does
 * not match. The sealed Data type carries the image or video payload. isSeen decides whether the
 * story has been viewed by comparing the target's highestSeen with expiresAt. Equality covers
 * every constructor property, so assigning any internal var changes whether two stories are equal.
 */
package com.elvivik.socialcloud.sdk.model.social.story

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.JsonArrayParceler
import com.syvavia.ekosdk.ReactorObject
import com.google.common.base.Objects
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import org.joda.time.DateTime

/**
 * The var properties with defaults are the ones filled in later; equals and the data-class
 * hashCode both read them, so a story kept in a hash-based collection must not have them
 * reassigned.
 */
@Parcelize
data class AmityStory constructor(
    val storyId: String,
    private val uniqueId: String,
    private val targetType: TargetType,
    private val targetId: String,
    internal var target: AmityStoryTarget? = null,
    val dataType: DataType,
    internal var data: Data = Data.UNKNOWN,
    internal val rawData: @WriteWith<JsonObjectParceler> JsonObject?,
    internal var storyItems: List<AmityStoryItem> = listOf(),
    internal val rawStoryItems: @WriteWith<JsonArrayParceler> JsonArray?,
    private val metadata: @WriteWith<JsonObjectParceler> JsonObject?,
    private val state: State,
    internal var myReactions: List<String> = listOf(),
    private val reactions: AmityReactionMap,
    private val reactionCount: Int,
    private val commentCount: Int,
    private val flagCount: Int,
    private val isDeleted: Boolean,
    private val expiresAt: DateTime?,
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?,
    internal val path: String,
    private val impression: Int,
    private val reach: Int,
    internal var creator: AmityUser? = null,
    private val creatorId: String
) : Parcelable, ReactorObject {

    /**
     * The story's own state as reported by the API, read through apiKey.
     */
    enum class State(val apiKey: String) {
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        internal companion object {
            /**
             * Any string that matches no apiKey becomes SYNCED, so "pending" maps to SYNCED.
             * Unlike the other enumOf functions, this one takes a non-null String.
             */
            fun enumOf(value: String) = values().firstOrNull { it.apiKey == value }
                ?: SYNCED
        }
    }

    /**
     * These two overrides give ReactorObject the story's unique id and last update time.
     */
    override fun uniqueId(): String {
        return uniqueId
    }

    override fun updatedAt(): DateTime? {
        return updatedAt
    }

    // storyId and dataType are also read as properties by the app; these keep their Kotlin
    // names with their own JVM names (no clash with the property getters).
    @JvmName("storyIdOf")
    fun getStoryId(): String {
        return storyId
    }

    fun getUniqueId(): String {
        return uniqueId
    }

    fun getTargetType(): TargetType {
        return targetType
    }

    fun getTargetId(): String {
        return targetId
    }

    /**
     * Stays null until the target is assigned, and isSeen then returns false.
     */
    fun getTarget(): AmityStoryTarget? {
        return target
    }

    @JvmName("dataTypeOf")
    fun getDataType(): DataType {
        return dataType
    }

    /**
     * Data.UNKNOWN until a VIDEO or IMAGE payload is assigned, whatever dataType says.
     */
    fun getData(): Data {
        return data
    }

    fun getStoryItems(): List<AmityStoryItem> {
        return storyItems
    }

    fun getMetadata(): JsonObject? {
        return metadata
    }

    fun getState(): State {
        return state
    }

    fun getMyReactions(): List<String> {
        return myReactions
    }

    fun getReactions(): AmityReactionMap {
        return reactions
    }

    fun getReactionCount(): Int {
        return reactionCount
    }

    fun getCommentCount(): Int {
        return commentCount
    }

    /**
     * Internal, so it is not part of the public getters.
     */
    internal fun getFlagCount(): Int {
        return flagCount
    }

    fun isDeleted(): Boolean {
        return isDeleted
    }

    fun getExpiresAt(): DateTime? {
        return expiresAt
    }

    fun getCreatedAt(): DateTime? {
        return createdAt
    }

    fun getImpression(): Int {
        return impression
    }

    fun getReach(): Int {
        return reach
    }

    fun getCreator(): AmityUser? {
        return creator
    }

    fun getCreatorId(): String {
        return creatorId
    }

    /**
     * A story counts as seen once the target's highestSeen is at or after expiresAt. For example,
     * with highestSeen at 10:00 and expiresAt at 10:00 the result is true, and with highestSeen at
     * 09:59 it is false. Joda treats a null expiresAt as the current time.
     */
    fun isSeen(): Boolean {
        // Returns false right away when there is no target or no highestSeen value.
        val highestSeen = target?.highestSeen?:return false
        return highestSeen.isEqual(expiresAt) || highestSeen.isAfter(expiresAt)
    }

    enum class DataType(val apiKey: String) {
        IMAGE("image"),
        VIDEO("video"),
        UNKNOWN("unknown");

        companion object {
            /**
             * A null or unrecognized value, such as "audio", gives UNKNOWN.
             */
            fun enumOf(value: String?) = values().firstOrNull { it.apiKey == value }
                ?: UNKNOWN
        }
    }

    enum class TargetType(val apiKey: String) {
        COMMUNITY("community"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Only "community" is recognized; a null or any other value gives UNKNOWN.
             */
            fun enumOf(value: String?) = values().firstOrNull { it.apiKey == value }
                ?: UNKNOWN
        }
    }

    /**
     * The media payload, chosen to match dataType. UNKNOWN is the fallback when no payload is set.
     */
    sealed class Data : Parcelable {

        /**
         * thumbnail and video are filled after construction and are left out of equality, so two
         * VIDEO values with the same storyId and rawData are equal even when their media differ.
         */
        @Parcelize
        class VIDEO(
            internal val storyId: String,
            internal val rawData: @WriteWith<JsonObjectParceler> JsonObject?,
            internal var thumbnail: AmityImage? = null,
            internal var video: AmityVideo? = null
        ) : Data() {
            /**
             * Read-only alias for thumbnail.
             */
            val thumbnailImage
                get() = thumbnail

            fun getStoryId(): String {
                return storyId
            }

            fun getVideo(): AmityVideo? {
                return video
            }

            /**
             * Compares only storyId and rawData, using null-tolerant Objects.equal.
             */
            override fun equals(other: Any?): Boolean {
                if (other == null || other !is VIDEO) {
                    return false
                }
                return Objects.equal(other.storyId, storyId) && Objects.equal(other.rawData, rawData)
            }

            /**
             * Hashes the same two fields that equals compares, which keeps equal values hashing
             * alike.
             */
            override fun hashCode(): Int {
                return java.util.Arrays.hashCode(
                    arrayOf(
                        storyId,
                        rawData
                    )
                )
            }
        }

        /**
         * imageDisplayMode and image are not compared in equals, so only storyId and rawData
         * decide equality.
         */
        @Parcelize
        class IMAGE(
            internal val storyId: String,
            internal val rawData: @WriteWith<JsonObjectParceler> JsonObject?,
            internal val imageDisplayMode: AmityStoryImageDisplayMode,
            internal var image: AmityImage? = null
        ) : Data() {
            fun getStoryId(): String {
                return storyId
            }

            fun getImageDisplayMode(): AmityStoryImageDisplayMode {
                return imageDisplayMode
            }

            fun getImage(): AmityImage? {
                return image
            }

            override fun equals(other: Any?): Boolean {
                if (other == null || other !is IMAGE) {
                    return false
                }
                // Same rule as VIDEO: the identity fields are compared and the media object is
                // ignored.
                return Objects.equal(other.storyId, storyId) && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return java.util.Arrays.hashCode(
                    arrayOf(
                        storyId,
                        rawData
                    )
                )
            }
        }

        /**
         * Singleton payload used as the default for data.
         */
        @Parcelize
        object UNKNOWN : Data()

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor property, private and internal ones included. The hashCode that
     * the data class generates reads the same properties, so equal stories hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AmityStory) return false

        // Each check returns false at the first differing field, so the order only affects speed.
        if (storyId != other.storyId) return false
        if (uniqueId != other.uniqueId) return false
        if (targetType != other.targetType) return false
        if (targetId != other.targetId) return false
        if (target != other.target) return false
        if (dataType != other.dataType) return false
        // Uses Data's own equals, so media attached to a VIDEO or IMAGE payload never makes two
        // stories differ.
        if (data != other.data) return false
        if (rawData != other.rawData) return false
        if (storyItems != other.storyItems) return false
        if (rawStoryItems != other.rawStoryItems) return false
        if (metadata != other.metadata) return false
        if (state != other.state) return false
        if (myReactions != other.myReactions) return false
        if (reactions != other.reactions) return false
        if (reactionCount != other.reactionCount) return false
        if (commentCount != other.commentCount) return false
        if (flagCount != other.flagCount) return false
        if (isDeleted != other.isDeleted) return false
        if (expiresAt != other.expiresAt) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (path != other.path) return false
        if (impression != other.impression) return false
        if (reach != other.reach) return false
        if (creator != other.creator) return false
        if (creatorId != other.creatorId) return false

        return true
    }

}
