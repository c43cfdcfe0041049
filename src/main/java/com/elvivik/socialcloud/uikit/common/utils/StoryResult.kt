package com.elvivik.socialcloud.uikit.common.utils

/** Outcome of posting a story, with the message the feed shows for it in a snackbar. */
sealed class StoryResult(val message: String, val isSuccess: Boolean) {
    class Success(message: String) : StoryResult(message, true)

    class Error(message: String) : StoryResult(message, false)
}
