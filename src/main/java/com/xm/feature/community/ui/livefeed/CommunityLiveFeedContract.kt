/*
 * Defines the livefeed screen's contract: one state holding a stream status, plus paired input and
 * output events for refreshing, opening a livestream or opening a user page.
 */
package com.xm.feature.community.ui.livefeed

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream

interface CommunityLiveFeedContract {
    data class CommunityLiveFeedState(
        val ribbonStatus: AmityStream.Status
    )

    /**
     * Each case mirrors an EventInput case with the same name and payload, so the two sets must
     * change together.
     */
    sealed interface EventOutput {
        object Refresh : EventOutput

        data class NavigateToLivestream(val stream: AmityStream) : EventOutput

        data class NavigateToUserPage(val userId: String) : EventOutput
    }

    /** What the screen asks of the view model; processEventInput answers with the matching EventOutput. */
    sealed interface EventInput {
        object Refresh : EventInput

        data class NavigateToLivestream(val stream: AmityStream) : EventInput

        data class NavigateToUserPage(val userId: String) : EventInput
    }
}
