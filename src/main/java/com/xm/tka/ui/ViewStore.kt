package com.xm.tka.ui

import com.xm.tka.Store
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Follows the distinct state changes of a [Store], keeps its latest `state` and sends
 * [ACTION]s to it.
 */
public class ViewStore<STATE : Any, ACTION : Any>(
    store: Store<STATE, ACTION>
) {
    private val removeDuplicates: (STATE, STATE) -> Boolean = { s1, s2 -> s1 == s2 }
    public var state: STATE = store.currentState
    /**
     * Consecutive equal states are not re-emitted.
     */
    public val changes: Observable<STATE> = store.state
        .distinctUntilChanged { s1, s2 -> removeDuplicates(s1, s2) }

    public val send: (ACTION) -> Unit = { store.send(it) }
    /**
     * Subscribes on construction; dispose viewDisposable to stop updating state.
     */
    public val viewDisposable: Disposable = changes.subscribe { state = it }

    public companion object {
        public fun <STATE : Any, ACTION : Any> create(
            store: Store<STATE, ACTION>
        ): ViewStore<STATE, ACTION> = ViewStore(store)

        public fun <STATE : Any, ACTION : Any> Store<STATE, ACTION>.view(): ViewStore<STATE, ACTION> =
            ViewStore(this)

        /** A new ViewStore of this store on each read. */
        public val <STATE : Any, ACTION : Any> Store<STATE, ACTION>.asViewStore: ViewStore<STATE, ACTION>
            get() = ViewStore(this)
    }
}
