/*
 * Wraps a subscriber so that each result reaches it first and then an optional extra callback, and
 * a null callback is skipped. The facade uses the success hook to mark its data dirty.
 */
package com.xm.feature.watchlists.domain

import com.xm.webTrader.network.XmSubscriber
import com.xm.webtraderutils.models.WebTraderException

internal class WatchlistSubscriberWrapper(private val subscriber: XmSubscriber<Any>,
                                          private val onSuccessCallback: ((Any) -> Unit)?,
                                          private val onFailureCallback: ((WebTraderException) -> Unit)?) :
    XmSubscriber<Any>() {

    override fun onSuccess(values: Any) {
        // The wrapped subscriber runs first, so its handling finishes before the extra callback
        // fires.
        subscriber.onSuccess(values)
        onSuccessCallback?.invoke(values)
    }

    override fun onFailure(throwable: WebTraderException) {
        subscriber.onFailure(throwable)
        onFailureCallback?.invoke(throwable)
    }
}
