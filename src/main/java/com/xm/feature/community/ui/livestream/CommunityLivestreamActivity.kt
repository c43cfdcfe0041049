/*
 * Hosts a livestream screen that keeps the display awake, shows a themed blocking loader while
 * loading, and forwards stream start and lifecycle events to CommunityLivestreamAnalyticsViewModel
 * for watch-time tracking. The loader is attached to the content view in onCreate, and setLoading
 * routes through the delegated BlockingLoader using the themed wrapper. Player setup attaches an
 * analytics listener tagged with the stream id and a loading listener bound to this activity.
 * createIntent writes the three extras that the view model reads back from its saved state.
 */
package com.xm.feature.community.ui.livestream

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.exoplayer.ExoPlayer
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.feature.community.core.videoplayer.analytics.CommunityPlayerAnalytics
import com.xm.feature.community.core.videoplayer.listener.CommunityPlayerLoadingListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityLivestreamActivity(
    private val blockingLoader: ViewGroupBlockingLoader = ViewGroupBlockingLoader(),
) : Hilt_CommunityLivestreamActivity(), BlockingLoader by blockingLoader, Loading {

    private val analyticsViewModel by viewModels<CommunityLivestreamAnalyticsViewModel>()

    /**
     * Passed to show so the loader overlay is styled with the livestream theme rather than the
     * activity's own theme.
     */
    val wrapper = ContextThemeWrapper(this, com.xm.feature.community.R.style.Theme_Community_Livestream)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        var targetView: ViewGroup? = window.decorView.findViewById<ViewGroup>(android.R.id.content)

        if (targetView == null) {
            // Falls back to the binding root when the decor view has no content container.
            targetView = binding.root as ViewGroup
        }

        blockingLoader.attachToParent(this, targetView)

        // Only on first creation: after recreation the loader is not forced on again.
        if (savedInstanceState == null) {
            setLoading(true)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Uses the loader's default icon and message
        show(isLoading, wrapper)
    }

    override fun setupPlayerListeners(exoPlayer: ExoPlayer) {
        exoPlayer.addAnalyticsListener(
            CommunityPlayerAnalytics().apply {
                // An empty id is used when the extra is missing.
                mediaId = intent.getStringExtra("EXTRA_STREAM_ID") ?: ""
            },
        )
        exoPlayer.addListener(CommunityPlayerLoadingListener(this))
    }

    override fun onStreamStarted() {
        analyticsViewModel.onStreamStarted()
    }

    override fun onPause() {
        super.onPause()
        analyticsViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        // isFinishing excludes configuration changes and plain backgrounding, so the leave event
        // fires only on a real exit; onPause has already run, so elapsedTime includes the last
        // watched stretch.
        if (isFinishing) analyticsViewModel.onUserLeaveLive()
    }

    companion object {
        fun createIntent(
            context: Context,
            streamId: String,
            postId: String,
            creatorId: String,
        ): Intent {
            // These keys must match the ones the analytics view model reads from its
            // SavedStateHandle, which receives the activity's intent extras as its defaults.
            return Intent(context, CommunityLivestreamActivity::class.java).putExtra("EXTRA_STREAM_ID", streamId)
                .apply {
                    putExtra("EXTRA_POST_ID", postId)
                    putExtra("EXTRA_CREATOR_ID", creatorId)
                }
        }
    }
}
