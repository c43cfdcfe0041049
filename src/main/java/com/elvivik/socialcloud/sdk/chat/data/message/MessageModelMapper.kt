/*
 * Builds the public message model from a cached row by passing its columns in order to the
 * AmityMessage constructor. The stored sync state name is turned back into an enum, and the stored
 * mentionees are flattened into one list of mention targets.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.EkoMessageEntity

/** A cached message as the public model; MessageComposerUseCase adds what other rows hold. */
internal class MessageModelMapper : ModelMapper<EkoMessageEntity, AmityMessage>() {

    override fun map(entity: EkoMessageEntity): AmityMessage {
        // Arguments are positional, so their order must follow the constructor; subChannelId and
        // channelId are both read from the row.
        return AmityMessage(
            entity.messageId,
            entity.subChannelId,
            entity.channelId,
            entity.userId,
            entity.parentId,
            entity.dataType,
            entity.data,
            entity.metadata,
            entity.channelSegment,
            entity.isDeleted,
            AmityMessage.State.enumOf(entity.syncState),
            entity.mentionees.flatMap { mentionee ->
                if (mentionee.type == AmityMentionType.CHANNEL.apiKey) {
                    // A channel mention becomes one CHANNEL entry, whatever user ids it holds.
                    listOf(AmityMentionee.CHANNEL)
                } else {
                    // Any other type yields one USER per id, and null ids yield nothing. For
                    // example, a channel mention plus a user mention with ids a and b give
                    // [CHANNEL, USER(a), USER(b)].
                    mentionee.userIds.orEmpty().map { AmityMentionee.USER(it) }
                }
            },
            entity.editedAt,
            entity.createdAt,
            entity.updatedAt
        )
    }
}
