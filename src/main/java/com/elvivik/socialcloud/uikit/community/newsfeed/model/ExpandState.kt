package com.elvivik.socialcloud.uikit.community.newsfeed.model

/**
 * Whether a post's text is shown cut short or in full.
 */
enum class ExpandState {
    COLLAPSED,
    EXPANDED,
}
