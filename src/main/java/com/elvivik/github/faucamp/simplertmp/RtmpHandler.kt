// The RTMP event handler of the stream publisher (the program's own code; written from its callers:
// SrsPublisher reports its states here and the handler hands each one to the listener on the main
// looper's thread).
package com.elvivik.github.faucamp.simplertmp

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.SocketException

/**
 * Bound to the main looper, so the notify methods can be called from any thread. Each listener
 * callback then runs on the main thread, in the order the notifications were posted.
 */
class RtmpHandler(private val listener: RtmpListener) : Handler(Looper.getMainLooper()) {

    /**
     * Each notify method returns the Boolean from Handler.post, which is false when the message
     * could not be queued.
     */
    fun notifyRtmpConnecting(msg: String) = post { listener.onRtmpConnecting(msg) }

    fun notifyRtmpConnected(msg: String) = post { listener.onRtmpConnected(msg) }

    fun notifyRtmpVideoStreaming() = post { listener.onRtmpVideoStreaming() }

    fun notifyRtmpAudioStreaming() = post { listener.onRtmpAudioStreaming() }

    fun notifyRtmpStopped() = post { listener.onRtmpStopped() }

    fun notifyRtmpDisconnected() = post { listener.onRtmpDisconnected() }

    fun notifyRtmpVideoFpsChanged(fps: Double) = post { listener.onRtmpVideoFpsChanged(fps) }

    fun notifyRtmpVideoBitrateChanged(bitrate: Double) = post { listener.onRtmpVideoBitrateChanged(bitrate) }

    fun notifyRtmpAudioBitrateChanged(bitrate: Double) = post { listener.onRtmpAudioBitrateChanged(bitrate) }

    /**
     * Exceptions are handed to the listener as values and are not rethrown here, so the listener
     * alone decides what to do about them.
     */
    fun notifyRtmpSocketException(e: SocketException) = post { listener.onRtmpSocketException(e) }

    fun notifyRtmpIOException(e: IOException) = post { listener.onRtmpIOException(e) }

    fun notifyRtmpIllegalArgumentException(e: IllegalArgumentException) =
        post { listener.onRtmpIllegalArgumentException(e) }

    fun notifyRtmpIllegalStateException(e: IllegalStateException) =
        post { listener.onRtmpIllegalStateException(e) }

    /**
     * The parameters are nullable, but the notify methods above always pass non-null values.
     */
    interface RtmpListener {
        fun onRtmpConnecting(msg: String?)
        fun onRtmpConnected(msg: String?)
        fun onRtmpVideoStreaming()
        fun onRtmpAudioStreaming()
        fun onRtmpStopped()
        fun onRtmpDisconnected()
        fun onRtmpVideoFpsChanged(fps: Double)
        fun onRtmpVideoBitrateChanged(bitrate: Double)
        fun onRtmpAudioBitrateChanged(bitrate: Double)
        fun onRtmpSocketException(e: SocketException?)
        fun onRtmpIOException(e: IOException?)
        fun onRtmpIllegalArgumentException(e: IllegalArgumentException?)
        fun onRtmpIllegalStateException(e: IllegalStateException?)
    }
}
