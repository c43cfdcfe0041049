/*
 * Lets a channel-based flow operator skip building a channel when it can. When capacity is
 * OPTIONAL_CHANNEL, collect merges the operator's context into the collector's context. If nothing
 * changes, it collects upstream inline through flowCollect. If only non-dispatcher elements
 * change, it switches context without dispatching. Every other case falls back to the ChannelFlow
 * base collect, where collectTo feeds flowCollect into a SendingCollector over the producer scope.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

/**
 * Base class for operators that collect an upstream [flow] through a [ChannelFlow].
 */
public abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField public val flow: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // Collects the upstream flow into the given collector.
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = currentCoroutineContext()
            val newContext = collectContext.newCoroutineContext(context)
            // An unchanged merged context needs no switch, so upstream runs directly in the
            // caller's coroutine.
            if (newContext == collectContext) return flowCollect(collector)
            // Same dispatcher: switch context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                collectWithContextUndispatched(collector, newContext)
                return
            }
        }
        super.collect(collector)
    }

    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        val emitContext = currentCoroutineContext()
        // Other collectors are wrapped together with emitContext, the collector's own context,
        // while SendingCollector and NopCollector are used as they are.
        val originalContextCollector = if (collector !is SendingCollector && collector !is NopCollector) {
            UndispatchedContextCollector(collector, emitContext)
        } else {
            collector
        }
        // The thread context elements of newContext are computed here and passed along with it.
        withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) {
            flowCollect(it)
        }
    }

    public final override suspend fun collectTo(scope: ProducerScope<T>) {
        // On the channel path, each upstream value goes to a SendingCollector over the producer
        // scope.
        flowCollect(SendingCollector(scope))
    }

    /**
     * Shows the upstream flow, then the base description.
     */
    final override fun toString(): String = "$flow -> ${super.toString()}"
}
