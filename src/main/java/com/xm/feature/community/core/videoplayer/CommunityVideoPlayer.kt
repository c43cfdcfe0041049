/*
 * Plays a progressive video from a URL over HTTP in a Media3 player bound to a PlayerView. Builder
 * creates the ExoPlayer, attaches the optional listeners, sets play-when-ready and binds the
 * player to the view. loadVideo then supplies the media and prepares it.
 */
package com.xm.feature.community.core.videoplayer

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import com.syvavia.ekosdk.sdk.R

class CommunityVideoPlayer(
    val playerView: PlayerView,
    val player: ExoPlayer,
) {
    fun loadVideo(url: String?) {
        // A null url leaves the player untouched.
        url?.let {
            playerView.apply {
                requestFocus()
            }
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            // The user agent is built from the app_name string in the SDK's resources.
            dataSourceFactory.setUserAgent(Util.getUserAgent(playerView.context, playerView.context.getString(R.string.app_name)))
            // Create a MediaSource from the ExtractorsFactory
            val extractorsFactory = DefaultExtractorsFactory()
            // Progressive means one file read straight through, not an adaptive stream such as
            // HLS.
            val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            val mediaSource: ProgressiveMediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(it)))

            player.apply {
                setMediaSource(mediaSource)
                // prepare starts loading, and playback begins only if play-when-ready was set in
                // Builder.
                prepare()
            }
        }
    }

    data class Builder(
        val context: Context,
        val playerView: PlayerView,
    ) {
        /**
         * Exposed so callers can configure the ExoPlayer builder before build is called.
         */
        val playerBuilder: ExoPlayer.Builder = ExoPlayer.Builder(context)
        var analyticsListener: AnalyticsListener? = null
        var playerListener: Player.Listener? = null
        var playWhenReady: Boolean = false

        fun build(): CommunityVideoPlayer {
            return playerBuilder
                .build()
                .apply {
                    analyticsListener?.let { analyticsListener ->
                        this.addAnalyticsListener(analyticsListener)
                    }
                    playerListener?.let { playerListener ->
                        this.addListener(playerListener)
                    }
                    setPlayWhenReady(this@Builder.playWhenReady)
                }
                .also {
                    // Binding the view here makes its controls drive this player.
                    playerView.player = it
                }
                .let { CommunityVideoPlayer(playerView, it) }
        }
    }
}
