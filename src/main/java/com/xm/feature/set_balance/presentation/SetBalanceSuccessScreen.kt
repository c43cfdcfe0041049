/*
 * Shows the set-balance success result as a Compose screen inside a fragment, under the app theme.
 * Both closing it and pressing its button finish the hosting activity, ending the whole flow
 * instead of returning to an earlier screen.
 */
package com.xm.feature.set_balance.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.xm.feature.set_balance.R
import com.xm.sharedui.components.SuccessScreenWithAction
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetBalanceSuccessScreen : Hilt_SetBalanceSuccessScreen() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is built on each onCreateView, and the titles are read with getString
        // when the content composes.
        return ComposeView(requireContext()).apply {
            setContent {
                XmAppTheme {
                    SuccessScreenWithAction(
                        modifier = Modifier.padding(21.dp),
                        imageRes = R.drawable.ic_confirmation_bg,
                        title = getString(R.string.set_balance_success_title),
                        subTitle = "",
                        buttonTitle = getString(R.string.set_balance_success_button),
                        onCloseClick = { activity?.finish() },

                        onButtonClick = { activity?.finish() },
                    )
                }
            }
        }
    }
}
