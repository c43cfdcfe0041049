/*
 * Logs a Media3 player's loading, play/pause, timeline, state and error events, each tagged with
 * the current mediaId. The player calls these AnalyticsListener hooks. Routine events go to Timber
 * at info level, and playback errors go to BugTracker. mediaId is the only state, and it is read
 * at each event, so every line carries whatever id was set last.
 */
package com.xm.feature.community.core.videoplayer.analytics

import androidx.annotation.OptIn
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.xm.logger.BugTracker
import timber.log.Timber

@OptIn(UnstableApi::class)
class CommunityPlayerAnalytics : AnalyticsListener {

    /**
     * Empty until assigned, so events that arrive before the first assignment log a blank id.
     */
    var mediaId: String = ""

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        if (isLoading) {
            Timber.i(
                "Loading: Media source is loading. " +
                        "Media id: $mediaId"
            )
        } else {
            Timber.i(
                "Loading: Media source finished loading. " +
                        "Media id: $mediaId"
            )
        }
    }

    /**
     * Failures go to BugTracker rather than Timber, with the error's message and its Media3
     * errorCode next to the id.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        BugTracker.getInstance()
            .logWithTag(
                2,
                "CommunityPlayerAnalytic",
                """
            Error: Error while playing media with id $mediaId. 
            Message: ${error.message}
            Code: ${error.errorCode}"
            """.trimIndent()
            )
    }

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            Timber.i(
                "Playback started: Player is ready and playing. " +
                        "Reason: $reason. " +
                        "Media id: $mediaId"
            )
        } else {
            Timber.i(
                "Playback paused: Player is ready but paused. " +
                        "Reason: $reason. " +
                        "Media id: $mediaId"
            )
        }
    }

    /**
     * Only source updates are logged; every other reason falls through the when and logs nothing.
     */
    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
        when (reason) {
            Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE ->
                Timber.i(
                    "Loading: Media source is being loaded. "
                            + "Media id: $mediaId"
                )
        }
    }

    override fun onPlaybackStateChanged(
        eventTime: AnalyticsListener.EventTime,
        state: Int
    ) {
        // Maps the state to a prefix. For STATE_BUFFERING and id abc, the line reads "Buffering:
        // Player is buffering. Media id: abc". Any unlisted value prints as "Unknown state: N."
        val stateDescr by lazy {
            when (state) {
                Player.STATE_IDLE -> "Initialization: Player is idle."
                Player.STATE_BUFFERING -> "Buffering: Player is buffering."
                Player.STATE_READY -> "Player is ready."
                Player.STATE_ENDED -> "Playback stopped: Playback ended."
                else -> "Unknown state: $state."
            }
        }

        Timber.i("$stateDescr Media id: $mediaId")
    }

    companion object
}
