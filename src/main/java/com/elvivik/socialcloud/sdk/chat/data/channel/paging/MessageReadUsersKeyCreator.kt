/*
 * Packages a message id and its read-membership filters into the key map used by the read-users
 * query stream.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class MessageReadUsersKeyCreator(private val messageId: String, private val memberships: List<MessageReadMembershipFilter>) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String = ""

    /**
     * A new mutable map is built on each call, and memberships goes in as the List it was given.
     */
    override fun toMap(): MutableMap<String, Any> {
        return mutableMapOf(
            "messageId" to messageId,
            "memberships" to memberships
        )
    }
}
