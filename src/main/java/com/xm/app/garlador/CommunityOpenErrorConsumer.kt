/*
 * Logs an eligibility-fetch failure under a fixed Timber tag; nothing is shown to the user.
 */
package com.xm.app.garlador

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object CommunityOpenErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.tag("GarladorDelegateVM").e(it, "Unable to fetch the eligibility service")
    }
}
