/*
 * Hosts the country selector screen and connects its widget to an injected selector view store.
 * Filter text is sent as Filter actions, and a tapped country is sent as a single-item
 * MultiSelect. Clearing resends the current selection through CountrySelectionListener. Each state
 * emission is drawn by stateRenderer using the binding and the view's NavController, and the
 * subscription is held in disposables. Cancel and back both pop the back stack without sending any
 * action.
 */
package com.trading.feature.remoteform.presentation.country_selector

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.app.Fragment
import com.trading.core.ui.extensions.createTextWatcher
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.trading.feature.remoteform.databinding.RemoteformFragmentCountrySelectorBinding
import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorState
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@Suppress("UnusedPrivateMember")
class CountrySelectorFragment @Inject constructor(
    private val viewStore: OptionalViewStore<SelectorState, SelectorAction>
) : Fragment<RemoteformFragmentCountrySelectorBinding>(
    R.layout.remoteform_fragment_country_selector,
    { Theme.DEFAULT }
), CountrySelectorInitializer by CountrySelectorInitializer() {

    // Back is routed to the same handler as the cancel button, so both only pop the navigation
    // back stack.
    override fun getBackAction(): BackAction = BackAction.WithCallback(true) {
        onSelectionCancelled()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(
            binding,
        ) {
            val root =
                requireView()
            val controller = root.findNavController()
            val selectionHandler: (RemoteFormElement.SelectOption) -> Unit = { onCountrySelected(it) }

            countrySelectorView.setOnCancelClickListener {
                onSelectionCancelled()
            }

            countrySelectorView.setOnCountrySelectedListener(
                CountrySelectionListener(
                    viewStore = viewStore,
                    selectionHandler = selectionHandler,
                )
            )
            countrySelectorView
                .addTextChangedListener(
                    createTextWatcher { text ->
                        viewStore.send(SelectorAction.Filter(text.toString()))
                    }
                )

            // The renderer reads and then clears a scroll flag in the current back stack entry, so
            // only the first emission after navigating here asks the list to scroll.
            viewStore.states
                .subscribe(
                    this@CountrySelectorFragment.stateRenderer(this, controller)
                )
                .addTo(disposables)
        }
    }

    private fun onCountrySelected(option: RemoteFormElement.SelectOption) {
        // Sends a one-element list holding only the tapped option; how it combines with the
        // existing selection is left to the store.
        viewStore.send(SelectorAction.MultiSelect(listOf(option)))
    }

    private fun onSelectionCancelled() {
        requireView().findNavController().popBackStack()
    }
}
