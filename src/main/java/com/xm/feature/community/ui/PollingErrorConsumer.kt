/*
 * Reports an error raised while polling analytics to the bug tracker at debug level under the
 * CommunityHome tag. Only the throwable's message is logged.
 */
package com.xm.feature.community.ui

import android.util.Log
import com.xm.logger.BugTracker
import io.reactivex.rxjava3.functions.Consumer

internal object PollingErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        BugTracker.getInstance().logWithTag(Log.DEBUG, "CommunityHome", "Error during polling analytics event: ${t.message}")
    }
}
