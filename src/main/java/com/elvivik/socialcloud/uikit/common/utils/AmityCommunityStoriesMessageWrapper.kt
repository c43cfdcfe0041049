package com.elvivik.socialcloud.uikit.common.utils

/** Marks the pending story result as shown, so it is not shown again on the next resume. */
object AmityCommunityStoriesMessageWrapper {
    fun onConsumed() {
        AmityCommunityStoriesResultProvider.onResult(null)
    }
}
