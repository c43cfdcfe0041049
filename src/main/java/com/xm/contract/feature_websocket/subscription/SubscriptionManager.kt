/*
 * Merges the symbols wanted by several sources into subscriptionHolder and sends the whole key set
 * through the client's publisher. Changes go through subscribe or the helper, and then
 * subscribeSymbols sends. subscribePending marks a request in flight until onSubscriptionResult
 * clears it. resubscribePending marks a skipped or failed send, which is repeated after the next
 * success. webSocketClient must be assigned before use.
 */
package com.xm.contract.feature_websocket.subscription

import androidx.lifecycle.Observer
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.model.WebSocketStatus
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SubscriptionManager @javax.inject.Inject constructor() {

    val subscriptionHolder = SymbolSubscriptionHolder()

    lateinit var webSocketClient: WebSocketClient

    /**
     * Used only for the elapsed-time log of postponed sends.
     */
    private var requestStartNanos: Long = 0
    private var subscribedNanos: Long = 0

    /**
     * Flag indicates that subscription is in progress
     */
    val subscribePending = AtomicBoolean()

    /**
     * Flag indicates that subscription should be retried when ready
     */
    private val resubscribePending = AtomicBoolean()

    /**
     * force skips the isOpen check. Otherwise a closed socket produces a DEBUG log and a return of
     * false, with the holder unchanged.
     */
    @Synchronized
    fun subscribe(symbols: List<String>, source: Source, force: Boolean): Boolean {
        if (force) {
            return updateSubscriptions(symbols, source)
        }
        return if (webSocketClient.isOpen) {
            updateSubscriptions(symbols, source)
        } else {
            val sourceStr = "${source.name} (${source.ordinal})"
            Timber.log(
                3, "WrongOrderPnL. Subscribe symbols ignored",
                mapOf("source" to sourceStr, "symbols" to symbols)
            )
            false
        }
    }

    @Synchronized
    fun clearSubscriptions() {
        // The emptied set is sent only if something was held.
        if (subscriptionHolder.subscriptions.isNotEmpty()) {
            subscriptionHolder.subscriptions.clear()
            subscribeSymbols()
        }
    }

    /**
     * Example: the source holds A and B, and symbols is [B, C]. A loses this source, B and C gain
     * it, and one send follows if any holder call reported a change.
     */
    private fun updateSubscriptions(symbols: List<String>, source: Source): Boolean {
        var requiresUpdate = false
        with(subscriptionHolder) {
            // Each source owns one bit of the subscription flags
            val expire = when (source.ordinal) {
                0 -> 1
                1 -> 2
                2 -> 4
                3 -> 8
                else -> throw NoWhenBranchMatchedException()
            }
            val expiredSymbols = subscriptions.filter { it.value.hasFlags(expire) }
            for (expired in expiredSymbols) {
                if (expired.key.value !in symbols) {
                    // The holder call comes first, so || cannot short-circuit past it.
                    requiresUpdate = unsubscribe(expired.key.value, source) || requiresUpdate
                }
            }
            for (symbol in symbols) {
                requiresUpdate = subscribe(symbol, source) || requiresUpdate
            }
        }
        if (requiresUpdate) {
            subscribeSymbols()
        }
        return requiresUpdate
    }

    fun subscribeSymbols() {
        requestStartNanos = System.nanoTime()

        val publisher = webSocketClient.publisher
        var publisherFlag = false
        if (publisher != null) {
            if (subscribePending.compareAndSet(false, true)) {
                val subscriptions = subscriptionHolder.subscriptions.keys
                publisherFlag = publisher.subscribe(subscriptions)
                if (publisherFlag) {
                    subscribedNanos = System.nanoTime()
                    Timber.log(
                        4, "Subscribing to symbols",
                        mapOf("symbols" to subscriptions.joinToString { it.value })
                    )
                } else {
                    // When the publisher refused, the flag is released so a later call can send.
                    subscribePending.set(false)
                }
            }
            if (publisherFlag) {
                // Clear the retry flag once the subscription request was sent
                resubscribePending.set(false)
                return
            }
        }
        // Reached with no publisher, with a request in flight, or after a refusal. compareAndSet
        // is true when no retry was marked yet, which is why the log negates it.
        val wasAlreadyPending = resubscribePending.compareAndSet(false, true)
        val subscriptions = subscriptionHolder.subscriptions.keys
        val symbolsString = subscriptions.joinToString { it.value }
        // Example: an attempt at 5 s after a last success at 2 s logs 3.
        val elapsedSeconds = (requestStartNanos - subscribedNanos).run(TimeUnit.NANOSECONDS::toSeconds)
        Timber.log(
            3, "WrongOrderPnL. Subscribe to symbols postponed",
            mapOf(
                "elapsedTime" to elapsedSeconds,
                "symbols" to symbolsString,
                "wasAlreadyPending" to !wasAlreadyPending
            )
        )
    }

    /**
     * Success sends any marked retry now. Failure of an in-flight request marks a retry only while
     * the socket is open.
     */
    fun onSubscriptionResult(result: Boolean) {
        Timber.i("Subscription result $result")
        val wasAlreadyPending = this.subscribePending.getAndSet(false)
        if (result) {
            if (resubscribePending.getAndSet(false)) {
                subscribeSymbols()
            }
        } else if (wasAlreadyPending) {
            if (webSocketClient.isOpen) {
                resubscribePending.set(true)
            }
        }
    }

    val retryAction: () -> Unit = {
        subscribeSymbols()
    }

    /**
     * Sends the held subscriptions again once the client's status turns active (connected).
     */
    val statusObserver: Observer<WebSocketStatus> = Observer { status ->
        if (status.isActive && subscriptionHolder.subscriptions.isNotEmpty()) {
            subscribeSymbols()
        }
    }

}
