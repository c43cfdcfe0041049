/*
 * Builds a query key and a SQL row filter for communities with exactly the same logic as
 * CommunityQueryKeyCreator, so equal arguments give equal maps and conditions. toMap covers
 * keyword, filter, category, sort key and deleted flag. getFilterQuery restricts rows only by
 * category membership, joined state and deleted state, so keyword and sort order never narrow the
 * rows. A change to the filter rules here would need the same change there to keep both keys
 * consistent.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

internal class CommunitySearchKeyCreator(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortOption: AmityCommunitySortOption,
    private val isDeleted: Boolean?,
) : DynamicQueryStreamKeyCreator {
    /**
     * A null isDeleted appears in the map as the string "null", which keeps it distinct from
     * "true" and "false".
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
        // This always-true base lets every optional clause be appended with a leading " and".
        val baseRequest = "community.communityId is not null"

        // A blank or whitespace-only category id means no category restriction.
        val categoryWhereCause = if (categoryId.isBlank()) {
            ""
        } else {
            // single quotes are doubled so the id stays inside the SQL string literal
            " and community.communityId in (SELECT communityId from category where categoryId = '${categoryId.replace("'", "''")}')"
        }
        val filterWhereCause = when (filter) {
            AmityCommunityFilter.ALL -> ""
            AmityCommunityFilter.MEMBER -> " and community.isJoined = 1"
            AmityCommunityFilter.NOT_MEMBER -> " and community.isJoined = 0"
        }
        // With filter NOT_MEMBER and isDeleted true, the clauses " and community.isJoined = 0 and
        // community.isDeleted = 1" follow the base. A null flag leaves deleted rows unfiltered.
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
