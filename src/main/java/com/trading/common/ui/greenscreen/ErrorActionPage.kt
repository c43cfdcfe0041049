/*
 * Shows an error page driven by a view store. Each state it receives sets the data binding and
 * rebuilds the content view. It also records the navigation button's effect and whether that
 * button exists. close() sends that effect, both from the top bar menu item and from the back
 * action when back is enabled. If the state has no navigation button, back is disabled and close()
 * sends nothing. The primary and secondary buttons pair each throttled click with the latest state
 * and send that state's button effect. Because withLatestFrom drops clicks until states has
 * emitted, a click before the first state sends nothing.
 */
package com.trading.common.ui.greenscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.trading.common.ui.R
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.app.Fragment
import com.trading.common.ui.databinding.FragmentErrorActionPageBinding
import com.trading.core.ui.extension.throttledClicks
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo

open class ErrorActionPage<ACTION : Any>(
    private val viewStore: OptionalViewStore<GreenScreenViewState.ErrorActionPageViewState<ACTION>, GreenScreenViewAction.ErrorActionPageViewAction<ACTION>>,
) : Fragment<FragmentErrorActionPageBinding>(R.layout.fragment_error_action_page, { Theme.DEFAULT }) {

    private var backEnabled = false
    private var actionObservable: Observable<ACTION>? = null
    // The result depends on backEnabled at the moment of the call, which follows the most recent
    // state; before any state arrives it is Disabled.
    override fun getBackAction(): BackAction = when (backEnabled) {
            true -> BackAction.WithCallback(true) { close() }
            false -> BackAction.Disabled
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewStore.states.subscribe {
            backEnabled = it.navigationButton != null
            binding.setViewState(it)
            with(binding.frame) {
                removeAllViews()
                addView(
                    it.content.inflateContent(
                        layoutInflater = LayoutInflater.from(context),
                        titleTxt = it.title,
                        text = it.subtitle
                    )
                )
            }
            // Null when the state has no navigation button, which turns close() into a no-op.
            actionObservable = it.navigationButton?.effect
        }.addTo(disposables)

        binding.topBar.setOnMenuItemClickListener { close() }

        with(viewStore) {
            binding.buttonPrimary
                .throttledClicks()
                .withLatestFrom(states) { _, state -> state }
                .subscribe {
                    send(GreenScreenViewAction.ErrorActionPageViewAction(it.primaryButton.effect))
                }
                .addTo(disposables)

            binding.buttonSecondary
                .throttledClicks()
                .withLatestFrom(states) { _, state -> state }
                .subscribe {
                    send(GreenScreenViewAction.ErrorActionPageViewAction(it.secondaryButton!!.effect))
                }
                .addTo(disposables)
        }
    }

    /** Closing the page sends the navigation button's action, when the page has one. */
    private fun close() {
        actionObservable?.let { viewStore.send(GreenScreenViewAction.ErrorActionPageViewAction(it)) }
    }
}
