package com.elvivik.socialcloud.uikit.community.utils

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

/**
 * The language a post or comment was written in, as its metadata names it ("language", a BCP 47
 * code); "" when not given, so no translation is offered for it.
 */
fun AmityPost.contentLanguage(): String = getMetadata().language()

fun AmityComment.contentLanguage(): String = getMetadata().language()

private fun JsonObject?.language(): String =
    this?.get(LANGUAGE_KEY)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

private const val LANGUAGE_KEY = "language"
