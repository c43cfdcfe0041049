package com.elvivik.socialcloud.uikit.community.compose.story.view.core

/** Load state of a story's media, reported by the story player (ExoPlayerHelper.onVideoStatusChanged). */
enum class ContentStoryLoadStatus {
    Loading,
    Loaded,
    Error
}
