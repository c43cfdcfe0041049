package com.elvivik.socialcloud.sdk.chat.domain.message

import com.elvivik.socialcloud.sdk.chat.data.marker.message.MessageMarkerRepository
import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.AudioGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.FileGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetNowUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.VideoGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.reaction.MyReactionsGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetNowUseCase
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.usecase.message.IsMessageFlaggedByMeNowUseCase
import com.google.gson.JsonObject

internal class MessageComposerUseCase : ComposerUseCase() {

    private fun addData(message: AmityMessage) {
        val file = getFile(message)
        val thumbnailImage = getThumbnailImage(message)

        message.data = AmityMessage.Data.from(
            message.messageId,
            message.dataType,
            message.rawData ?: JsonObject(),
            file,
            thumbnailImage
        )
    }

    private fun addMarker(message: AmityMessage) {
        message.readCount = MessageMarkerRepository().getReadCount(message.messageId)
        message.deliveredCount = MessageMarkerRepository().getDeliveredCount(message.messageId)
    }

    private fun addMentioneeUser(message: AmityMessage) {
        message.mentionees = message.mentionees.map {
            when (it) {
                is AmityMentionee.USER -> {
                    it.apply {
                        it.user = UserGetNowUseCase().execute(userId)
                    }
                }
                else -> it
            }
        }
    }
    private fun addMyFlag(message: AmityMessage) {
        message.flaggedByMe = IsMessageFlaggedByMeNowUseCase().execute(message.messageId)
    }

    private fun addMyReactions(message: AmityMessage) {
        message.myReactions =
            MyReactionsGetUseCase().execute(AmityReactionReferenceType.MESSAGE, message.messageId)
    }

    private fun addUser(message: AmityMessage) {
        message.user = UserGetNowUseCase().execute(message.creatorId)
    }

    private fun getFile(message: AmityMessage): AmityFileInfo? {
        val fileId = message.rawData?.get("fileId")?.asString
        return fileId?.let {
            return when (message.dataType) {
                AmityMessage.DataType.IMAGE -> ImageGetNowUseCase().execute(fileId)
                AmityMessage.DataType.FILE -> FileGetUseCase().execute(fileId)
                AmityMessage.DataType.AUDIO -> AudioGetUseCase().execute(fileId)
                AmityMessage.DataType.VIDEO -> VideoGetUseCase().execute(fileId)
                else -> null
            }
        }
    }

    private fun getThumbnailImage(message: AmityMessage): AmityImage? {
        val fileId = message.rawData?.get("thumbnailFileId")?.asString
        return fileId?.let {
            return ImageGetNowUseCase().execute(fileId)
        }
    }

    fun execute(message: AmityMessage): AmityMessage {
        addMyReactions(message)
        addMyFlag(message)
        addUser(message)
        addMentioneeUser(message)
        addData(message)
        addMarker(message)
        return message
    }
}
