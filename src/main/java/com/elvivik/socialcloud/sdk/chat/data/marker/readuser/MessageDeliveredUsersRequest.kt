package com.elvivik.socialcloud.sdk.chat.data.marker.readuser

import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter

/** One page request of the users a message reached: the first page sends a limit, later ones a token. */
internal data class MessageDeliveredUsersRequest(
    val messageId: String,
    val memberships: List<MessageDeliveredMembershipFilter>,
    val limit: Int? = null,
    val token: String? = null
)
