/*
 * Hosts the set-balance error screen as a fragment that draws its content with Compose. It shares
 * the activity-scoped SetBalanceViewModel and its store with other fragments of the same activity.
 * Try Again and Contact Support go to the view model's handlers. The close button and the system
 * back button take the same path: they send SetBalanceAction.Close to the store and then finish
 * the hosting activity.
 */
package com.xm.feature.set_balance.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.xm.feature.set_balance.R
import com.xm.feature.set_balance.domain.SetBalanceAction
import com.xm.sharedui.components.ErrorScreen
import com.xm.sharedui.theme.XmAppTheme
import com.xm.tka.Store
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetBalanceErrorScreen : Hilt_SetBalanceErrorScreen() {

    /**
     * Scoped to the activity, so this fragment gets the same view model and store as every other
     * fragment of that activity.
     */
    private val viewModel: SetBalanceViewModel by activityViewModels()

    @Inject
    lateinit var coordinator: SetBalanceCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Wraps the screen in the app theme so the shared component takes the app's colours
            // and type.
            XmAppTheme {
                ErrorScreen(
                    title = getString(R.string.feature_set_balance_generic_error_screen_error_title),
                    message = getString(R.string.feature_set_balance_generic_error_screen_error_description),
                    titleSize = 26.sp,
                    messageSize = 16.sp,
                    buttonText = getString(R.string.feature_set_balance_error_try_again),
                    secondaryText = getString(R.string.feature_set_balance_error_contact_support),
                    onButtonClick = { viewModel.onTryAgain() },
                    onSecondaryClick = { viewModel.onContactSupport() },
                    onClickClose = {
                        viewModel.store.send(SetBalanceAction.Close)
                        requireActivity().finish()
                    }
                )
            }
        }
    }

    /**
     * The back handler is added here with viewLifecycleOwner, so it is removed when this
     * fragment's view is destroyed and does not stay active on later screens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Close is sent before finish(), so the store receives it while the activity
                    // is still alive.
                    viewModel.store.send(SetBalanceAction.Close)
                    requireActivity().finish()
                }
            }
        )
    }
}
