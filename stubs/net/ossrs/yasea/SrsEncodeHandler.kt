// Stand-in for the encoder event handler of the yasea publisher (not served by the registry): it
// hands the encoder's reports to the listener on the main thread.
package net.ossrs.yasea

import android.os.Handler
import android.os.Looper

class SrsEncodeHandler(private val listener: SrsEncodeListener) : Handler(Looper.getMainLooper()) {

    fun notifyNetworkWeak() = post { listener.onNetworkWeak() }

    fun notifyNetworkResume() = post { listener.onNetworkResume() }

    fun notifyEncodeIllegalArgumentException(e: IllegalArgumentException) =
        post { listener.onEncodeIllegalArgumentException(e) }

    interface SrsEncodeListener {
        fun onNetworkWeak()
        fun onNetworkResume()
        fun onEncodeIllegalArgumentException(e: IllegalArgumentException?)
    }
}
