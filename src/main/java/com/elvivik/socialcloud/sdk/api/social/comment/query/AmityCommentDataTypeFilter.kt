/*
 * Pairs a list of comment data types with a match mode string. Any defaults the mode to "any" and
 * Exact to "exact", but either default can be overridden in the constructor.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.query

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment

sealed class AmityCommentDataTypeFilter {
    abstract val dataTypes: List<AmityComment.DataType>
    abstract val matchType: String

    data class Any(
        override val dataTypes: List<AmityComment.DataType>,
        override val matchType: String = "any"
    ) : AmityCommentDataTypeFilter()

    data class Exact(
        override val dataTypes: List<AmityComment.DataType>,
        override val matchType: String = "exact"
    ) : AmityCommentDataTypeFilter()
}
