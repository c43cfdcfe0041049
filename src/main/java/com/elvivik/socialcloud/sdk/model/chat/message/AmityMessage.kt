/*
 * Models a chat message. The constructor takes the stored fields, and the mutable properties keep
 * their defaults until they are assigned. DataType and State turn server and cache strings into
 * enum values, with a fallback for unknown text. Data is a sealed, parcelable family with one
 * class per data type. Data.from chooses the class from dataType and fills it from rawData or the
 * cached file, so a file of the wrong kind gives null content rather than an error.
 */
package com.elvivik.socialcloud.sdk.model.chat.message

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

/**
 * A chat message as the SDK hands it out (MessageModelMapper builds it from the cached row;
 * MessageComposerUseCase fills its data, marker counts, mentionee users, flag, reactions and user).
 */
class AmityMessage(
    val messageId: String,
    val subChannelId: String,
    val channelId: String,
    val creatorId: String,
    val parentId: String?,
    val dataType: DataType,
    val rawData: JsonObject?,
    val metadata: JsonObject?,
    val segment: Int,
    val isDeleted: Boolean,
    val state: State,
    var mentionees: List<AmityMentionee>,
    val editedAt: DateTime?,
    val createdAt: DateTime?,
    val updatedAt: DateTime?
) : ReactorObject {

    /**
     * Until it is reassigned, data is CUSTOM wrapping rawData, or an empty JsonObject when rawData
     * is null, so it is never null even for a text or image message.
     */
    var data: Data = Data.CUSTOM(messageId, rawData ?: JsonObject())
    /**
     * The counts, the flag, the reactions and the user stay at zero, false, empty or null unless
     * something assigns them after construction.
     */
    var readCount: Int = 0
    var deliveredCount: Int = 0
    var flaggedByMe: Boolean = false
    var myReactions: List<String> = emptyList()
    var user: AmityUser? = null

    override fun uniqueId(): String = messageId

    override fun updatedAt(): DateTime? = updatedAt

    /**
     * apiKey is matched exactly and is case-sensitive, so "Text" falls back to CUSTOM.
     */
    enum class DataType(val apiKey: String) {
        TEXT("text"),
        IMAGE("image"),
        FILE("file"),
        AUDIO("audio"),
        VIDEO("video"),
        CUSTOM("custom");

        companion object {
            /** An unknown type counts as CUSTOM. */
            fun enumOf(value: String?): DataType = values().find { it.apiKey == value } ?: CUSTOM
        }
    }

    /** Where a message is in its send cycle; stateName is the cached syncState. */
    enum class State(val stateName: String) {
        CREATED("created"),
        UPLOADING("uploading"),
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        /**
         * A null value also becomes SYNCED, because no stateName equals null.
         */
        companion object {
            /** An unknown state counts as SYNCED. */
            fun enumOf(value: String?): State = values().find { it.stateName == value } ?: SYNCED
        }
    }

    /** A message's content, by data type (parcelable: message previews carry it). */
    sealed class Data : Parcelable {
        abstract val messageId: String

        @Parcelize
        class TEXT(override val messageId: String, val text: String) : Data()

        @Parcelize
        class IMAGE(override val messageId: String, val image: AmityImage?) : Data()

        @Parcelize
        class FILE(override val messageId: String, val file: AmityFile?) : Data()

        @Parcelize
        class AUDIO(override val messageId: String, val audio: AmityAudio?) : Data()

        @Parcelize
        class VIDEO(override val messageId: String, val video: AmityVideo?, val thumbnailImage: AmityImage?) : Data()

        /**
         * Gson's JsonObject is not Parcelable, so JsonObjectParceler writes and reads rawData.
         */
        @Parcelize
        class CUSTOM(
            override val messageId: String,
            @TypeParceler<JsonObject?, JsonObjectParceler>() val rawData: JsonObject?
        ) : Data()

        /**
         * Here rawData must not be null, unlike the constructor's rawData.
         */
        companion object {
            /** The content of dataType from the raw data and the message's cached file. */
            fun from(
                messageId: String,
                dataType: DataType,
                rawData: JsonObject,
                file: AmityFileInfo?,
                thumbnailImage: AmityImage?
            ): Data = when (dataType) {
                // A missing text key, a JSON null, an object or an array all give an empty string,
                // while a number gives its string form, so 5 becomes "5".
                DataType.TEXT -> TEXT(messageId, rawData.get("text")?.takeIf { it.isJsonPrimitive }?.asString ?: "")
                // as? gives null instead of throwing when the file is null or belongs to another
                // class, so the image is null and no error is raised.
                DataType.IMAGE -> IMAGE(messageId, file as? AmityImage)
                DataType.FILE -> FILE(messageId, file as? AmityFile)
                DataType.AUDIO -> AUDIO(messageId, file as? AmityAudio)
                // VIDEO is the only branch that uses thumbnailImage; every other branch ignores
                // it.
                DataType.VIDEO -> VIDEO(messageId, file as? AmityVideo, thumbnailImage)
                // CUSTOM keeps rawData exactly as given, whatever keys it holds.
                DataType.CUSTOM -> CUSTOM(messageId, rawData)
            }
        }
    }
}
