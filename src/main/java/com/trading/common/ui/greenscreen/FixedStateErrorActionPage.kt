/*
 * Serves as a base for error pages whose view state comes from a subclass rather than a view
 * store. onViewCreated calls getViewState once. It binds the result and inflates its content into
 * the frame. It then routes throttled primary and secondary clicks to the abstract handlers, and
 * the top bar menu item to dispatchBackPress. Back uses the native behaviour. The state is never
 * re-read after creation, so getViewState must already return the final state by the time the view
 * is created.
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
import io.reactivex.rxjava3.kotlin.addTo

abstract class FixedStateErrorActionPage : Fragment<FragmentErrorActionPageBinding>(R.layout.fragment_error_action_page, { Theme.DEFAULT }) {

    override fun getBackAction(): BackAction = BackAction.Native

    abstract fun getViewState(): GreenScreenViewState.ErrorActionPageViewState<*>

    abstract fun onPrimaryClick()

    abstract fun onSecondaryClick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation; a later change shows only when the view is recreated.
        val viewState = getViewState()

        with(binding) {
            setViewState(viewState)
            with(frame) {
                removeAllViews()
                addView(
                    viewState.content.inflateContent(
                        layoutInflater = LayoutInflater.from(context),
                        titleTxt = viewState.title,
                        text = viewState.subtitle
                    )
                )
            }

            // Closing the page is a back press.
            topBar.setOnMenuItemClickListener { dispatchBackPress() }

            buttonPrimary
                .throttledClicks()
                .subscribe {
                    onPrimaryClick()
                }
                .addTo(disposables)

            buttonSecondary
                .throttledClicks()
                .subscribe {
                    onSecondaryClick()
                }
                .addTo(disposables)
        }
    }
}
