/*
 * Gives the selector screen its default binding setup: the binding model is created once from the
 * current state's title and options, and a consumer then redraws the rows on each state change.
 * The fragment gets this setup by delegation through the companion's invoke.
 */
package com.trading.feature.remoteform.presentation.selector

import androidx.navigation.NavController
import com.trading.feature.remoteform.databinding.RemoteformFragmentSelectorBinding
import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorState
import com.xm.tka.ui.ViewStore
import io.reactivex.rxjava3.disposables.Disposable

interface SelectorInitializer {

    /**
     * The binding model must be set before subscribing, because the consumer reads it with a
     * non-null assertion. Options are captured only once here, and the caller owns the returned
     * disposable.
     */
    fun RemoteformFragmentSelectorBinding.initialize(
        presenter: SelectorFragment,
        viewStore: ViewStore<SelectorState, SelectorAction>,
        navController: NavController
    ): Disposable {
        // Initialize binding model
        bindingModel = SelectorFragment.BindingModel(
            presenter = presenter,
            title = viewStore.state.title,
            options = viewStore.state.options
        )

        // Keep the selection list in sync with the state
        return viewStore.changes.subscribe(SelectorInitializerSetupConsumer(this, navController))
    }

    companion object {
        /**
         * Saved-state key on the current back stack entry that controls whether the list scrolls
         * to the selected option.
         */
        const val BACK_STACK_KEY: String = "scroll_to_selected_position"

        operator fun invoke(): SelectorInitializer = object : SelectorInitializer {}
    }
}
