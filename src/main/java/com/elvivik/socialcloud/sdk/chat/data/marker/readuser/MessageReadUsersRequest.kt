package com.elvivik.socialcloud.sdk.chat.data.marker.readuser

import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter

/** One page request of a message's readers: the first page sends a limit, later ones a token. */
internal data class MessageReadUsersRequest(
    val messageId: String,
    val memberships: List<MessageReadMembershipFilter>,
    val limit: Int? = null,
    val token: String? = null
)
