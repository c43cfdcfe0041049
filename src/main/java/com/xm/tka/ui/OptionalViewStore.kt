package com.xm.tka.ui

import com.xm.tka.Store
import com.xm.tka.asOptional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Optional

/**
 * A view of a [Store] whose state is an [Optional]. It follows the present, distinct states of the
 * store and sends actions to it.
 */
public class OptionalViewStore<STATE : Any, ACTION : Any>(
    store: Store<Optional<STATE>, ACTION>
) {
    private val removeDuplicates: (STATE, STATE) -> Boolean = { s1, s2 -> s1 == s2 }
    public var optionalState: Optional<STATE> = store.currentState
    /**
     * Empty states are dropped here, so after the first present value optionalState never goes
     * back to empty, even when the store does.
     */
    public val states: Observable<STATE> = store.state
        .mapOptional { it }
        .distinctUntilChanged { s1, s2 -> removeDuplicates(s1, s2) }


    public val send: (ACTION) -> Unit = { store.send(it) }
    /**
     * Subscribes on construction and keeps optionalState current until viewDisposable is disposed.
     */
    public val viewDisposable: Disposable = states.subscribe { optionalState = it.asOptional() }

    public companion object {
        public fun <STATE : Any, ACTION : Any> create(
            store: Store<Optional<STATE>, ACTION>
        ): OptionalViewStore<STATE, ACTION> = OptionalViewStore(store)
    }
}
