package com.xm.app.garlador

import com.xm.analytics.AppsFlyerLogger
import com.xm.app.social.domain.EligibilityService
import com.xm.app.garlador.contract.GarladorContract.GarladorEventOutput
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.data.PushTokenProvider
import com.xm.feature.client_support.ClientSupportIMChatOptions
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.accounts.AccountsManagementServiceViewModel
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject
import com.trading.common.net.qualifier.LanguageProvider
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import com.xm.feature.account_creation.AccountCreationFormFetcher

/**
 * Account management comes from the superclass. The chat-options members are delegated to one
 * instance built from the constructor arguments, so userManager and the schedulers serve both.
 * rbaManager and eventChannel are internal so the collectors in this package can reach them.
 */
@HiltViewModel
class GarladorDelegateViewModel @Inject constructor(
    userSharedPreferences: UserSharedPreferences,
    xmWebTrader: XmWebTrader,
    pushTokenProvider: PushTokenProvider,
    private val manageAccountsService: ManageAccountsService,
    formFetcher: AccountCreationFormFetcher,
    registrationManager: RegistrationManager,
    private val userManager: UserManager,
    private val symbolsRepository: SymbolsRepository,
    private val eligibilityService: EligibilityService,
    private val clientSupportSharedPreferences: ClientSupportSharedPreferences,
    @UIScheduler uiScheduler: Scheduler,
    @IOScheduler ioScheduler: Scheduler,
    liveChatManager: LiveChatManager,
    urlInformationManager: UrlInformationManager,
    urlHelper: UrlHelper,
    private val chatOptionsRepository: ClientSupportChatOptionsRepository,
    @LanguageProvider private val languageProvider: () -> String,
    private val rfrAdvancedManager: RFRAdvancedManager,
    internal val rbaManager: RBAManager,
    private val appsFlyerLogger: AppsFlyerLogger,
) : AccountsManagementServiceViewModel(
    userSharedPreferences,
    xmWebTrader,
    pushTokenProvider,
    manageAccountsService,
    formFetcher,
    registrationManager,
    userManager,
    rfrAdvancedManager,
    rbaManager,
),
    ClientSupportIMChatOptions by ClientSupportIMChatOptions(
        chatOptionsRepository,
        clientSupportSharedPreferences,
        urlHelper,
        liveChatManager,
        urlInformationManager,
        userManager,
        uiScheduler,
        ioScheduler,
        languageProvider,
    ) {

    // Collectors push with trySend, which never suspends. With BUFFERED capacity (64 by default),
    // a full buffer makes the send fail and that event is lost instead of blocking the caller.
    internal val eventChannel = Channel<GarladorEventOutput>(Channel.BUFFERED)
    val eventFlow2 = eventChannel.receiveAsFlow()

    companion object
}
