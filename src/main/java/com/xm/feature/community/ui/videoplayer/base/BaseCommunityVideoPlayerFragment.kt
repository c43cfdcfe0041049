/*
 * Base fragment for a community video player screen: it keeps the display on while attached,
 * inflates a shared layout and builds its player through two subclass hooks. onCreate makes the
 * analytics and the loading listener. onViewCreated attaches the blocking loader to the root view
 * and shows it on a fresh start. It then releases any earlier player and calls createVideoPlayer
 * before initPlayerViews. The player outlives its view and is released only in onDestroy or when a
 * new view replaces it. binding is non-null only between onCreateView and onDestroyView, which is
 * when the !! calls run.
 */
package com.xm.feature.community.ui.videoplayer.base

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import com.elvivik.socialcloud.uikit.common.base.AmityBaseFragment
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.feature.community.R
import com.xm.feature.community.core.videoplayer.CommunityVideoPlayer
import com.xm.feature.community.core.videoplayer.analytics.CommunityPlayerAnalytics
import com.xm.feature.community.core.videoplayer.listener.CommunityPlayerLoadingListener
import com.xm.feature.community.databinding.CommunityVideoPlayerFragmentBinding

abstract class BaseCommunityVideoPlayerFragment : AmityBaseFragment(), BlockingLoader, Loading {
    /**
     * Single overlay behind both show and setLoading; it is attached to the root view in
     * onViewCreated.
     */
    private val blockingLoader = ViewGroupBlockingLoader()
    /**
     * Lazy, so requireContext runs on first use and must happen while the fragment is attached;
     * only setLoading reads it here.
     */
    protected val themeContext by lazy { ContextThemeWrapper(requireContext(), R.style.Theme_Xm_Community_Fragment) }
    /**
     * Assigned in onCreateView and nulled in onDestroyView so the fragment holds no view
     * references while it has no view.
     */
    protected var binding: CommunityVideoPlayerFragmentBinding? = null
    protected var player: CommunityVideoPlayer? = null
    protected var analytics: CommunityPlayerAnalytics? = null
    protected var loadingListener: CommunityPlayerLoadingListener? = null

    abstract fun createVideoPlayer(): CommunityVideoPlayer
    abstract fun initPlayerViews()

    override fun show(visible: Boolean, context: Context?, background: Drawable?, text: CharSequence?) {
        blockingLoader.show(visible, context, background, text)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Keeps the screen awake for as long as the fragment is attached; onDetach clears the same
        // flag.
        activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDetach() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = CommunityPlayerAnalytics()
        loadingListener = CommunityPlayerLoadingListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CommunityVideoPlayerFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and released in onDestroy, not when the view alone is destroyed;
        // a recreated view releases the previous player before creating its own.
        player?.let {
            it.player.stop()
            it.player.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blockingLoader.attachToParent(this, binding!!.root as ViewGroup)
        // Loading is shown only on a first creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null) {
            setLoading(true)
        }
        player?.let {
            it.player.stop()
            it.player.release()
        }
        // initPlayerViews runs after player is assigned, so a subclass can use player there.
        player = createVideoPlayer()
        initPlayerViews()
        // Tapping the thumbnail restarts playback from position 0.
        binding!!.thumbnailImage.setOnClickListener {
            player?.player?.seekTo(0)
            player?.player?.play()
        }
    }

    override fun setLoading(show: Boolean) {
        // Uses themeContext so the loader is styled with the community fragment theme rather than
        // the host's.
        blockingLoader.show(show, themeContext)
    }
}
