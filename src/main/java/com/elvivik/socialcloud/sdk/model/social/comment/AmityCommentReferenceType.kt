/*
 * Maps comment reference kinds to lowercase string values and parses those strings back.
 */
package com.elvivik.socialcloud.sdk.model.social.comment

enum class AmityCommentReferenceType(val value: String) {
    POST("post"), STORY("story"), CONTENT("content");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Post" or any unknown string yields POST.
         */
        fun enumOf(value: String): AmityCommentReferenceType {
            return AmityCommentReferenceType.values().firstOrNull {
                it.value == value
            } ?: POST
        }
    }
}
