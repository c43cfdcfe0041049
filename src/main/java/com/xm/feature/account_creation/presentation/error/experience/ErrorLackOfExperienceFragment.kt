/*
 * Draws the lack-of-experience error screen with Compose inside its host activity. The close
 * action and the main action both end the host activity rather than moving to another screen.
 */
package com.xm.feature.account_creation.presentation.error.experience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.xm.feature.account_creation.presentation.error.components.ErrorLackOfExperienceScreen
import com.xm.sharedui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ErrorLackOfExperienceFragment : Hilt_ErrorLackOfExperienceFragment() {

    /**
     * Builds the view from a new ComposeView on requireContext and does not use the inflater or
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Wrapping the screen in AppTheme gives it the shared colours and typography.
            AppTheme {
                ErrorLackOfExperienceScreen(
                    onClickClose = { requireActivity().finish() },
                    onClick = { requireActivity().finish() }
                )
            }
        }
    }
}
