/*
 * Builds preview rows in two stages. A message is reduced to a MessagePreviewDto and a sub-channel
 * to a SubChannelInfo, and the two are then paired by sub-channel id and merged into a
 * MessagePreviewEntity. Both stages copy the timestamps in apply blocks after construction. A
 * missing SubChannelInfo does not fail the mapping; it leaves the entity's sub-channel name and
 * update time null.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.preview

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.api.dto.MessagePreviewDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelDto
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity
import com.syvavia.ekosdk.internal.data.model.SubChannelInfo

/**
 * The latest message of a sub-channel as its preview row: the message's preview fields with the
 * sub-channel's name and update time, when the payload has the sub-channel.
 */
internal class MessagePreviewEntityMapper : EntityMapper<Pair<MessagePreviewDto, SubChannelInfo?>, MessagePreviewEntity>() {

    /**
     * Copies the message field by field under preview names: messageId becomes messagePreviewId
     * and userId becomes creatorId.
     */
    fun toMesssagePreview(message: EkoMessageDto): MessagePreviewDto {
        return MessagePreviewDto(
            messagePreviewId = message.messageId,
            dataType = message.type,
            data = message.data,
            channelId = message.channelId,
            subChannelId = message.subChannelId,
            creatorId = message.userId,
            isDeleted = message.isDeleted,
            segment = message.segment
        ).apply {
            createdAt = message.createdAt
            updatedAt = message.updatedAt
        }
    }

    /** Null when the sub-channel lacks its id, name or update time. */
    fun toSubChannelInfo(subChannel: SubChannelDto): SubChannelInfo? {
        // If any one of the three fields is missing, the whole info is dropped, so a preview built
        // from it carries neither name nor update time.
        val subChannelId = subChannel.subChannelId ?: return null
        val name = subChannel.name ?: return null
        val updatedAt = subChannel.updatedAt ?: return null
        return SubChannelInfo(subChannelId, name, updatedAt)
    }

    /** Each preview with the info of its sub-channel, if the payload has it. */
    fun mapSubChannelInfoToMessagePreview(
        messagePreviews: List<MessagePreviewDto>,
        subChannelInfos: List<SubChannelInfo>
    ): List<Pair<MessagePreviewDto, SubChannelInfo?>> {
        // Runs a linear search for each preview, so n previews against m infos take up to n×m
        // comparisons. If two infos share a sub-channel id, the first in the list wins, and a
        // preview with no match is paired with null.
        return messagePreviews.map { preview ->
            preview to subChannelInfos.find { it.subChannelId == preview.subChannelId }
        }
    }

    /**
     * Keeps the order and size of the input by sending each pair through the two-argument map
     * below.
     */
    override fun map(list: List<Pair<MessagePreviewDto, SubChannelInfo?>>): List<MessagePreviewEntity> {
        return list.map { (preview, subChannelInfo) -> map(preview, subChannelInfo) }
    }

    /**
     * Used both by the list overload and by callers that map one event at a time, such as
     * MessageEventToMessagePreviewUseCase.
     */
    fun map(preview: MessagePreviewDto, subChannelInfo: SubChannelInfo?): MessagePreviewEntity {
        return MessagePreviewEntity(
            messagePreviewId = preview.messagePreviewId,
            dataType = preview.dataType,
            data = preview.data,
            channelId = preview.channelId,
            subChannelId = preview.subChannelId,
            subChannelName = subChannelInfo?.subChannelName,
            subChannelUpdatedAt = subChannelInfo?.updatedAt,
            creatorId = preview.creatorId,
            isDeleted = preview.isDeleted,
            segment = preview.segment
        ).apply {
            // These timestamps come from the preview, which toMesssagePreview copied from the
            // message.
            createdAt = preview.createdAt
            updatedAt = preview.updatedAt
        }
    }
}
