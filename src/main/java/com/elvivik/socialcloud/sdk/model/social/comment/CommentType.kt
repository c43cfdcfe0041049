/*
 * Maps the wire strings "post" and "content" to comment types; any unrecognised string falls back
 * to POST.
 */
package com.elvivik.socialcloud.sdk.model.social.comment

enum class CommentType(val value: String) {
    POST("post"),
    CONTENT("content");

    companion object {
        fun enumOf(value: String): CommentType {
            return values().firstOrNull { it.value == value } ?: POST
        }
    }
}
