/*
 * Rx error callback that logs a failed server-URI lookup at ERROR level under the manager's tag,
 * attaching the domain as the url entry.
 */
package com.xm.webTrader.managers

import com.trading.core.util.Logger
import com.trading.core.util.tag

import io.reactivex.rxjava3.functions.Consumer

class DomainErrorConsumer(
    private val manager: UnBlockableManager, private
    val domain: String
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // A null message falls back to fixed text.
        val throwableMessage = t.localizedMessage ?: "Unable to fetch ServerUri for domain"
        manager.logger.log(
            Logger.Level.ERROR,
            manager.tag(),
            "failure_domain_name_server_uri: $throwableMessage",
            data = hashMapOf("url" to domain)
        )
    }

}
