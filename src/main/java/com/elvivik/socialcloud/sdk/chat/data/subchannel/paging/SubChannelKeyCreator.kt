/*
 * Builds the key for one sub-channel query stream from the parent channel id and the deleted flag.
 * getFilterQuery returns it as a SQL condition and toMap returns it as a map.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel.paging

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class SubChannelKeyCreator(
    private val channelId: String,
    private val isDeleted: Boolean
) : DynamicQueryStreamKeyCreator {

    private fun getConditionStatement(): String {
        return (if (isDeleted) " sub_channel.isDeleted = 1" else " sub_channel.isDeleted = 0") +
                " and channelPublicId = ${toSqlStringLiteral(channelId)} "
    }

    private fun toSqlStringLiteral(value: String): String {
        // Doubling each single quote keeps the id inside one literal, e.g. a'b becomes 'a''b'.
        return "'" + value.replace("'", "''") + "'"
    }

    override fun getFilterQuery(): String {
        return getConditionStatement()
    }

    override fun toMap(): Map<String, Any> = mapOf(
        "channelPublicId" to channelId,
        "isDeleted" to isDeleted.toString()
    )
}
