/*
 * Builds the SQL filter and the key map for a paged query of one user's followers. A row matches
 * when the given user is its target, its status is in the filter's statuses, and its source user
 * is not deleted. getConditionStatement joins these three clauses with "and" and takes its IN list
 * from getFollowStatusesAsArrayString.
 */
package com.elvivik.socialcloud.sdk.core.data.follow.paging

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class FollowerKeyCreator(private val userId: String, private val followStatusFilter: AmityFollowStatusFilter) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String {
        return getConditionStatement()
    }

    private fun getConditionStatement(): String {
        // single quotes are doubled so the id stays inside its SQL literal
        val condition = StringBuilder().apply {
            append("user_follow.targetUserId = '${userId.replace("'", "''")}'")
            append(" and user_follow.status IN (${getFollowStatusesAsArrayString()})")
            append(" and user_follow.sourceUserId IN (SELECT userId from user where isDeleted = 0)")
        }
        return condition.toString()
    }

    /**
     * Wraps each status in single quotes and puts ", " before every status but the first. For
     * example, statuses A and B give "'A', 'B'", with no leading or trailing comma.
     */
    private fun getFollowStatusesAsArrayString(): String {
        val followStatuses = followStatusFilter.statuses
        val statusStringBuilder = StringBuilder()

        followStatuses.forEachIndexed { index, status ->
            if (index == 0) {
                statusStringBuilder.append("'" + status + "'")
            } else {
                statusStringBuilder.append(", '" + status + "'")
            }
        }

        return statusStringBuilder.toString()
    }

    override fun toMap(): Map<String, Any> {
        // Holds the filter's apiKey rather than its list of statuses, alongside the user id.
        return mapOf("userId" to userId, "followStatusFilter" to followStatusFilter.apiKey)
    }
}
