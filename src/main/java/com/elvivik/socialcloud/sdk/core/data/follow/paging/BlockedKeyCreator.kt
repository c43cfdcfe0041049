/*
 * Builds the SQL filter and the key map for a paged query of users that one user has blocked. A
 * row matches when that user is its source, its status is BLOCKED's apiKey, and its target user is
 * not deleted.
 */
package com.elvivik.socialcloud.sdk.core.data.follow.paging

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class BlockedKeyCreator(private val userId: String) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String {
        return getConditionStatement()
    }

    private fun getConditionStatement(): String {
        // single quotes are doubled so the id stays inside its SQL literal
        val condition = StringBuilder().apply {
            append("user_follow.sourceUserId = '${userId.replace("'", "''")}'")
            append(" and user_follow.status = '${AmityFollowStatus.BLOCKED.apiKey}'")
            // Rows whose target has no row in the user table are dropped too, because the subquery
            // only yields existing users with isDeleted = 0.
            append(" and user_follow.targetUserId IN (SELECT userId from user where isDeleted = 0)")
        }
        return condition.toString()
    }

    override fun toMap(): Map<String, Any> {
        return mapOf("sourceUserId" to userId)
    }
}
