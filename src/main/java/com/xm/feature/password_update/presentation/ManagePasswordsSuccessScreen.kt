/*
 * Shows the confirmation screen after a password change, as Compose content inside a fragment.
 * When composing, it reads the injected store's current state to pick a title matching the
 * password type. It then passes the title and fixed texts to the shared success layout. Both of
 * that layout's controls pop the navigation back stack.
 */
package com.xm.feature.password_update.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.xm.feature.password_update.R
import com.xm.feature.password_update.domain.ManagePasswordsAction
import com.xm.feature.password_update.domain.ManagePasswordsState
import com.xm.feature.password_update.domain.ManagePasswordsType
import com.xm.sharedui.components.SuccessScreenWithAction
import com.xm.sharedui.theme.XmAppTheme
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManagePasswordsSuccessScreen : Hilt_ManagePasswordsSuccessScreen() {

    /**
     * Hilt fills this lateinit field; reading it before injection throws an uninitialized property
     * exception.
     */
    @Inject
    lateinit var store: Store<ManagePasswordsState, ManagePasswordsAction>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            XmAppTheme {
                val modifier = Modifier.padding(21.dp)
                // The state is read directly from currentState, not from a ViewStore.
                val viewState = store.currentState
                // The title is chosen from the password type: for example, TradingAccount gives
                // the trading portal success string.
                val title = when (viewState.managePasswordsType) {
                    ManagePasswordsType.Profile -> {
                        getString(R.string.profile_password_success)
                    }

                    ManagePasswordsType.TradingAccount -> {
                        getString(R.string.trading_portal_password_success)
                    }

                    else -> {
                        // Every type other than Profile and TradingAccount, such as ReadOnly,
                        // falls through to the read-only account message.
                        getString(R.string.read_only_account_password_success)
                    }
                }
                // The action button and the close control both call navigateUp, so they leave the
                // screen the same way.
                SuccessScreenWithAction(
                    modifier = modifier,
                    imageRes = com.xm.sharedui.R.drawable.ic_done_green,
                    title = title,
                    subTitle = getString(R.string.congratulations),
                    buttonTitle = getString(R.string.common_action_close),
                    onButtonClick = { findNavController().navigateUp() },
                    onCloseClick = { findNavController().navigateUp() }
                )
            }
        }
    }
}
