/*
 * Shows an error screen as Compose content and wires client support chat events to coordinator
 * navigation. The view model supplies the dialog's state and a chat presenter. That presenter is
 * started in onStart and stopped in onStop, so it runs only while the fragment is visible. In
 * onViewCreated, the presenter's chat state flow is mapped to support actions, each of which calls
 * the injected coordinator with the hosting activity.
 */
package com.xm.feature.account_creation.presentation.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import chatevents.handleClientSupportEvents

import coordinators.AccountCreationCoordinator

import disclaimer.DisclaimerBinding

import errorscreen.BaseErrorFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

import support.ClientSupportCallbacks

import theme.TermEditorialTheme

class ErrorLackOfExperienceFragment : BaseErrorFragment() {

    @Inject
    lateinit var clientSupportCallbacks: ClientSupportCallbacks

    @Inject
    lateinit var coordinator: AccountCreationCoordinator

    @Inject
    lateinit var disclaimerBinding: DisclaimerBinding

    /**
     * Scoped to this fragment, so the Compose dialog and the chat wiring share one instance, and
     * it survives configuration changes.
     */
    private val viewModel: ErrorLackOfExperienceViewModel by viewModels()

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TermEditorialTheme {
                    ExperienceDialog(viewModel)
                }
            }
        }
    }

    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.chatPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the start in onStart, so each visible period gets exactly one start/stop
        // cycle.
        viewModel.chatPresenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null host, or one that is not an AppCompatActivity, makes this cast throw. The last
        // three unnamed lambdas are passed by position, so their order must stay live chat, email,
        // phone to match handleClientSupportEvents' parameter order.
        with((activity as AppCompatActivity)) {
            // Chat events are collected only while the fragment is at least started, and
            // collection ends when the view's lifecycleScope is cancelled.
            viewModel.chatPresenter
                .chatState.flowWithLifecycle(this@ErrorLackOfExperienceFragment.lifecycle)
                .handleClientSupportEvents(
                    activity = { this },
                    navigateToHelpCenter = { coordinator.navigateToHelpCenter(this) },
                    navigateToLiveChatBottomSheet = { coordinator.navigateToLiveChatBottomSheet(this) },
                    presenter = viewModel,
                    disclaimerPresenter = viewModel,
                    showGeneralErrorMessage = { coordinator.showGeneralErrorMessage(this) },
                    { coordinator.openLiveChat(this) },
                    { coordinator.openEmailSupport(this) },
                    { coordinator.openPhoneSupport(this) },
                )
                .launchIn(this@ErrorLackOfExperienceFragment.viewLifecycleOwner.lifecycleScope)
        }
    }
}
