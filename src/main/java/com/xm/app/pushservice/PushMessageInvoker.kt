package com.xm.app.pushservice

import com.trading.core.util.tag
import com.xm.logger.BugTracker

/**
 * Class for debugging purposes (to log all incoming push messages)
 */
internal class PushMessageInvoker : PushMessageService {

    /**
     * Logs the whole message, data map included, at level 0.
     */
    override fun onMessageReceived(message: PushMessageService.PushMessage) {
        BugTracker.getInstance().logWithTag(0, tag(), "onMessageReceived: $message")
    }
}
