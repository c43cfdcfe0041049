/*
 * Shows a page whose content is rebuilt from each state the view store emits. It dismisses itself
 * five seconds after each resume, or sooner when the top bar menu item is tapped. Either way it
 * sends the close button's action. The state subscription in onViewCreated records the latest
 * close effect in actionObservable, and both the timer and close() read it. If no state has
 * arrived yet, they send Effects.none() instead. Back navigation stays disabled, so the timer and
 * the menu item are the only ways to leave the page.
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
import com.trading.common.ui.databinding.FragmentAutoDismissPageBinding
import com.xm.tka.Effects
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

open class AutoDismissPage<ACTION : Any>(
    private val viewStore: OptionalViewStore<GreenScreenViewState.AutoDismissPageViewState<ACTION>, GreenScreenViewAction.AutoDismissPageViewAction<ACTION>>,
) : Fragment<FragmentAutoDismissPageBinding>(R.layout.fragment_auto_dismiss_page, { Theme.DEFAULT }) {

    // Holds the close button's effect from the most recent state; it stays null until the first
    // state is emitted.
    private var actionObservable: Observable<ACTION>? = null
    override fun getBackAction(): BackAction = BackAction.Disabled
    // Kept apart from disposables so that pausing cancels only the countdown and leaves the state
    // subscription running. A page that is paused and resumed restarts the full five seconds.
    private val disposables2 = CompositeDisposable()

    companion object;

    override fun onPause() {
        super.onPause()
        disposables2.clear()
    }

    override fun onResume() {
        super.onResume()
        // Emits once, 5000 ms after this resume, and the send is observed on the main thread.
        Observable.timer(5000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewStore.send(GreenScreenViewAction.AutoDismissPageViewAction(actionObservable ?: Effects.none()))
            }
            .addTo(disposables2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewStore.states.subscribe {
            with(binding.frame) {
                // Clearing first leaves exactly one inflated content view per state, rather than
                // stacking a new view on each emission.
                removeAllViews()
                addView(
                    it.content.inflateContent(
                        layoutInflater = LayoutInflater.from(context),
                        titleTxt = it.title,
                        text = it.subtitle
                    )
                )
            }
            actionObservable = it.closeButton.effect
        }.addTo(disposables)

        binding.topBar.setOnMenuItemClickListener { close() }
    }

    /** Closing the page sends the close button's action (none before the first state). */
    private fun close() {
        viewStore.send(GreenScreenViewAction.AutoDismissPageViewAction(actionObservable ?: Effects.none()))
    }
}
