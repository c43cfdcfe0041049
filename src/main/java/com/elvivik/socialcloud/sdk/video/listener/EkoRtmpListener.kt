package com.elvivik.socialcloud.sdk.video.listener

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcaster
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.single.SingleTimer
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit

class EkoRtmpListener(
    val context: Context,
    private val broadcaster: AmityStreamBroadcaster,
    private val statusSubject: PublishSubject<AmityStreamBroadcasterState>
) : RtmpHandler.RtmpListener {

    var reconnectionDisposable: Disposable? = null
    var currentStatus: AmityStreamBroadcasterState? = AmityStreamBroadcasterState.CONNECTING()
    var isReconnecting: Boolean = false
    var isPublishing: Boolean = false

    /**
     * Guarded by isReconnecting, so only one one-second polling loop runs at a time. The loop ends
     * when onRtmpConnected or stopReconnecting disposes it.
     */
    private fun reconnect() {
        if (!isReconnecting) {
            isReconnecting = true
            statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
            reconnectionDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tryResumeBroadcast()
                }, { })
        }
    }

    private fun tryResumeBroadcast() {
        // A tick resumes only when a socket failure has set DISCONNECTED, cellular or Wi-Fi is up,
        // and no resume is already pending. isPublishing holds later ticks off until
        // onRtmpConnected or a socket failure clears it.
        if (currentStatus is AmityStreamBroadcasterState.DISCONNECTED && isOnline(context) && !isPublishing) {
            isPublishing = true
            SingleTimer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    broadcaster.resumePublish()
                }, { })
        }
    }

    /**
     * Returns false when there is no active network, and when the active network has neither a
     * cellular nor a Wi-Fi transport.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var connected = false
        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val nwInfo = connectivityManager.getNetworkCapabilities(activeNetwork)
            connected = nwInfo != null &&
                (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nwInfo.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ))
        }
        return connected
    }

    override fun onRtmpConnecting(msg: String?) {
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
    }

    override fun onRtmpConnected(msg: String?) {
        // Once currentStatus leaves DISCONNECTED, any remaining tryResumeBroadcast ticks do
        // nothing.
        currentStatus = AmityStreamBroadcasterState.CONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTED())
        isReconnecting = false
        isPublishing = false

        //Dispose re-connection stream
        reconnectionDisposable?.also {
            if (!it.isDisposed) {
                it.dispose()
            }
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

    override fun onRtmpVideoStreaming() {
        // No - ops please
    }

    override fun onRtmpAudioStreaming() {
        // No - ops please
    }

    override fun onRtmpStopped() {
        // No - ops please
    }

    override fun onRtmpDisconnected() {
        // No - ops please
    }

    override fun onRtmpVideoFpsChanged(fps: Double) {
        // No - ops please
    }

    override fun onRtmpVideoBitrateChanged(bitrate: Double) {
        // No - ops please
    }

    override fun onRtmpAudioBitrateChanged(bitrate: Double) {
        // No - ops please
    }

    override fun onRtmpSocketException(e: SocketException?) {
        // Publishing pauses while the camera preview keeps running. currentStatus must be
        // DISCONNECTED before reconnect() so its ticks may resume.
        broadcaster.pausePublish()
        broadcaster.startPreview()
        currentStatus = AmityStreamBroadcasterState.DISCONNECTED()
        isPublishing = false
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
        reconnect()

    }

    override fun onRtmpIOException(e: IOException?) {
        // This only reports the state. currentStatus is unchanged and no reconnect loop starts, so
        // nothing resumes automatically.
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalArgumentException(e: IllegalArgumentException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalStateException(e: IllegalStateException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }
}
