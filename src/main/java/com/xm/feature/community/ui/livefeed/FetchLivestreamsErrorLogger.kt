/*
 * Sends any error from the livestream query to the bug tracker asynchronously under the
 * CommunityLiveFeed tag; in Rx the error also ends that subscription.
 */
package com.xm.feature.community.ui.livefeed

import com.xm.logger.BugTracker
import io.reactivex.rxjava3.functions.Consumer

internal object FetchLivestreamsErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        BugTracker.getInstance().logAsync(
            2,
            "CommunityLiveFeed",
            "Error during fetchLivestreams",
            error,
            null
        )
    }
}
