/*
 * Backs the popup screen: it extends the accounts-management view model, delegates the
 * client-support chat options, and turns clicks into navigation or checks. Deposit clicks run a
 * form check and then an RBA check through OnClickDepositCollector and RbaFlowCollector. Both push
 * GarladorEventOutput values into eventChannel, and the screen reads them from eventFlow2. Rx
 * subscriptions go into disposables and coroutine checks into viewModelScope, and both end when
 * the view model is cleared.
 */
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
import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.data.AccountCreationType.RBAForm
import com.xm.data.AccountType
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.sharedui.bottomsheet.addContentToActivity
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webapp.managers.ActivityRouter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.xm.feature.account_creation.AccountCreationFormFetcher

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

    // Buffered so collectors can push with trySend without suspending; once the buffer is full,
    // trySend fails and that event is dropped rather than delivered late.
    internal val eventChannel = Channel<GarladorEventOutput>(Channel.BUFFERED)
    // receiveAsFlow shares the channel, so with several collectors each event reaches only one of
    // them, and events sent before collection starts wait in the buffer.
    val eventFlow2 = eventChannel.receiveAsFlow()

    // Holds the eligibility and live-chat subscriptions; it is disposed in onCleared, after which
    // anything added to it is disposed at once.
    private val disposables = CompositeDisposable()

    /**
     * Trading Central's economic calendar, for a live account whose exposure reaches the minimum
     * deposit; below it, the eligibility sheet offers a deposit instead.
     */
    fun onClickEconomicCalendar(configManager: ConfigManager, activity: Activity, activityRouter: ActivityRouter) {
        // A missing live account or account id leaves accountId null, which sets exposure to 0.0
        // below.
        val accountId = UserModel.getAccountLive().value?.accountId
        val exposure = accountId?.let { configManager.calculateExposure(it.toLong(), manageAccountsService.financials) } ?: 0.0
        // Example: with a minimum of 100, an exposure of 40 shows the sheet with "40.0"; an
        // exposure of exactly 100 is not below the minimum, so the calendar opens.
        if (exposure < configManager.minimumDeposit) {
            // The sheet gets this view model so its deposit button can call onClickDeposit, and it
            // gets the hide callback from addContentToActivity so it can close itself.
            activity.addContentToActivity { hide -> EconomicCalendarSheet(configManager, exposure, this, hide) }
        } else {
            ActivityRouter.openTradingCentral(activity, TradingCentralScreen.EconomicCalendar)
        }
    }

    /**
     * The deposit: the additional-details form check first, then the RBA check; a user who may
     * deposit gets GoToDeposit.
     */
    fun onClickDeposit() {
        // A new collector and a new collection start on every call, so repeated taps run checks
        // side by side; each one ends with the view model scope.
        val collector = OnClickDepositCollector(this, RBAForm.Deposit, GarladorEventOutput.GoToDeposit)
        // The RFR check comes first; OnClickDepositCollector starts the RBA check only after a
        // form action or a skip.
        rfrAdvancedManager.check(userManager.loggedInUserModel)
            .onEach { collector.emit(it) }
            .launchIn(viewModelScope)
    }

    /** A real account is asked for, as the account sheets' "open real account" does. */
    fun onOpenRealAccountClick() = onClickOpenRealAccount()

    /** Opens the community (through [onOpen]) for a user the eligibility check lets in. */
    fun onCommunityOpenClicked(onOpen: () -> Unit) {
        // Each click adds another subscription that lives until onCleared; if the service emits
        // again, onOpen runs again for every eligible result.
        eligibilityService.observeEligibility()
            .subscribe(CommunityOpenConsumer(onOpen), CommunityOpenErrorConsumer)
            .addTo(disposables)
    }

    /** The client-support sheet, with no loading indicator over the popup's screen. */
    fun openLiveChat() {
        // This shares disposables, so the chat request is disposed together with the view model.
        onClickPreloginButton(ClientSupportEntryPoint.LANDING_PAGE, GetHelpSafeLoading(), disposables)
    }

    /**
     * The chart of [symbol] in the logged-in account's naming (its suffix), when the account has
     * that symbol.
     */
    fun onChartOpenClicked(symbol: String, open: (String) -> Unit) {
        // With no account type known, display names fall back to the STANDARD naming.
        val accountType = userManager.getAccountType() ?: AccountType.STANDARD
        // A null display name, meaning the symbol is not in the account, skips open entirely.
        symbolsRepository.getDisplayName(symbol, accountType)?.let(open)
    }

    override fun onCleared() {
        // The parent clears first, then the Rx subscriptions are disposed; coroutine work ends
        // with viewModelScope.
        super.onCleared()
        disposables.dispose()
    }

    companion object
}
