/*
 * Implements the yasea encoder listener by writing each callback to the SDK log under one tag and
 * doing nothing else.
 */
package com.elvivik.socialcloud.sdk.video.listener

import com.elvivik.socialcloud.sdk.log.AmityLog
import net.ossrs.yasea.SrsEncodeHandler

/** Logs the encoder's reports of a live stream broadcast. */
class DefaultEncodeHandlerListener : SrsEncodeHandler.SrsEncodeListener {

    /**
     * A weak network is logged as a warning; its recovery is logged only at debug level.
     */
    override fun onNetworkWeak() {
        AmityLog.tag(TAG).w("network weak")
    }

    override fun onNetworkResume() {
        AmityLog.tag(TAG).d("network resumed")
    }

    override fun onEncodeIllegalArgumentException(e: IllegalArgumentException?) {
        AmityLog.tag(TAG).e(e, "encoder failed")
    }

    private companion object {
        const val TAG = "AmityStreamBroadcaster"
    }
}
