/*
 * Applies each form state to the top bar: the close menu is set when its flag is on, and a fresh
 * combined progress and can-continue subscription replaces the one kept on the fragment.
 */
package com.trading.feature.remoteform.presentation.form

import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Part of FormContainerFragment.
 *
 * Keeps close button and progress bar in sync with rx store.
 */
class FormStateConsumer(
    private val fragment: FormContainerFragment,
) : Consumer<FormState> {
    override fun accept(state: FormState) {
        val binding = fragment.requireBinding()

        binding.topBar.setMenu(
            when {
                state.closeButtonVisible -> R.menu.button_close
                else -> 0
            }
        )

        // Disposing first keeps only one combined subscription alive, so streams from an earlier
        // state stop driving the binding.
        fragment.disposable?.dispose()
        fragment.disposable = Observable.combineLatest(
            state.progress,
            state.canContinue,
            { progress: List<Int>, canContinue: Boolean -> progress to canContinue }
        ).subscribe(StateChangedObserver(binding, fragment))
    }
}
