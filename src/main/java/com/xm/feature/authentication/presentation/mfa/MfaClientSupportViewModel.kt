/*
 * Client-support view model for the MFA screen that forwards each call to a
 * ClientSupportIMChatOptions delegate built from its injected dependencies. The activity reads
 * eventFlow to react to client-support events, calls onClickPreloginButton before log-in and
 * onClickPostLoginChatOptions after it, and pairs onActivityStarted with onActivityStopped to
 * bound live-chat observing. Post-login requests are tracked in this view model's own disposables,
 * which are cleared in onCleared. Pre-login requests use the disposables the caller passes
 * instead.
 */
package com.xm.feature.authentication.presentation.mfa

import androidx.lifecycle.ViewModel
import com.trading.common.ui.widgets.Loading
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportIMChatOptions
import com.xm.feature.client_support.ClientSupportIMChatOptionsImpl
import com.xm.feature.client_support.ClientSupportChatOptionContract
import com.xm.webTrader.models.external.chat.ChatGroup
import kotlinx.coroutines.flow.Flow
import com.xm.feature.client_support.ClientSupportOption
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.LanguageProvider2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler

/**
 * Implements ClientSupportIMChatOptions by forwarding its calls to a delegate built from the
 * injected dependencies.
 */
@HiltViewModel
class MfaClientSupportViewModel @Inject constructor(
    languageProvider: LanguageProvider2,
    private val clientSupportPreferences: ClientSupportSharedPreferences,
    private val chatOptionsRepository: ClientSupportChatOptionsRepository,
    @UIScheduler uiScheduler: Scheduler,
    @IOScheduler ioScheduler: Scheduler,
    private val userManager: UserManager,
    liveChatManager: LiveChatManager,
    urlInformationManager: UrlInformationManager,
    urlHelper: UrlHelper,
) : ViewModel(), ClientSupportIMChatOptions {
    /**
     * Owned here and cleared in onCleared. Only onClickPostLoginChatOptions hands it to the
     * delegate.
     */
    private val disposables = CompositeDisposable()
    /**
     * Built once per view model instance, so the delegate's state and event stream outlive a
     * configuration change of the activity.
     */
    private val chatOptionsDelegate: ClientSupportIMChatOptionsImpl = ClientSupportIMChatOptions.invoke(
        chatOptionsRepository,
        clientSupportPreferences,
        urlHelper,
        liveChatManager,
        urlInformationManager,
        userManager,
        uiScheduler,
        ioScheduler,
        languageProvider,
    )

    var dismissCallback: (() -> Unit)? = null

    /**
     * Forwarded without the logged-in-user check that onClickPostLoginChatOptions applies.
     */
    override fun openOption(clientSupportEntryPoint: ClientSupportEntryPoint, clientSupportOption: ClientSupportOption) {
        chatOptionsDelegate.openOption(clientSupportEntryPoint, clientSupportOption)
    }

    /**
     * The client-support events of the MFA screen (sheet, live chat, apps, errors).
     */
    val eventFlow: Flow<ClientSupportChatOptionContract.EventOutput> get() = chatOptionsDelegate.eventFlow

    /**
     * The chat options of the logged-in user (settings and step-up MFA run after log-in); without
     * a user nothing is shown.
     */
    fun onClickPostLoginChatOptions(entryPoint: ClientSupportEntryPoint, setLoading: (Boolean) -> Unit) {
        // With no logged-in user the call is skipped entirely, so setLoading is never invoked and
        // the loader stays as it was.
        userManager.loggedInUserModel?.let {
            chatOptionsDelegate.onClickPostLoginChatOptions(it, entryPoint, disposables, setLoading)
        }
    }

    /**
     * A chat group picked in the language picker opens the live chat for the logged-in user.
     */
    fun onChatGroupSelected(chatGroup: ChatGroup) = chatOptionsDelegate.goToLiveChat(chatGroup)

    /** Live-chat updates are followed while the screen is started. */
    fun onActivityStarted() = chatOptionsDelegate.startLiveChatObserving()

    /**
     * Pairs with onActivityStarted; MfaActivity calls it from onStop.
     */
    fun onActivityStopped() = chatOptionsDelegate.stopLiveChatObserving()

    override fun onCleared() {
        // Pending post-login requests end only when the view model is cleared, not when the
        // activity is recreated.
        disposables.dispose()
        super.onCleared()
    }

    override fun onOptionSelected(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
        chatOptionsDelegate.onOptionSelected(entryPoint, option)
    }

    override fun onClickPreloginButton(entryPoint: ClientSupportEntryPoint, loading: Loading, disposable: CompositeDisposable) {
        // The caller's disposables are used instead of this view model's, so this work ends with
        // the caller; MfaActivity passes its own, which it disposes in onDestroy.
        chatOptionsDelegate.onClickPreloginButton(entryPoint, loading, disposable)
    }
}
