package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Whether the current user flagged the message [messageId], read on the calling thread when a
 * message is composed; false when no flag is cached.
 */
internal class IsMessageFlaggedByMeNowUseCase {
    fun execute(messageId: String): Boolean =
        UserDatabase.get().messageFlagDao().getByIdNow(messageId)?.isFlaggedByMe() ?: false
}
