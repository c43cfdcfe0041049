/*
 * Declares the closed set of events the history page sends out: close, show an error, or open a
 * post or community by id.
 */
package com.xm.feature.community.ui.notifications

interface HistoryPageContract {
    sealed interface EventOutput {
        data object CloseScreen : EventOutput
        data object ShowError : EventOutput
        data class OpenPostScreen(val postId: String) : EventOutput
        data class OpenCommunityScreen(val communityId: String) : EventOutput
    }
}
