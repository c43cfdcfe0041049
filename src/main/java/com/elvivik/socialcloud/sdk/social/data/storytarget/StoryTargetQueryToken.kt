package com.elvivik.socialcloud.sdk.social.data.storytarget

/** The "paging" part of a story payload: the tokens of the next and previous pages, if any. */
data class StoryTargetQueryToken(
    val next: String? = null,
    val previous: String? = null
)
