/*
 * Reports a failure to fetch the current user id for the leave event to the bug tracker. The
 * report is tagged for the community feature and carries the error message.
 */
package com.xm.feature.community.ui.livestream

import com.xm.logger.BugTracker
import io.reactivex.rxjava3.functions.Consumer

internal object UserIdErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        BugTracker.getInstance().logWithTag(
            3,
            "[Community]",
            "Error during fetching userId for live viewed event: ${t.message}",
        )
    }
}
