package com.xm.feature.authentication.presentation.mfa

import androidx.lifecycle.ViewModel
import com.trading.common.ui.widgets.Loading
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportIMChatOptions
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
internal class MfaClientSupportViewModel @Inject constructor(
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
     * Disposed in onCleared, before the superclass cleanup runs.
     */
    private val disposables = CompositeDisposable()
    /**
     * Arguments are positional. The two Scheduler values share a type, so swapping uiScheduler and
     * ioScheduler would still compile.
     */
    private val chatOptionsDelegate: ClientSupportIMChatOptions = ClientSupportIMChatOptions.invoke(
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

    /**
     * Null until a caller sets it.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun openOption(clientSupportEntryPoint: ClientSupportEntryPoint, clientSupportOption: ClientSupportOption) {
        chatOptionsDelegate.openOption(clientSupportEntryPoint, clientSupportOption)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun onOptionSelected(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
        chatOptionsDelegate.onOptionSelected(entryPoint, option)
    }

    override fun onClickPreloginButton(entryPoint: ClientSupportEntryPoint, loading: Loading, disposable: CompositeDisposable) {
        chatOptionsDelegate.onClickPreloginButton(entryPoint, loading, disposable)
    }
}
