package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import io.reactivex.rxjava3.core.Completable

/** Withdraws the current user's flag of the message [messageId]. */
internal class UnFlagMessageUseCase {
    fun execute(messageId: String): Completable = MessageRepository().unflagMessage(messageId)
}
