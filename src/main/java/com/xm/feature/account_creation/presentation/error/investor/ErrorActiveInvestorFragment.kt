/*
 * Draws the active-investor error screen with Compose inside its host activity. The main button,
 * the secondary button and the close action each finish the host activity, so every way out leads
 * back to whatever screen started it.
 */
package com.xm.feature.account_creation.presentation.error.investor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.xm.feature.account_creation.presentation.error.components.ErrorActiveInvestorScreen
import com.xm.sharedui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ErrorActiveInvestorFragment : Hilt_ErrorActiveInvestorFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                // All three callbacks do the same thing, so the screen's buttons differ only in
                // how they look.
                ErrorActiveInvestorScreen(
                    onClickMainButton = { requireActivity().finish() },
                    onClickSecondaryButton = { requireActivity().finish() },
                    onClickClose = { requireActivity().finish() }
                )
            }
        }
    }
}
