/*
 * Drives a loading indicator from player events: it is shown while buffering and hidden once the
 * player is ready or fails. Idle and ended states leave it as it was.
 */
package com.xm.feature.community.core.videoplayer.listener

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.trading.common.ui.widgets.Loading

class CommunityPlayerLoadingListener(
    private val loading: Loading
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                loading.setLoading(true)
            }
            Player.STATE_READY -> {
                loading.setLoading(false)
            }
            else -> {
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        loading.setLoading(false)
    }
}
