/*
 * A fragment that plays one video whose URL comes from its arguments. It builds an autoplaying
 * player wired to the base class's analytics and loading listeners, and then loads that URL.
 */
package com.xm.feature.community.ui.videoplayer

import com.xm.feature.community.core.videoplayer.CommunityVideoPlayer
import com.xm.feature.community.ui.videoplayer.base.BaseCommunityVideoPlayerFragment

class CommunitySimpleVideoPlayerFragment : BaseCommunityVideoPlayerFragment() {

    companion object {
        const val KEY_VIDEO_URL = "AMITY_KEY_VIDEO_URL"
    }

    override fun createVideoPlayer(): CommunityVideoPlayer {
        return CommunityVideoPlayer.Builder(requireContext(), binding!!.playerView)
            .apply {
                analyticsListener = analytics
                playerListener = loadingListener
                playWhenReady = true
            }
            .build()
    }

    override fun initPlayerViews() {
        arguments.let { args ->
            val videoUrl = args?.getString(KEY_VIDEO_URL)
            // With no arguments or no URL, analytics gets an empty media id, while loadVideo still
            // receives null.
            analytics?.mediaId = videoUrl ?: ""
            player?.loadVideo(videoUrl)
        }
    }
}
