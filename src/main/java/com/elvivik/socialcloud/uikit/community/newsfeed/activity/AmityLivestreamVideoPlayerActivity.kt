/*
 * Plays one stream. onCreate reads the stream once from the video client, then play picks a url,
 * builds an ExoPlayer, lets the subclass attach listeners and starts playback. The player is made
 * only after the stream arrives, so pause, resume and mute do nothing until then. onDestroy ends
 * the fetch and releases the player.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.model.video.stream.AmityRecordingData
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.model.video.stream.AmityWatcherData
import com.xm.plugins.amitystreamingg.databinding.ActivityCommunityLivestreamPlayerBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Watches the stream of extra EXTRA_STREAM_ID: live (HLS of its watcher data) or its recording
 * (MP4), with close and mute buttons. The app adds its player listeners (setupPlayerListeners) and
 * hears when the stream starts (onStreamStarted).
 */
abstract class AmityLivestreamVideoPlayerActivity : AppCompatActivity() {

    lateinit var binding: ActivityCommunityLivestreamPlayerBinding
        private set

    private var player: ExoPlayer? = null
    private val disposables = CompositeDisposable()

    abstract fun setupPlayerListeners(exoPlayer: ExoPlayer)

    abstract fun onStreamStarted()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityLivestreamPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }
        binding.btnAudioToggle.setOnClickListener { toggleAudio() }

        // firstOrError takes only the first emission; a stream that completes with none ends in an
        // error that is only logged.
        AmityVideoClient.newStreamRepository()
            .getStream(streamId = intent.getStringExtra(EXTRA_STREAM_ID).orEmpty())
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::play) { Timber.e(it) }
            .addTo(disposables)
    }

    private fun play(stream: AmityStream) {
        // Any status other than LIVE goes to the recordings.
        val isLive = stream.status == AmityStream.Status.LIVE
        val url = if (isLive) {
            stream.getSerializedWatcherData()?.getUrl(AmityWatcherData.Format.HLS)
        } else {
            // Uses the first recording that has an MP4 url. With no url at all, play returns
            // before the label, the player or onStreamStarted are touched, so the screen stays
            // without video.
            stream.getSerializedRecordings()?.firstNotNullOfOrNull { it.getUrl(AmityRecordingData.Format.MP4) }
        } ?: return
        binding.liveLabel.visibility = if (isLive) View.VISIBLE else View.GONE
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        // Listeners go on before setMediaItem and prepare, so they see the player's events from
        // the start.
        setupPlayerListeners(exoPlayer)
        binding.videoPlayer.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        onStreamStarted()
    }

    private fun toggleAudio() {
        val exoPlayer = player ?: return
        // A volume of 0 counts as muted. The toggle flips between 0 and full volume 1, and the
        // icon shows the new state.
        val muted = exoPlayer.volume == 0f
        exoPlayer.volume = if (muted) 1f else 0f
        binding.btnAudioToggle.setImageResource(
            if (muted) android.R.drawable.ic_lock_silent_mode_off else android.R.drawable.ic_lock_silent_mode
        )
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroy() {
        disposables.clear()
        // release frees the player's resources, and setting it to null keeps later calls from
        // touching a released player.
        player?.release()
        player = null
        super.onDestroy()
    }

    private companion object {
        const val EXTRA_STREAM_ID = "EXTRA_STREAM_ID"
    }
}
