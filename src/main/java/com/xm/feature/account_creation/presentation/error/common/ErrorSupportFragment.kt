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
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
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

    private val viewModel: ErrorSupportViewModel by viewModels()

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so live chat is observed only while the screen is visible.
        viewModel.startLiveChatObserving()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopLiveChatObserving()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException unless the host is an AppCompatActivity; the lambdas below
        // capture this reference.
        val activity = activity as AppCompatActivity

        // Events are collected only while the fragment is at least STARTED, and collection is
        // cancelled when its lifecycle is destroyed.
        ClientSupportEventHelper.handleEvents(
            viewModel.eventFlow.flowWithLifecycle(lifecycle),
            { intent: Intent -> activity.startActivity(intent) },
            { intent: Intent -> startActivity(intent) },
            { isLoading: Boolean -> show(isLoading, activity) },
            viewModel,
            viewModel,
            { error: Throwable -> legacyErrorHandler.handleError(activity, error) },
            { uri: Uri -> activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) },
            { coordinator.showChatbotActivity(activity) },
            { coordinator.showLiveChatActivity(activity) },
            showChatWindow,
            { url: String -> coordinator.openWebChat(activity, url) },
        )
            .launchIn(lifecycleScope)

        // Bound to the view lifecycle, so the observer is dropped in onDestroyView; true shows the
        // blocking loader.
        viewModel.state.observe(viewLifecycleOwner) { isLoading -> setLoading(isLoading) }
    }

    override fun setLoading(isLoading: Boolean) {
        show(isBusy = isLoading)
    }

    override fun onChatGroupSelected(chatGroup: ChatGroup) {
        viewModel.goToLiveChat(chatGroup)
    }
}
