package com.trading.core.state

import com.xm.webTrader.models.external.user.UserType

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicReference

@Deprecated("")
class ReducerStore<STATE : Any, ACTION, COMMAND> (initialState: STATE) : Store<STATE, ACTION, COMMAND> {
    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal val reducer: Reducer<STATE, ACTION, COMMAND> = UserType.reducer as Reducer<STATE, ACTION, COMMAND>
    val state = AtomicReference(initialState)
    
    private val actions: PublishSubject<STATE> = PublishSubject.create()
    private val commands: PublishSubject<COMMAND> = PublishSubject.create()
    // Current state first, then emitted states without consecutive duplicates
    @PublishedApi
    internal val distinctState: Observable<STATE> = Observable.defer { actions.startWithItem(state.get()) }.distinctUntilChanged()

    /**
     * Reduces [action] on the current state: a Valid result becomes the state (emitted on
     * distinctState) and its command, if any, is emitted; Invalid and Error leave the state as it
     * is. Returns the result.
     */
    fun dispatch(action: ACTION): Result<STATE, COMMAND> {
        val result = reducer.reduce(state.get(), action)
        if (result is Result.Valid) {
            state.set(result.state)
            actions.onNext(result.state)
            result.command?.let { commands.onNext(it) }
        }
        return result
    }
}
