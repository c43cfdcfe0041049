/*
 * Shows a composed error screen for the change-leverage flow and routes its actions. The contact
 * button hands the hosting activity to the injected coordinator. Close sends an action to the view
 * model store shared with the activity. The system back button finishes the whole activity.
 */
package com.xm.feature.change_leverage.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.xm.feature.change_leverage.R
import com.xm.feature.change_leverage.domain.ChangeLeverageAction
import com.xm.sharedui.activity.Activity
import com.xm.sharedui.components.ErrorScreen
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeLeverageErrorScreen : Hilt_ChangeLeverageErrorScreen() {
    /**
     * activityViewModels returns the instance scoped to the host activity, so Close lands in the
     * store the activity observes rather than in a fragment-local one.
     */
    private val viewModel: ChangeLeverageViewModel by activityViewModels()

    @Inject
    lateinit var coordinator: ChangeLeverageCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The contact button casts the host to the shared UI Activity type, so a host of any other
        // type makes that cast throw.
        setContent {
            XmAppTheme {
                // Contact support opens through the coordinator with the hosting activity; close is
                // only dispatched to the store, and navigation happens in the activity that collects
                // its events.
                ErrorScreen(
                    title = getString(R.string.change_leverage_error_screen_title),
                    message = getString(R.string.change_leverage_error_screen_description),
                    titleSize = 26.sp,
                    messageSize = 16.sp,
                    buttonText = getString(R.string.change_leverage_error_screen_button),
                    onButtonClick = {
                        coordinator.openContactSupport(requireActivity() as Activity)
                    },
                    onClickClose = {
                        viewModel.store.send(ChangeLeverageAction.Close)
                    }
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is registered against the view lifecycle, so it is removed when the view is
        // destroyed. While present and enabled it overrides default back handling, so back leaves
        // the flow instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }
}
