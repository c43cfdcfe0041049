package com.elvivik.socialcloud.sdk.chat.data.message.paging

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * Keys a message query of one sub-channel by all its options (MessageMediator and MessagePagingDao
 * build it from the same values). The cached rows are limited to the sub-channel, the parent when
 * filtering by parent, the deleted state and the data type; the tags only key the query (the
 * server already applied them).
 */
internal class MessageKeyCreator(
    private val subChannelId: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isDeleted: Boolean?,
    private val sortOption: AmityMessageQuerySortOption,
    private val dataType: String?,
    private val aroundMessageId: String?,
    private val uniqueId: String? = null
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = mapOf(
        "subChannelId" to subChannelId,
        "isFilterByParentId" to isFilterByParentId,
        "parentId" to (parentId ?: ""),
        "includingTags" to includingTags.toList(),
        "excludingTags" to excludingTags.toList(),
        "isDeleted" to (isDeleted ?: "any"),
        "sortBy" to sortOption.apiKey,
        "dataType" to (dataType ?: ""),
        "aroundMessageId" to (aroundMessageId ?: ""),
        "uniqueId" to (uniqueId ?: "")
    )

    override fun getFilterQuery(): String {
        val conditions = mutableListOf("message.subChannelId = ${literal(subChannelId)}")
        if (isFilterByParentId) {
            conditions += if (parentId == null) "message.parentId is null"
            else "message.parentId = ${literal(parentId)}"
        }
        when (isDeleted) {
            true -> conditions += "message.isDeleted = 1"
            false -> conditions += "message.isDeleted = 0"
            null -> Unit
        }
        if (!dataType.isNullOrEmpty()) {
            conditions += "message.type = ${literal(dataType)}"
        }
        return " " + conditions.joinToString(" and ") + " "
    }

    private fun literal(value: String): String = "'" + value.replace("'", "''") + "'"
}
