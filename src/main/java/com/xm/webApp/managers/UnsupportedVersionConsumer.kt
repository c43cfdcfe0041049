/*
 * Receives each version-support value. A false value is logged and makes the handler show the
 * force-update dialog on the activity, while true does nothing.
 */
package com.xm.webapp.managers

import androidx.appcompat.app.AppCompatActivity
import com.xm.logger.BugTracker
import io.reactivex.rxjava3.functions.Consumer

internal class UnsupportedVersionConsumer(
    val handler: LegacyErrorHandler,
    val activity: AppCompatActivity
) : Consumer<Boolean> {

    override fun accept(isVersionSupported: Boolean) {
        if (!isVersionSupported) {
            BugTracker.getInstance().logWithTag(2, "UnsupportedVersion", "Unsupported version detected")
            handler.showForceUpdateDialog(activity)
        }
    }
}
