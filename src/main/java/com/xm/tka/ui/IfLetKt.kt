package com.xm.tka.ui

import com.xm.tka.Store
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Optional

/**
 * Each time the optional state becomes present, [then] gets a store of the present state (sending
 * its actions here); each time it becomes empty, [orElse] runs. Dispose the result to stop.
 */
fun <STATE : Any, ACTION : Any> Store<Optional<STATE>, ACTION>.ifLetElse(
    then: (Store<STATE, ACTION>) -> Unit,
    orElse: () -> Unit,
): Disposable = state
    .map { it.isPresent }
    .distinctUntilChanged()
    .subscribe { present ->
        if (present) {
            // once the state is gone again the scoped store keeps its last present state
            var last = currentState.get()
            then(scope({ state -> if (state.isPresent) state.get().also { last = it } else last }, { action: ACTION -> action }))
        } else {
            orElse()
        }
    }

/**
 * [ifLetElse] with nothing to do when the state is empty.
 */
fun <STATE : Any, ACTION : Any> Store<Optional<STATE>, ACTION>.ifLet(
    then: (Store<STATE, ACTION>) -> Unit,
): Disposable = ifLetElse(then) {}
