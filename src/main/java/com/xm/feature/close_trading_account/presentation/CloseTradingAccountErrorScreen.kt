/*
 * A fragment that shows why an account could not be closed: it reads an integer code from its
 * arguments, maps it to an ErrorScreenCode and picks the matching text before composing the
 * screen. Every way out, whether the main button, the close icon, the retry button or system back,
 * sends Close to the injected store and then finishes the host activity, so a load still in flight
 * is cancelled as the flow ends. The generic code gets its own composable, and every other code,
 * known or not, uses the titled ErrorScreen.
 */
package com.xm.feature.close_trading_account.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp

import com.xm.feature.close_trading_account.domain.CloseTradingAccountAction
import com.xm.feature.close_trading_account.domain.CloseTradingAccountState
import com.xm.sharedui.components.ErrorScreen
import com.xm.sharedui.theme.XmAppTheme
import com.xm.sharedui.ui.GenericErrorScreen
import com.xm.tka.Store

import com.xm.webapp.R
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CloseTradingAccountErrorScreen : Hilt_CloseTradingAccountErrorScreen() {

    @Inject
    lateinit var coordinator: CloseTradingAccountCoordinator

    @Inject
    lateinit var store: Store<CloseTradingAccountState, CloseTradingAccountAction>

    /**
     * Text and exit behaviour for one error code, built once per view creation and used as the key
     * for the remembered click handlers.
     */
    data class ErrorScreenDTO(
        val title: String,
        val subtitle: String,
        val buttonText: String,
        val closeAction: () -> Unit
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { view ->

        val errorCode = arguments?.getInt("errorScreenCode")?.let {
            // Bundle.getInt yields 0 when the key is absent, so a missing argument maps to
            // whichever code has value 0, or to null and the fallback branch if none does.
            ErrorScreenCode.values().firstOrNull { code -> code.value == it }
        }

        // All known codes share this title; only the subtitle and button text differ.
        val resString = getString(R.string.close_trading_account_error_title)
        val errorScreenDto = when (errorCode) {
            ErrorScreenCode.ACCOUNT_HAS_OPEN_TRADES -> {
                ErrorScreenDTO(
                    title = resString,
                    subtitle = getString(R.string.close_trading_account_open_trades_subtitle),
                    buttonText = getString(R.string.close_trading_account_open_trades_button),
                    closeAction = {
                        store.send(CloseTradingAccountAction.Close)
                        requireActivity().finish()
                    }
                )
            }
            ErrorScreenCode.ACCOUNT_HAS_PENDING_WITHDRAWAL -> {
                ErrorScreenDTO(
                    title = resString,
                    subtitle = getString(R.string.close_trading_account_pending_withdrawal_subtitle),
                    buttonText = getString(R.string.close_trading_account_pending_withdrawal_button),
                    closeAction = {
                        store.send(CloseTradingAccountAction.Close)
                        requireActivity().finish()
                    }
                )
            }
            ErrorScreenCode.ACCOUNT_HAS_BALANCE -> {
                ErrorScreenDTO(
                    title = resString,
                    subtitle = getString(R.string.close_trading_account_balance_subtitle),
                    buttonText = getString(R.string.close_trading_account_balance_button),
                    closeAction = {
                        store.send(CloseTradingAccountAction.Close)
                        requireActivity().finish()
                    }
                )
            }
            ErrorScreenCode.ATTEMPTS_EXCEEDED -> {
                ErrorScreenDTO(
                    title = resString,
                    subtitle = getString(R.string.close_trading_account_attempts_exceeded_subtitle),
                    buttonText = getString(R.string.close_trading_account_attempts_exceeded_button),
                    closeAction = {
                        store.send(CloseTradingAccountAction.Close)
                        requireActivity().finish()
                    })
            }
            ErrorScreenCode.GENERIC_ERROR_SCREEN -> {
                ErrorScreenDTO(
                    title = resString,
                    subtitle = getString(R.string.close_trading_account_generic_error_subtitle),
                    buttonText = getString(R.string.close_trading_account_error_close_button),
                    closeAction = {
                        store.send(CloseTradingAccountAction.Close)
                        requireActivity().finish()
                    })
            }
            else -> {
                // An unmatched code gets an empty title and subtitle but keeps the close button
                // and its exit action.
                ErrorScreenDTO(
                    title = "",
                    subtitle =  "",
                    buttonText = getString(R.string.close_trading_account_error_close_button),
                    closeAction = {
                        store.send(CloseTradingAccountAction.Close)
                        requireActivity().finish()
                    })
            }
        }

        // The remember keys keep the handlers stable across recompositions, since the DTO does not
        // change while this view exists.
        view.setContent {
            XmAppTheme {
                // The check uses the code, not the DTO, so the generic layout appears only for
                // GENERIC_ERROR_SCREEN; its retry does not reload but leaves exactly like close.
                if (errorCode == ErrorScreenCode.GENERIC_ERROR_SCREEN) {
                    GenericErrorScreen(
                        onClickClose = remember(errorScreenDto) {
                            { errorScreenDto.closeAction() }
                        },
                        onRetry = remember(errorScreenDto) {
                            { errorScreenDto.closeAction() }
                        }
                    )
                } else {
                    // The close icon's handler is remembered against the fragment rather than the
                    // DTO, yet it exits the same way as the button whatever the code.
                    ErrorScreen(
                        title = errorScreenDto.title,
                        message = errorScreenDto.subtitle,
                        titleSize = 26.sp,
                        messageSize = 16.sp,
                        buttonText = errorScreenDto.buttonText,
                        onButtonClick = remember(errorScreenDto) {
                            { errorScreenDto.closeAction() }
                        },
                        onClickClose = remember(this@CloseTradingAccountErrorScreen) {
                            {
                                store.send(CloseTradingAccountAction.Close)
                                requireActivity().finish()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed; it is enabled from the start and takes over back, so leaving this way also
        // sends Close first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    store.send(CloseTradingAccountAction.Close)
                    requireActivity().finish()
                }
            })
    }
}
