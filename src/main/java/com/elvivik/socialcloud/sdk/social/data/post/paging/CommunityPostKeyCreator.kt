/*
 * Builds the cache key and the SQL row filter for one community feed query. getFilterQuery returns
 * a condition over post columns: fixed target and feed-type tests, then optional deletion,
 * post-type and parent clauses. toMap returns the parameters that identify the query, including
 * sortBy, which the filter does not use.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepositoryHelper
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * The cached posts of a community feed query: the community's posts of this feed type (and
 * deletion state, when given); with post types, every post of those types, else parent posts only.
 */
internal class CommunityPostKeyCreator(
    private val communityId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    private val postTypes: List<AmityPost.DataType>
) : DynamicQueryStreamKeyCreator {

    override fun getFilterQuery(): String {
        // A null isDeleted adds no clause, so both deleted and live posts match.
        val deleteCondition = when (isDeleted) {
            true -> " and post.isDeleted = 1"
            false -> " and post.isDeleted = 0"
            else -> ""
        }
        // Each apiKey becomes an escaped, quoted literal in the IN list, so two types give IN
        // ('a', 'b'). With no post types the clause is left out.
        val postTypeCondition = if (postTypes.isNotEmpty()) {
            " and post.postDataType IN (${postTypes.joinToString(", ") { "'${escapeSqlString(it.apiKey)}'" }})"
        } else ""
        // The choice here follows the same emptiness check as the type clause, so the two clauses
        // always change together.
        val isParentCondition = if (postTypes.isNotEmpty()) {
            " and post.targetId is not null"
        } else {
            " and post.parentPostId is null"
        }
        // The fixed tests always come first. Each optional clause starts with " and ", so they are
        // simply appended. For example, isDeleted = true with no types ends "... and
        // post.isDeleted = 1 and post.parentPostId is null".
        return "post.targetType = '${AmityPost.TargetType.COMMUNITY.apiKey}' and " +
                "post.targetId = '${escapeSqlString(communityId)}' and " +
                "post.feedType = '${escapeSqlString(feedType.apiKey)}'" +
                "$deleteCondition$postTypeCondition$isParentCondition"
    }

    /**
     * Doubles every single quote, which is how SQL keeps a quote inside a quoted literal: o'k is
     * written as 'o''k'.
     */
    private fun escapeSqlString(value: String): String = value.replace("'", "''")

    /**
     * Post types go in as the comma-joined string from PostRepositoryHelper, so the same types in
     * another order give a different map.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "targetId" to communityId,
            "targetType" to AmityPost.TargetType.COMMUNITY.apiKey,
            "sortBy" to sortBy,
            "isDeleted" to isDeleted,
            "feedType" to feedType.apiKey,
            "postTypes" to PostRepositoryHelper.convertPostTypesToString(postTypes)
        )
    }
}
