package com.elvivik.socialcloud.uikit.common.utils

import kotlinx.coroutines.flow.StateFlow

/** Carries the latest story result to the screens that report it; null when nothing is pending. */
interface AmityStoriesResultProvider {
    val result: StateFlow<StoryResult?>

    fun onResult(result: StoryResult?)
}
