/*
 * Implements the yasea recorder listener by writing each callback to the SDK log. Pause, resume,
 * start and finish are logged at debug level, and both exception callbacks at error level.
 */
package com.elvivik.socialcloud.sdk.video.listener

import com.elvivik.socialcloud.sdk.log.AmityLog
import java.io.IOException
import net.ossrs.yasea.SrsRecordHandler

/** Logs the recorder's reports of a live stream broadcast. */
class DefaultRecordHandlerListener : SrsRecordHandler.SrsRecordListener {

    override fun onRecordPause() {
        AmityLog.tag(TAG).d("record paused")
    }

    override fun onRecordResume() {
        AmityLog.tag(TAG).d("record resumed")
    }

    /**
     * The message fills the %s of the format string.
     */
    override fun onRecordStarted(msg: String?) {
        AmityLog.tag(TAG).d("record started: %s", msg)
    }

    override fun onRecordFinished(msg: String?) {
        AmityLog.tag(TAG).d("record finished: %s", msg)
    }

    override fun onRecordIllegalArgumentException(e: IllegalArgumentException?) {
        AmityLog.tag(TAG).e(e, "recorder failed")
    }

    override fun onRecordIOException(e: IOException?) {
        AmityLog.tag(TAG).e(e, "recorder failed")
    }

    private companion object {
        /**
         * Uses the same tag as DefaultEncodeHandlerListener, so encoder and recorder logs can be
         * filtered together.
         */
        const val TAG = "AmityStreamBroadcaster"
    }
}
