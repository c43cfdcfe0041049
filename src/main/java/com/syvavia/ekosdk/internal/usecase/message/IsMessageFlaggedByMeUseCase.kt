package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Whether the current user flagged the message [messageId], from its cached flag (which asks the
 * server again when the flag changed since the last answer); false when no flag is cached.
 */
internal class IsMessageFlaggedByMeUseCase {
    fun execute(messageId: String): Boolean =
        UserDatabase.get().messageFlagDao().getByIdNow(messageId)?.isFlaggedByMe() ?: false
}
