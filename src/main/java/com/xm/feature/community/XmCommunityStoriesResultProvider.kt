/*
 * Keeps the latest story result in a state flow, so collectors of result see each value passed to
 * onResult, starting from null.
 */
package com.xm.feature.community

import com.elvivik.socialcloud.uikit.common.utils.AmityStoriesResultProvider
import com.elvivik.socialcloud.uikit.common.utils.StoryResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class XmCommunityStoriesResultProvider : AmityStoriesResultProvider {
    private val state = MutableStateFlow<StoryResult?>(null)

    override val result: StateFlow<StoryResult?> = state

    override fun onResult(result: StoryResult?) {
        state.value = result
    }
}
