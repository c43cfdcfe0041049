package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * Keys the delivered-users list of one message by the message and the membership filters (the
 * server applies the filters, so no local condition is added).
 */
class MessageDeliveredUsersKeyCreator(
    private val messageId: String,
    private val memberships: List<MessageDeliveredMembershipFilter>
) : DynamicQueryStreamKeyCreator {

    override fun getFilterQuery(): String = ""

    override fun toMap(): MutableMap<String, Any> {
        return mutableMapOf(
            "messageId" to messageId,
            "memberships" to memberships
        )
    }
}
