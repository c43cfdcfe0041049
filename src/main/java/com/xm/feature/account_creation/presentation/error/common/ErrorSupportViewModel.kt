package com.xm.feature.account_creation.presentation.error.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.xm.feature.client_support.ClientSupportIMChatOptions
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.userModel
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
 * Chat option handling is ClientSupportIMChatOptions' ([clientSupport]). uiScheduler and ioScheduler
 * share a type, so swapping them at either call site would still compile.
 */
@HiltViewModel
internal class ErrorSupportViewModel @Inject constructor(
    languageProvider: LanguageProvider2,
    private val clientSupportSharedPreferences: ClientSupportSharedPreferences,
    private val chatOptionsRepository: ClientSupportChatOptionsRepository,
    private val manageAccountsService: ManageAccountsService,
    @UIScheduler uiScheduler: Scheduler,
    @IOScheduler ioScheduler: Scheduler,
    userManager: UserManager,
    liveChatManager: LiveChatManager,
    urlInformationManager: UrlInformationManager,
    urlHelper: UrlHelper,
) : ViewModel() {

    /**
     * The support options of the error screens (the sheet, live chat, messaging apps): its events
     * drive the screen, it is the sheet's presenter.
     */
    internal val clientSupport = ClientSupportIMChatOptions(
        chatOptionsRepository,
        clientSupportSharedPreferences,
        urlHelper,
        liveChatManager,
        urlInformationManager,
        userManager,
        uiScheduler,
        ioScheduler,
        languageProvider
    )

    internal var callback: (() -> Unit)? = null

    private val disposables = CompositeDisposable()

    /**
     * Read from the service on first use, not when the view model is built.
     */
    private val accounts by lazy { manageAccountsService.state.userModel?.userAccounts.orEmpty() }

    private val _state = MutableLiveData<Boolean>()

    /**
     * Read-only view of _state; true means busy.
     */
    internal val state: LiveData<Boolean> = _state

    /**
     * The user's model, when logged in (live chat with a chosen group needs it).
     */
    internal val userModel get() = manageAccountsService.state.userModel

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
