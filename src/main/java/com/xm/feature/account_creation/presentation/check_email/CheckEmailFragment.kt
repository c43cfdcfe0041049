/*
 * Hosts the check-email Compose screen, passes its user actions to the view model's store, and
 * turns view-model state and one-off events into loader visibility and navigation. The composable
 * gets the email from the store's current state. onViewCreated first attaches the delegated loader
 * and registers a back callback. It then collects viewState to toggle the loader and collects
 * events to route them through the injected coordinator.
 */
package com.xm.feature.account_creation.presentation.check_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.core.ui.extensions.createBackCallback
import com.xm.analytics.AnalyticsManager
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.domain.CheckEmailAction
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.optionals.getOrNull

/**
 * Hosts the check-email Compose screen. show comes from the delegated
 * ViewGroupBlockingLoader.
 */
@AndroidEntryPoint
internal class CheckEmailFragment(
    private val blockingLoader: ViewGroupBlockingLoader = ViewGroupBlockingLoader(),
) : Hilt_CheckEmailFragment(), BlockingLoader by blockingLoader {

    /**
     * Handles every navigation, help and error screen shown from this fragment; Hilt field
     * injection sets it, and any access before that throws.
     */
    @Inject
    lateinit var coordinator: AccountCreationCoordinator

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes.
     */
    private val viewModel: CheckEmailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                XmAppTheme {
                    // state is a java Optional read once at composition; when it is empty the
                    // email falls back to an empty string.
                    CheckEmailScreen(
                        viewModel.viewStore.state.getOrNull()?.email.orEmpty(),
                        object : CheckEmailActions {
                            // Opening the email app sends Close to the store.
                            override fun onOpenEmailApp() {
                                viewModel.viewStore.send(CheckEmailAction.Close)
                            }

                            // Logs the analytics event before the coordinator shows help, so the
                            // event is logged even if that call fails.
                            override fun onChangeEmailClick() {
                                AnalyticsManager.getInstance().logEvent("email_pressed")
                                coordinator.showHelp(requireActivity())
                            }

                            override fun onResendClick() {
                                viewModel.viewStore.send(CheckEmailAction.Resend)
                            }

                            // Closing sends InitChangeEmail, which the view model may answer with
                            // OpenChangeEmail.
                            override fun onClose() {
                                viewModel.viewStore.send(CheckEmailAction.InitChangeEmail)
                            }
                        },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader covers the activity's content view, or this fragment's root if there is none.
        val viewGroup = requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Binding to viewLifecycleOwner ties the loader to the view's lifetime rather than the
        // fragment's.
        blockingLoader.attachToParent(
            viewLifecycleOwner,
            viewGroup ?: view as ViewGroup,
        )
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, createBackCallback())

        viewModel.viewState
            .onEach {
                // showBlockingLoader on each emitted state shows or hides the overlay.
                show(it.showBlockingLoader)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so navigation
        // isn't attempted while stopped.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // ShowEmailResent reopens this screen with the new email, and ShowProfileError
                // formats the email into its message and points the main button at login.
                when (it) {
                    CheckEmailEvent.OpenChangeEmail -> coordinator.navigateToChangeEmail(findNavController() as NavHostController)
                    is CheckEmailEvent.ShowEmailResent -> coordinator.navigateToCheckEmailWithEmail(
                        navController = findNavController(),
                        email = it.email.value,
                    )

                    is CheckEmailEvent.ShowEmailResentError -> coordinator.showError(
                        findNavController(),
                    )

                    is CheckEmailEvent.ShowProfileError -> coordinator.showError(
                        findNavController(),
                        text = getString(R.string.xm_profile_required_choose_account_creation_error, it.email.value),
                        navigation = MainButtonNavigation.ToLoginScreen,
                    )
                }
            }.launchIn(lifecycleScope)
    }
}
