/*
 * Supplies the cache key for a post search: a local filter clause plus a parameter map that tells
 * one search apart from another.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepositoryHelper
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class SearchPostKeyCreator(
    private val query: String,
    private val targetType: String?,
    private val targetId: String?,
    private val postTypes: List<AmityPost.DataType>,
    private val matchingOnlyParentPosts: Boolean
):
    DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String {
        return getConditionStatement(
            _targetType = targetType,
            _targetId = targetId,
            matchingOnlyParentPost = matchingOnlyParentPosts,
            postTypes = postTypes
        )
    }

    private fun getConditionStatement(
        _targetType: String?,
        _targetId: String?,
        matchingOnlyParentPost: Boolean,
        postTypes: List<AmityPost.DataType>
    ): String {
        return "post.isDeleted = 0"
    }

    /**
     * The map holds only non-null values, so a missing target id or target type is stored as the
     * string "null", and the post types are stored as the single string built by
     * PostRepositoryHelper.
     */
    override fun toMap(): Map<String, Any> {
        val param = mutableMapOf<String, Any>()
        param["query"] = query
        param["targetId"] = targetId ?: "null"
        param["targetType"] = targetType ?: "null"
        param["matchingOnlyParentPost"] = matchingOnlyParentPosts
        param["postTypes"] = PostRepositoryHelper.convertPostTypesToString(postTypes)
        return param
    }
}
