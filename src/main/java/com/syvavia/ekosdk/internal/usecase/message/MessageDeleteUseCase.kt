/*
 * Deletes a message by passing its id to a fresh MessageRepository and returning that repository's
 * Completable.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import io.reactivex.rxjava3.core.Completable

/** Deletes the message [messageId]. */
internal class MessageDeleteUseCase {
    fun execute(messageId: String): Completable = MessageRepository().deleteMessage(messageId)
}
