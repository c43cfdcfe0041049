/*
 * Fragment that shows the change-leverage success screen as Compose content inside a ComposeView,
 * themed by XmAppTheme. The title and button label come from string resources. Both the action
 * button and the close icon route to the same handler, which finishes the hosting activity rather
 * than stepping back one screen.
 */
package com.xm.feature.change_leverage.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.xm.feature.change_leverage.R
import com.xm.sharedui.components.SuccessScreenWithAction
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeLeverageSuccessScreen : Hilt_ChangeLeverageSuccessScreen() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on each onCreateView, and its content reads strings through
        // the fragment's getString.
        return ComposeView(requireContext()).apply {
            setContent {
                XmAppTheme {
                    SuccessScreenWithAction(
                        modifier = Modifier.padding(21.dp),
                        imageRes = R.drawable.ic_success_standard,
                        title = getString(R.string.change_leverage_success_title),
                        subTitle = "",
                        buttonTitle = getString(R.string.common_action_close),
                        onButtonClick = ::onCloseClicked,
                        onCloseClick = ::onCloseClicked
                    )
                }
            }
        }
    }

    /**
     * Finishing the activity closes the whole hosting flow, not only this fragment.
     */
    private fun onCloseClicked() {
        requireActivity().finish()
    }

    private fun onContactSupportClicked() {}

}
