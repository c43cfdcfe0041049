/*
 * Turns RTMP connection callbacks into broadcaster states on a shared subject and recovers the
 * stream after a socket failure. A socket exception pauses publishing, restarts the camera
 * preview, marks the state DISCONNECTED and starts a once-per-second poll. Each tick checks that
 * the state is still DISCONNECTED and that a Wi-Fi or cellular network is active, then schedules
 * one resumePublish on the broadcaster a second later. A successful connection clears both flags
 * and disposes the poll. IO, argument and state errors only emit DISCONNECTED, so they never start
 * a recovery.
 */
package com.xm.plugins.amitystreamingg.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.single.SingleTimer
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit

class CommunityEkoRtmpListener(
    private val context: Context,
    private val broadcaster: CommunityStreamBroadcaster,
    private val statusSubject: PublishSubject<AmityStreamBroadcasterState>
) : RtmpHandler.RtmpListener {

    private var isReconnecting: Boolean = false
    private var reconnectionDisposable: Disposable? = null
    private var isPublishing = false
    /**
     * Starts as CONNECTING. Only onRtmpConnected and onRtmpSocketException change it, and
     * tryResumeBroadcast acts only while it is DISCONNECTED.
     */
    private var currentStatus: AmityStreamBroadcasterState = AmityStreamBroadcasterState.CONNECTING()

    /**
     * Only one polling loop at a time. The flag is cleared in onRtmpConnected and stopReconnecting,
     * so repeated socket errors before a reconnect do not stack timers.
     */
    private fun reconnect() {
        if (isReconnecting) return

        isReconnecting = true
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())

        // Ticks every second on the main thread until onRtmpConnected or stopReconnecting disposes
        // it. Errors end the loop silently.
        reconnectionDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    tryResumeBroadcast()
                },
                {
                    // errors are ignored
                }
            )
    }

    private fun tryResumeBroadcast() {
        // The other error callbacks emit DISCONNECTED but leave this field alone, so only a socket
        // exception can lead to a resume.
        if (currentStatus !is AmityStreamBroadcasterState.DISCONNECTED) {
            return
        }

        if (!isOnline(context)) {
            return
        }
        // At most one resumePublish is scheduled per disconnect. Both flags are reset in
        // onRtmpConnected, and isPublishing also at a socket failure.
        if (!isPublishing) {
            isPublishing = true

            // Emits once after one second. The subscription is not stored, so stopReconnecting
            // does not cancel a resume that is already scheduled.
            SingleTimer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        broadcaster.resumePublish()
                    },
                    {
                        // errors are ignored
                    }
                )
        }
    }

    /**
     * Returns true only when the active network has a Wi-Fi or cellular transport. No active
     * network, null capabilities or any other transport (for example Ethernet alone) gives false.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            connectivityManager.getNetworkCapabilities(activeNetwork)?.run {
                result = when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        }
        return result
    }

    override fun onRtmpConnecting(msg: String?) {
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
    }

    /**
     * Clearing both flags lets a later socket exception start a fresh loop and schedule a new
     * resume.
     */
    override fun onRtmpConnected(msg: String?) {
        currentStatus = AmityStreamBroadcasterState.CONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTED())
        isReconnecting = false
        isPublishing = false

        // Disposing the interval stops further ticks once the stream is back.
        if (reconnectionDisposable != null && reconnectionDisposable?.isDisposed == false) {
            reconnectionDisposable?.dispose()
        }
    }

    /**
     * Publishing was stopped: the reconnect loop ends, so it no longer resumes the broadcast. A
     * later socket error starts a new one.
     */
    fun stopReconnecting() {
        reconnectionDisposable?.dispose()
        isReconnecting = false
    }

    /**
     * A disconnect does not change the status or start recovery; only onRtmpSocketException does.
     */
    override fun onRtmpDisconnected() {

    }

    override fun onRtmpVideoStreaming() {
    }

    override fun onRtmpAudioStreaming() {
    }

    override fun onRtmpStopped() {
    }

    override fun onRtmpVideoFpsChanged(fps: Double) {
    }

    override fun onRtmpVideoBitrateChanged(bitrate: Double) {

    }

    override fun onRtmpAudioBitrateChanged(bitrate: Double) {

    }

    /**
     * Order matters here. pausePublish clears the broadcaster's camera flag, so startPreview is
     * not skipped by its guard and the camera restarts after 300 ms.
     */
    override fun onRtmpSocketException(e: SocketException?) {
        broadcaster.pausePublish()
        broadcaster.startPreview()
        currentStatus = AmityStreamBroadcasterState.DISCONNECTED()
        // A socket failure raised by a resume attempt also lands here, so clearing the flag lets
        // the next tick schedule another attempt.
        isPublishing = false
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
        // If a loop is already running, reconnect returns at once and the existing loop keeps
        // polling.
        reconnect()
    }

    /**
     * This only reports the error: publishing is not paused, currentStatus does not change and no
     * loop starts.
     */
    override fun onRtmpIOException(e: IOException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalArgumentException(e: IllegalArgumentException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalStateException(e: IllegalStateException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }


}
