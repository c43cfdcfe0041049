/*
 * Hosts the client support options shown on error screens by feeding the view model's support
 * event flow into ClientSupportEventHelper, which sends help-centre requests to the account
 * creation coordinator and live chat errors to the legacy error handler. The view model's Boolean
 * state drives the blocking loader through setLoading. Live chat observing runs only between
 * onStart and onStop. A chosen chat group starts support through the client support coordinator,
 * and only when a user model is present.
 */
package com.xm.feature.account_creation.presentation.error.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import androidx.databinding.ObservableBoolean
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.client_support.ClientSupportCoordinator
import kotlinx.coroutines.launch
import com.xm.feature.client_support.interfaces.LanguagePickerCallBack
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatNotifications
import com.xm.feature.client_support.utils.ClientSupportEventHelper
import com.xm.legacy.LegacyErrorHandler
import com.xm.webTrader.models.external.chat.ChatGroup
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

/**
 * Base fragment for the client support error screens.
 */
abstract class ErrorSupportFragment : Fragment(), LanguagePickerCallBack, BlockingLoader by ViewGroupBlockingLoader(),
    Loading, ClientSupportLiveChatNotifications by ClientSupportLiveChatNotifications() {

    @Inject
    internal lateinit var coordinator: AccountCreationCoordinator

    @Inject
    internal lateinit var legacyErrorHandler: LegacyErrorHandler

    @Inject
    internal lateinit var clientSupportCoordinator: ClientSupportCoordinator

    /**
     * Scoped to this fragment by viewModels(), so the same instance and its support options
     * survive configuration changes until the fragment is finally destroyed.
     */
    private val viewModel: ErrorSupportViewModel by viewModels()

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear() disposes the held subscriptions but keeps the container usable, so a view
        // created again can still add to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the stop call in onStop so that observing never outlives the visible screen.
        viewModel.clientSupport.startLiveChatObserving()
    }

    override fun onStop() {
        super.onStop()
        viewModel.clientSupport.stopLiveChatObserving()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the host is not an AppCompatActivity; the handler lambdas below capture this
        // reference.
        val activity = activity as AppCompatActivity

        // Events are collected only while the fragment is at least STARTED, and collection is
        // cancelled when its lifecycle is destroyed.
        // The sheet, the live chat, the messaging apps and the e-mail form are the helper's own;
        // help centre and errors come back here.
        viewLifecycleOwner.lifecycleScope.launch {
            // A general error and a dismissed disclaimer both hide the loader so that the screen
            // is not left blocked.
            ClientSupportEventHelper.handle(
                events = viewModel.clientSupport.eventFlow.flowWithLifecycle(lifecycle),
                activityProvider = { activity },
                onLanguagePickerRequested = null,
                onOpenLiveChatWithoutName = null,
                onOpenLiveChatWithName = null,
                onGoToHelpCenter = { coordinator.showHelp(activity) },
                onLiveChatError = { legacyErrorHandler.showErrorMessage(activity, it) },
                onGeneralError = { setLoading(false) },
                presenter = viewModel.clientSupport,
                liveChatNotificationVisibility = ObservableBoolean(false),
                disclaimerPresenter = viewModel.clientSupport,
                onDisclaimerDismissed = { setLoading(false) },
            )
        }

        // true shows the blocking loader and false hides it; the observer is removed when the view
        // is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { isLoading -> setLoading(isLoading) }
    }

    override fun setLoading(isLoading: Boolean) {
        // Delegated to ViewGroupBlockingLoader, which does the actual showing and hiding.
        show(isLoading)
    }

    override fun onChatGroupSelected(chatGroup: ChatGroup) {
        // Live chat with the chosen group needs the user; without one nothing starts.
        val userModel = viewModel.userModel ?: return
        // Like the cast in onViewCreated, this throws if the host is not an AppCompatActivity.
        clientSupportCoordinator.startSupport(requireActivity() as AppCompatActivity, chatGroup, userModel)
    }
}
