/*
 * Renders a Compose error screen whose title, message and main-button behaviour come from
 * navigation arguments, and delegates all its navigation to the injected coordinator. The title
 * falls back to a generic string when absent, and the main button either returns to the previous
 * screen or leaves for log-in.
 */
package com.xm.feature.account_creation.presentation.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import com.xm.sharedui.components.ErrorScreen
import com.xm.sharedui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {
    /**
     * Parsed lazily from the fragment's arguments Bundle on first access, which happens inside
     * setContent.
     */
    private val navArgs by navArgs<ErrorFragmentArgs>()

    /**
     * Set by Hilt injection when the fragment attaches, so it is ready before any click handler
     * below reads it.
     */
    @Inject
    lateinit var coordinator: AccountCreationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(enableInputDetection = false) {
                    // The main button follows nav: back to the form, or out of account creation to
                    // the log-in screen; the close button goes back.
                    ErrorScreen(
                        title = navArgs.title ?: getString(R.string.error_generic),
                        message = navArgs.text,
                        buttonText = when (navArgs.nav) {
                            // With no else branch, a new MainButtonNavigation case fails
                            // compilation here and in onButtonClick.
                            MainButtonNavigation.ToLoginScreen -> getString(R.string.account_creation_login_action)
                            MainButtonNavigation.Back -> getString(R.string.error_ok)
                        },
                        onButtonClick = {
                            when (navArgs.nav) {
                                // The cast throws ClassCastException unless the host activity is
                                // an AppCompatActivity.
                                MainButtonNavigation.ToLoginScreen ->
                                    coordinator.showEmailError(requireActivity() as AppCompatActivity, null)
                                MainButtonNavigation.Back -> coordinator.goBack(findNavController())
                            }
                        },
                        onClickClose = { coordinator.goBack(findNavController()) },
                    )
                }
            }
        }
    }
}
