package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.chat.domain.message.MessageComposerUseCase
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import io.reactivex.rxjava3.core.Flowable

/** The latest cached message of the sub-channel [channelId] (deleted ones per [isDeleted]), composed. */
internal class GetLatestMessageUseCase {
    fun execute(channelId: String, isDeleted: Boolean?): Flowable<AmityMessage> =
        MessageRepository().observeLatestMessage(channelId, isDeleted)
            .map { MessageComposerUseCase().execute(it) }
}
