/*
 * Shows the password-options screen in Compose and forwards taps on a password kind to the
 * injected store. On view creation it reads the logged-in user and formats the two account
 * subtexts with the login ID into Compose state holders. It then builds the screen from those
 * holders. Because the content reads them during composition, later writes to them recompose the
 * screen. The fragment itself is the item listener, so each tap sends a Start action carrying the
 * tapped kind.
 */
package com.xm.feature.password_update.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

import com.xm.feature.password_update.R
import com.xm.feature.password_update.domain.ManagePasswordsAction
import com.xm.feature.password_update.domain.ManagePasswordsState
import com.xm.feature.password_update.domain.ManagePasswordsType
import com.xm.sharedui.theme.XmAppTheme
import com.xm.tka.Store
import com.xm.webTrader.managers.UserManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ManagePasswordsFragment : Hilt_ManagePasswordsFragment(), PasswordItemClickListener {
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var store: Store<ManagePasswordsState, ManagePasswordsAction>

    @JvmField
    val title = mutableStateOf("")

    @JvmField
    val subtitle = mutableStateOf("")

    /**
     * Only dispatches Start; nothing here navigates or loads.
     */
    override fun onItemClick(type: ManagePasswordsType) {
        store.send(ManagePasswordsAction.Start(type))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val loggedInUserModel = userManager.getLoggedInUserModel()
        // With no logged-in user, both texts stay empty strings.
        if (loggedInUserModel != null) {
            val loginId = loggedInUserModel.loginId
            title.value = getString(R.string.manage_passwords_trading_account_id, loginId)
            subtitle.value = getString(R.string.manage_passwords_trading_account_id, loginId)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Passes darkTheme = false, so the screen is always built in the light variant.
                XmAppTheme(darkTheme = false) {
                    val titleText = title.value
                    val subtitleText = subtitle.value
                    ManagePasswordsScreenContent(
                        tradingAccountSubtextText = titleText,
                        readOnlyAccountSubtextText = subtitleText,
                        arrowBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        passwordItemClickListener = this@ManagePasswordsFragment
                    )
                }
            }
        }
    }
}
