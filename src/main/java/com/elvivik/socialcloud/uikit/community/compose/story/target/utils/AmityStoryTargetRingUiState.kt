package com.elvivik.socialcloud.uikit.community.compose.story.target.utils

import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget

/** The ring around a story target's avatar: uploading, an upload failed, new stories, or all seen. */
enum class AmityStoryTargetRingUiState {
    SYNCING,
    FAILED,
    HAS_UNSEEN,
    SEEN
}

/** A story still uploading shows first, then a failed upload, then unseen stories. */
fun AmityStoryTarget.toRingUiState(): AmityStoryTargetRingUiState = when {
    getSyncingStoriesCount() > 0 -> AmityStoryTargetRingUiState.SYNCING
    getFailedStoriesCount() > 0 -> AmityStoryTargetRingUiState.FAILED
    hasUnseen() -> AmityStoryTargetRingUiState.HAS_UNSEEN
    else -> AmityStoryTargetRingUiState.SEEN
}
