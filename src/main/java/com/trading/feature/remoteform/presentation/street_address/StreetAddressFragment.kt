/*
 * Connects the street-address picker screen to an OptionalViewStore: row clicks, typed search text
 * and cancel or back are sent as StreetAddressAction values, and each distinct StreetAddressState
 * is rendered as the address list. Selection relies on the rendered rows keeping the order of
 * listItems, so a row index picks the same entry from the current state. The Rx subscriptions are
 * added to disposables.
 */
package com.trading.feature.remoteform.presentation.street_address

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.app.Fragment
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.rx.mapNotNull
import com.trading.core.ui.databinding.toBindableText
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.databinding.RemoteformFragmentAddressSelectorBinding
import com.trading.feature.remoteform.domain.street_address.StreetAddressAction
import com.trading.feature.remoteform.domain.street_address.StreetAddressState
import com.xm.tka.unwrapOptional
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StreetAddressFragment @Inject constructor(
    private val viewStore: OptionalViewStore<StreetAddressState, StreetAddressAction>,
    @UIScheduler private val uiScheduler: Scheduler,
) : Fragment<RemoteformFragmentAddressSelectorBinding>(
    R.layout.remoteform_fragment_address_selector,
    { Theme.DEFAULT }
) {
    override fun getBackAction(): BackAction = BackAction.WithCallback(true) { dismiss() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            streetAddressView.run {
                setOnCancelClickListener { dismiss() }
                // The index is the adapter position of the clicked row. When no state is present
                // the click is dropped, and a null listItems also sends nothing.
                setOnAddressSelectedListener { index ->
                    val state = viewStore.optionalState.unwrapOptional() ?: return@setOnAddressSelectedListener
                    val selectedAddress = state.listItems?.get(index)
                    selectedAddress?.let { viewStore.send(StreetAddressAction.Select(it)) }
                }
            }

            with(streetAddressView.editText) {
                // Only the text left after a 200 ms pause is sent: typing "Ma" then "Mai" within
                // 200 ms sends a single Filter("Mai"). observeOn returns to the UI scheduler
                // because debounce emits on another thread.
                afterTextChangeEvents()
                    .mapNotNull { it.editable }
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(uiScheduler)
                    .subscribe { viewStore.send(StreetAddressAction.Filter(it.toString())) }
                    .addTo(disposables)
            }

            streetAddressView.binding.searchView.run {
                // The text-change subscription above is already active, so setting the initial
                // query here also passes through the debounce and reaches the store as a Filter.
                text = viewStore.optionalState.unwrapOptional()?.initialQuery ?: ""
                hint = viewStore.optionalState.unwrapOptional()?.label
            }

            viewStore
                .states
                .distinctUntilChanged()
                .subscribe { state ->
                    with(binding) {
                        val addresses = state.listItems
                            .map { StreetAddressView.State(it.description.toBindableText()) }

                        val viewState = StreetAddressScreenView.State(allAddresses = addresses)
                        streetAddressView.render(viewState)
                    }
                }
                .addTo(disposables)
        }
    }

    /** Leaves the street-address screen without a pick (cancel button and back). */
    private fun dismiss() {
        viewStore.send(StreetAddressAction.Cancel)
    }

    companion object
}
