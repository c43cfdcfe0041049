/*
 * Flags a message by handing its id to a fresh MessageRepository and returning that repository's
 * Completable.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import io.reactivex.rxjava3.core.Completable

/** Flags (reports) the message [messageId]. */
internal class FlagMessageUseCase {
    fun execute(messageId: String): Completable = MessageRepository().flagMessage(messageId)
}
