/*
 * A view that plays a stream's watching URLs through one ExoPlayer and reports watch time as a
 * session. play() stops any running count, rebuilds the player, then fetches the stream data. On
 * success it shows the live or recorded PlayerView, queues the URLs as one concatenated source,
 * and creates a session whose id starts a one-second counter. The counter adds a second only while
 * the player reports playing, and each tick sends the running duration; stopCounting sends the
 * final total, asks for pending sessions to sync, and resets the counter.
 */
package com.elvivik.socialcloud.sdk.video.presentation

import android.content.Context
import android.net.Uri
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamPlayerClient
import com.syvavia.sdk.streamplayer.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInterval
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class AmityVideoPlayer : LinearLayout {

    /**
     * Replaced on each play(); initPlayer releases the previous instance before building the next.
     */
    private var exoplayer: ExoPlayer? = null
    private var startedAt: DateTime = DateTime.now()
    private var sessionId: String? = null
    /**
     * Mirrors onIsPlayingChanged; the interval counts a tick only while this is true.
     */
    private var isVideoPlaying = false
    /**
     * Seconds counted while playing, reset to 0 by stopCounting.
     */
    private var duration = 0L
    /**
     * Non-null while a counting interval exists; prepareStream skips fetching while it is set, and
     * stopCounting clears it.
     */
    private var durationDisposable: Disposable? = null
    private var isStopWhenPause = false
    /**
     * Set by a pause in STATE_READY so the next resume seeks once; only used when isStopWhenPause
     * is on.
     */
    private var isStopped = false
    private var title: String = ""



    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
    }

    private fun inflateView() {
        inflate(context, R.layout.view_amity_video_player, this)
    }



    fun play(streamId: String) {
        // Runs first so durationDisposable is null again; otherwise prepareStream would skip the
        // fetch for the new stream.
        stopCounting()
        initPlayer()
        prepareStream(streamId)
    }

    fun stop() {
        exoplayer?.stop()
        stopCounting()
    }

    fun pause() {
        exoplayer?.playWhenReady = false
        exoplayer?.playbackState
    }

    fun resume() {
        exoplayer?.playWhenReady = true
        exoplayer?.playbackState
    }

    fun enableStopWhenPause() {
        isStopWhenPause = true
    }

    fun setVolume(volume: Float) {
        exoplayer?.volume = volume
    }

    fun getVolume(): Float = exoplayer?.volume ?: 0f

    private fun initPlayer() {
        exoplayer?.release()
        val player = ExoPlayer.Builder(context).build()
        exoplayer = player
        val attributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        player.playWhenReady = true

        // The listener belongs to this player instance and keeps isVideoPlaying in step with it.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isVideoPlaying = isPlaying
                //seek to live
                if (isStopWhenPause) seekToLastWhenResume(isPlaying)
            }
        })

            player.setAudioAttributes(attributes, true)

    }

    private fun seekToLastWhenResume(isPlaying: Boolean) {
        // Example: pausing while READY sets isStopped; the next play in READY seeks to
        // Long.MAX_VALUE and clears the flag. Changes in other states leave the flag as it is.
        when {
            isPlaying && exoplayer?.playbackState == Player.STATE_READY -> {
                if (isStopped) {
                    exoplayer?.seekTo(Long.MAX_VALUE)
                    isStopped = false
                }
            }
            !isPlaying && exoplayer?.playbackState == Player.STATE_READY -> {
                isStopped = true
            }
        }
    }

    private fun prepareVideo(urls: List<String>) {
        // URLs play back to back in list order; an empty list never reaches here because
        // prepareStream checks it.
        val videMediaSource = ConcatenatingMediaSource()
        urls.forEach {
            val videoUri = Uri.parse(it)
            val mediaSource = MediaItem.fromUri(videoUri)
            val hlsMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(mediaSource)
            videMediaSource.addMediaSource(hlsMediaSource)
        }
        exoplayer?.setMediaSource(videMediaSource)
        exoplayer?.prepare()
    }


    /**
     * A getter, so each access builds a fresh factory whose user agent uses this class's simple
     * name.
     */
    private val dataSourceFactory: DataSource.Factory
        get() = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, this::class.java.simpleName))
            .setAllowCrossProtocolRedirects(true)

    private fun prepareStream(streamId: String) {
        // While an interval is running, the stream data is not fetched again.
        if(durationDisposable == null){
            // Fetched on the io scheduler and handled on the main thread; fetch errors go to the
            // empty error handler, so nothing is played or counted.
            StreamPlayerClient.function.getStreamData(streamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { data ->
                    val watchingUrl = data.watchingUrls
                    if (!watchingUrl.isNullOrEmpty()) {
                        applyPlayer(data.isLive)
                        prepareVideo(watchingUrl)
                        starCounting(data)
                    }

                }.subscribe({ }, { })
        }

    }

    private fun applyPlayer(isLive: Boolean) {
        // isLive picks which of the two PlayerViews gets the player and is made visible; the other
        // is left untouched.
        val playerId = if (isLive) R.id.amity_live_video_viewer else R.id.amity_recorded_video_viewer
        val player = findViewById<PlayerView>(playerId)
        player.visibility = View.VISIBLE
        player.player = exoplayer
        player.requestFocus()
    }

    private fun starCounting(partialStreamData: PartialStreamData) {
        // The session id arrives on the io scheduler, and startInterval is called from there once
        // the id is stored.
        StreamPlayerClient.function.createStreamSession(
            partialStreamData.streamId,
            title,
            startedAt,
            partialStreamData.resolution
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                sessionId = it
                startInterval()
            }
            .subscribe({ }, { })
    }

    private fun startInterval() {
        startedAt = DateTime.now()
        // The first tick fires at once; map emits duration before incrementing it, so the third
        // playing tick sends 2 while duration becomes 3.
        durationDisposable = FlowableInterval(0, 1, TimeUnit.SECONDS, Schedulers.io())
            .filter { isVideoPlaying }
            .map { duration++ }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { i ->
                val now = DateTime.now()
                updateStreamSession(i, now)
            }
            .subscribe()
    }

    private val STREAM_VIEW_DATE_FORMAT = "MMMM dd yyyy, h:mm aa"

    private fun stopCounting() {
        durationDisposable?.also {
            if (!it.isDisposed) {
                it.dispose()
                // Only a session with at least one counted second gets a final update, which sends
                // the full total, e.g. 3 after the ticks above.
                if (duration > 0) {
                    val endTime = DateTime.now()
                    val logMessage = " Start time : ${
                        DateFormat.format(
                            STREAM_VIEW_DATE_FORMAT,
                            startedAt.millis
                        )
                    }\n End time : ${
                        DateFormat.format(STREAM_VIEW_DATE_FORMAT,
                            endTime.millis)}\n Duration in second : $duration"
                    updateStreamSession(duration, endTime)
                    syncPendingSession()
                }
            }
        }
        // Cleared even when nothing was running, so the next prepareStream always fetches.
        durationDisposable = null
        duration = 0
    }

    private fun updateStreamSession(duration: Long?, endTime: DateTime) {
        // Does nothing until createStreamSession has delivered an id, so ticks before that are not
        // reported.
        sessionId?.also { id ->
            StreamPlayerClient.function.updateStreamSession(
                id,
                duration,
                endTime
            )
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    private fun syncPendingSession() {
        StreamPlayerClient.function.syncPendingSession()
    }

}
