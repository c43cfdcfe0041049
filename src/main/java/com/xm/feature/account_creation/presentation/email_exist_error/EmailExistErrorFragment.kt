/*
 * Hosts the email-already-exists screen in a ComposeView and turns its clicks into coordinator
 * navigation, using the email from the navigation arguments. When the user chooses to change the
 * email, the handler records that on the view model before navigating. Back presses go through a
 * callback tied to the view lifecycle.
 */
package com.xm.feature.account_creation.presentation.email_exist_error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.trading.core.ui.extensions.createBackCallback
import com.xm.feature.account_creation.domain.EmailExistAction
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailExistErrorFragment : Hilt_EmailExistErrorFragment() {

    /**
     * Read lazily from the fragment arguments, so email is available only once the fragment has
     * them.
     */
    private val args by navArgs<EmailExistErrorFragmentArgs>()
    private val viewModel by viewModels<EmailExistErrorViewModel>()

    /**
     * Hilt fills this when the fragment attaches, before any click handler can use it.
     */
    @Inject
    lateinit var coordinator: AccountCreationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            XmAppTheme {
                EmailExistErrorScreen(
                    actions = object : EmailExistErrorActions {
                        override fun onPrimaryButtonClick() {
                            // The close control and the primary action share this path. The host
                            // must be an AppCompatActivity, or the cast throws.
                            coordinator.showEmailError(requireActivity() as AppCompatActivity, args.email)
                        }

                        override fun onSecondaryButtonClick() {
                            coordinator.showEmailError(requireActivity() as AppCompatActivity, args.email)
                        }

                        override fun onChangeEmailClick() {
                            // The action is stored before navigating back, so it is already set
                            // when this screen is left.
                            viewModel.setAction(EmailExistAction.ChangeEmail)
                            coordinator.goBack(findNavController())
                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because it is bound to viewLifecycleOwner, the callback is removed when the view is
        // destroyed and added again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            createBackCallback()
        )
    }
}
