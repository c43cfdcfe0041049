/*
 * Builds the SQL condition and the key map that together identify one community list query.
 * getFilterQuery turns the category, membership filter and deletion flag into a condition over the
 * community table. toMap gathers all five constructor values into a map, so keyword and sort
 * option appear only there, never in the SQL.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class CommunityKeyCreator(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortOption: AmityCommunitySortOption,
    private val isDeleted: Boolean?
) : DynamicQueryStreamKeyCreator {
    private fun getConditionStatement(categoryId: String, filter: AmityCommunityFilter, isDeleted: Boolean?): String {
        val categoryCondition = if (categoryId.isBlank()) {
            ""
        } else {
            // single quotes are doubled so the id stays inside the SQL string literal
            " and community.communityId in (SELECT communityId from category where categoryId = '${categoryId.replace("'", "''")}')"
        }
        val filterCondition = when (filter) {
            AmityCommunityFilter.ALL -> ""
            AmityCommunityFilter.MEMBER -> " and community.isJoined = 1"
            AmityCommunityFilter.NOT_MEMBER -> " and community.isJoined = 0"
        }
        // Null adds no clause, so deleted and live communities both match.
        val isDeletedCondition = when (isDeleted) {
            true -> " and community.isDeleted = 1"
            false -> " and community.isDeleted = 0"
            else -> ""
        }
        // The always-true communityId test lets each optional clause begin with " and ", so with a
        // blank category, ALL and null isDeleted the condition is just this test.
        return "community.communityId is not null" + categoryCondition + filterCondition + isDeletedCondition
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(categoryId, filter, isDeleted)
    }

    /**
     * A null isDeleted is stored as the string "null", distinct from "true" and "false".
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "keyword" to keyword,
            "filter" to filter,
            "categoryId" to categoryId,
            "sortOption" to sortOption.apiKey,
            "isDeleted" to isDeleted.toString()
        )
    }
}
