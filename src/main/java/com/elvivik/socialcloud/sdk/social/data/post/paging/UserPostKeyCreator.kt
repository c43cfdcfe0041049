/*
 * Builds the local filter and cache key for a user's post feed. getFilterQuery returns a SQL
 * condition over the post table, and toMap returns the parameters that identify the query. The map
 * also includes sortBy, which the condition does not use.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepositoryHelper
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class UserPostKeyCreator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>
) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String {
        return getConditionStatement(userId, isDeleted, postTypes)
    }

    private fun getConditionStatement(
        _userId: String,
        _isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>
    ): String {
        // A null isDeleted adds no deletion clause, so both deleted and non-deleted posts match.
        val deleteCondition = when (_isDeleted) {
            true -> " and post.isDeleted = 1"
            false -> " and post.isDeleted = 0"
            else -> ""
        }
        val postTypeCondition = when {
            postTypes.isNotEmpty() -> " and post.postDataType IN (${
                getPostTypesAsArrayString(
                    postTypes
                )
            })"
            else -> ""
        }
        val isParentCondition = when {
            postTypes.isNotEmpty() -> " and post.targetId is not null" // filter has post types
            else -> " and post.parentPostId is null" // filter does not have post type
        }
        // For userId o'neil, isDeleted false and two post types with keys a and b, the result is
        // the user target-type clause, then post.targetId = 'o''neil' and post.isDeleted = 0 and
        // post.postDataType IN ('a', 'b') and post.targetId is not null.
        return "post.targetType = '${AmityPost.TargetType.USER.apiKey}' and " +
                "post.targetId = '${escapeSqlString(_userId)}'$deleteCondition$postTypeCondition$isParentCondition"
    }

    /**
     * Doubling each single quote lets an id that contains one stay inside the quoted SQL literal.
     */
    private fun escapeSqlString(value: String): String {
        return value.replace("'", "''")
    }

    /**
     * Joins the keys as quoted, comma-separated SQL literals, for example 'a', 'b'; an empty list
     * gives an empty string.
     */
    fun getPostTypesAsArrayString(postTypes: List<AmityPost.DataType>): String {
        val postTypesString = StringBuilder()
        postTypes.forEachIndexed { index, dataType ->
            if (index == 0) {
                postTypesString.append("'${dataType.apiKey}'")
            } else {
                postTypesString.append(", '${dataType.apiKey}'")
            }
        }
        return postTypesString.toString()
    }

    override fun toMap(): Map<String, Any?> {
        val param = mutableMapOf<String, Any?>()
        param["targetId"] = userId
        param["targetType"] = AmityPost.TargetType.USER.apiKey
        param["sortBy"] = sortBy
        // A null isDeleted is stored as null, so null and false give different entries here, as
        // the filter treats them differently.
        param["isDeleted"] = isDeleted
        param["postTypes"] = PostRepositoryHelper.convertPostTypesToString(postTypes)
        return param
    }
}
