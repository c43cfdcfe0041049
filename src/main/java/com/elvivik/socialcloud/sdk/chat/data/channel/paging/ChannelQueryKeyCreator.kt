package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.toSqlArray

/**
 * Keys a channel query by its types, membership filter, tags and deleted state; the cached rows
 * are limited to the query's channel types (and to live channels unless deleted ones are asked for).
 */
internal class ChannelQueryKeyCreator(
    private val channelTypes: Set<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isDeleted: Boolean?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = mapOf(
        "types" to channelTypes.map { it.apiKey }.sorted(),
        "filter" to filter.apiKey,
        "includingTags" to includingTags.toList(),
        "excludingTags" to excludingTags.toList(),
        "isDeleted" to (isDeleted ?: "any")
    )

    override fun getFilterQuery(): String {
        val types = "channel.channelType in (${channelTypes.map { it.apiKey }.toSqlArray()})"
        return when (isDeleted) {
            null -> types
            true -> "$types and channel.isDeleted = 1"
            false -> "$types and channel.isDeleted = 0"
        }
    }
}
