/*
 * Builds the cache key and the SQL row filter for one community list query. toMap gives every
 * query parameter, so queries that differ in any of them get distinct keys, while getFilterQuery
 * turns only the category, membership filter and deleted flag into a WHERE condition on the
 * community table. Keyword and sort option affect the key but never the condition.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

internal class CommunityQueryKeyCreator(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortOption: AmityCommunitySortOption,
    private val isDeleted: Boolean?,
) : DynamicQueryStreamKeyCreator {
    /**
     * sortOption goes in by its apiKey, and isDeleted goes in as a string, so a null flag yields
     * the text "null" rather than a missing entry.
     */
    override fun toMap() = mapOf(
        "keyword" to keyword,
        "filter" to filter,
        "categoryId" to categoryId,
        "sortOption" to sortOption.apiKey,
        "isDeleted" to "$isDeleted"
    )

    private fun getConditionStatement(
        categoryId: String,
        filter: AmityCommunityFilter,
        isDeleted: Boolean?
    ): String {
        // This clause holds for every stored row, so each optional clause below can simply start
        // with " and".
        val baseRequest = "community.communityId is not null"

        // isBlank also treats whitespace-only ids as absent, so no category subquery is added for
        // them.
        val categoryWhereCause = if (categoryId.isBlank()) {
            ""
        } else {
            // single quotes are doubled so the id stays inside the SQL string literal
            " and community.communityId in (SELECT communityId from category where categoryId = '${categoryId.replace("'", "''")}')"
        }
        // The exhaustive when means any new filter value needs its own branch here.
        val filterWhereCause = when (filter) {
            AmityCommunityFilter.ALL -> ""
            AmityCommunityFilter.MEMBER -> " and community.isJoined = 1"
            AmityCommunityFilter.NOT_MEMBER -> " and community.isJoined = 0"
        }
        // With categoryId "", filter MEMBER and isDeleted false, the result is
        // "community.communityId is not null and community.isJoined = 1 and community.isDeleted =
        // 0". A null flag adds no clause.
        val isDeletedWhereCause = when (isDeleted) {
            true -> " and community.isDeleted = 1"
            false -> " and community.isDeleted = 0"
            null -> ""
        }

        return baseRequest + categoryWhereCause + filterWhereCause + isDeletedWhereCause
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(categoryId, filter, isDeleted)
    }
}
