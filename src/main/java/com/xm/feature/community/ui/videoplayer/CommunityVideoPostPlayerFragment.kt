/*
 * A fragment that plays the video attached to a post. It reads the post's video data from its
 * arguments, resolves the original-quality file off the main thread, and then sets the analytics
 * media id and loads that URL into a player built with the base class's listeners. The pending
 * lookup is held in videoDisposable until it is replaced or the view is destroyed.
 */
package com.xm.feature.community.ui.videoplayer

import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.xm.feature.community.core.videoplayer.CommunityVideoPlayer
import com.xm.feature.community.ui.videoplayer.base.BaseCommunityVideoPlayerFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CommunityVideoPostPlayerFragment : BaseCommunityVideoPlayerFragment() {

    companion object {}

    private var videoDisposable: Disposable? = null

    override fun createVideoPlayer(): CommunityVideoPlayer {
        return CommunityVideoPlayer.Builder(requireContext(), binding!!.playerView)
            .apply {
                analyticsListener = analytics
                playerListener = loadingListener
            }
            .build()
    }

    override fun initPlayerViews() {
        val data = arguments?.getParcelable<AmityPost.Data.VIDEO>("ARGS_VIDEO_DATA")
        // Drops any earlier lookup so that a repeated call does not leave a previous request
        // pending.
        videoDisposable?.dispose()
        // The lookup runs on the io scheduler and the result arrives on the main thread, where the
        // player and analytics are updated.
        videoDisposable = data?.getVideo(AmityVideo.Quality.ORIGINAL)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.doOnSuccess {
            analytics?.mediaId = it.url ?: ""
            player?.loadVideo(it.url)
        }?.subscribe({}, {})
    }

    /**
     * Disposing here, before super.onDestroyView, cancels any pending lookup before the view goes
     * away.
     */
    override fun onDestroyView() {
        videoDisposable?.dispose()
        videoDisposable = null
        super.onDestroyView()
    }
}
