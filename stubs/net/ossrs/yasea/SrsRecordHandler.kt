// Stand-in for the recording event handler of the yasea publisher (not served by the registry): it
// hands the recorder's reports to the listener on the main thread.
package net.ossrs.yasea

import android.os.Handler
import android.os.Looper
import java.io.IOException

class SrsRecordHandler(private val listener: SrsRecordListener) : Handler(Looper.getMainLooper()) {

    fun notifyRecordPause() = post { listener.onRecordPause() }

    fun notifyRecordResume() = post { listener.onRecordResume() }

    fun notifyRecordStarted(msg: String) = post { listener.onRecordStarted(msg) }

    fun notifyRecordFinished(msg: String) = post { listener.onRecordFinished(msg) }

    fun notifyRecordIOException(e: IOException) = post { listener.onRecordIOException(e) }

    fun notifyRecordIllegalArgumentException(e: IllegalArgumentException) =
        post { listener.onRecordIllegalArgumentException(e) }

    interface SrsRecordListener {
        fun onRecordPause()
        fun onRecordResume()
        fun onRecordStarted(msg: String?)
        fun onRecordFinished(msg: String?)
        fun onRecordIllegalArgumentException(e: IllegalArgumentException?)
        fun onRecordIOException(e: IOException?)
    }
}
