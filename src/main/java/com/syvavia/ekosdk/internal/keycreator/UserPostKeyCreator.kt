/*
 * Builds the cache key for one user's post feed in two forms: getFilterQuery gives a SQL condition
 * over the local post table, and toMap gives the same parameters as a key-value map. Both read
 * only the constructor values, so repeated calls give the same result.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepositoryHelper

internal class UserPostKeyCreator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>
) : DynamicQueryStreamKeyCreator {

    /**
     * Clauses are appended in a fixed order: target, deleted flag, type list, then a parent or
     * target guard. For isDeleted false and no types, the result ends with " and post.isDeleted =
     * 0 and post.parentPostId is null".
     */
    private fun getConditionStatement(
        userId: String, includeDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>
    ): String {
        // quotes are doubled so the id stays inside the SQL string literal
        val escapedUserId = userId.replace("'", "''")
        return "post.targetType = '${AmityPost.TargetType.USER.apiKey}' and post.targetId = '$escapedUserId'"
            .plus(
                when (includeDeleted) {
                    true -> " and post.isDeleted = 1"
                    false -> " and post.isDeleted = 0"
                    // A null flag adds no clause, so deleted and live posts both match.
                    null -> ""
                }
            )
            .plus(
                if (postTypes.isNotEmpty()) {
                    " and post.postDataType IN (${getPostTypesAsArrayString(postTypes)})"
                } else {
                    ""
                }
            ).plus(
                // without a type filter only top-level posts are matched
                if (postTypes.isEmpty()) {
                    " and post.parentPostId is null"
                } else {
                    " and post.targetId is not null"
                }
            )
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(userId, isDeleted, postTypes)
    }


    /**
     * Joins each type's apiKey in single quotes, separated by comma and space, so keys a and b
     * give 'a', 'b'. An empty list gives an empty string, but getConditionStatement only calls
     * this when the list is non-empty.
     */
    fun getPostTypesAsArrayString(postTypes: List<AmityPost.DataType>): String {
        val value = StringBuilder()
        postTypes.forEachIndexed { index, dataType ->
            if (index == 0) {
                value.append("'${dataType.apiKey}'")
            } else {
                value.append(", '${dataType.apiKey}'")
            }
        }
        return value.toString()
    }

    /**
     * Here a null isDeleted becomes false, so the map for null equals the map for false while
     * their filter queries differ.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            Pair("targetId", userId),
            Pair("targetType", AmityPost.TargetType.USER.apiKey),
            Pair("sortBy", sortBy),
            Pair("isDeleted", isDeleted ?: false),
            Pair("postTypes", PostRepositoryHelper.convertPostTypesToString(postTypes))
        )

    }
}
