package com.elvivik.socialcloud.sdk.api.chat.message.create

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

/**
 * A message ready to be sent to a sub-channel. Each message type names its [dataType] and builds
 * its [data]; a file travels as the attachment (an already uploaded file id, or a uri uploaded
 * before the message is sent).
 */
abstract class AmityMessageCreator internal constructor(
    private val subChannelId: String,
    private val attachment: AmityMessageAttachment? = null,
    private val parentId: String?,
    private val tags: AmityTags,
    private val metadata: JsonObject?,
    private val mentionees: List<AmityMentioneeTarget> = emptyList()
) {

    abstract val dataType: AmityMessage.DataType

    abstract val data: JsonObject

    /**
     * The message appears in the sub-channel at once (as a local message syncing), then is sent;
     * this completes once the server has it, and fails (the message marked FAILED) otherwise.
     */
    fun send(): Completable {
        return MessageRepository().createMessage(
            subChannelId = subChannelId,
            parentId = parentId,
            fileUri = (attachment as? AmityMessageAttachment.URL)?.uri,
            fileId = (attachment as? AmityMessageAttachment.FILE_ID)?.fileId,
            type = dataType.apiKey,
            data = data,
            tags = tags,
            metadata = metadata,
            mentionees = mentionees
        )
    }
}
