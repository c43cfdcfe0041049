package com.xm.app.home.landingpage

import com.trading.common.net.qualifier.LanguageProvider
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.ui.databinding.BindableText
import com.trading.model.MarginLevel
import com.trading.model.TradingAccountId
import com.xm.app.entity.ProfitState
import com.xm.app.home.landingpage.promos.BigMoversActions
import com.xm.app.home.landingpage.promos.LandingPageActions
import com.xm.app.home.landingpage.promos.Promo
import com.xm.app.social.domain.EligibilityService
import com.xm.app.views.compose.Account
import com.xm.app.views.compose.AccountManagementActions
import com.xm.app.views.compose.AccountManagementData
import com.xm.app.views.compose.AccountServerViewType
import com.xm.app.views.compose.ProfileAccountInfo
import com.xm.app.views.home.HomeTobBar
import com.xm.contract.feature_manage_accounts.entity.Financials
import com.xm.data.PushTokenProvider
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.client_support.ClientSupportIMChatOptions
import com.xm.feature.client_support.ClientSupportIMChatOptionsImpl
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.landing_page.LandingPageService
import com.xm.feature.landing_page.LandingPageServiceState
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.accounts.AccountsManagementServiceViewModel
import com.xm.feature.manage_accounts.userModel
import com.xm.webTrader.PlatformType
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.internal.user.UserAccountInfo
import com.xm.webapp.helpers.AccountHelper
import com.xm.webapp.utils.views.NumberUi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx3.asFlow

/**
 * View model of the home tab's landing page, shared by the home activity (top bar header, scroll)
 * and its LandingPageFragment (activityViewModels). The page is the landing page service's promos
 * and big movers; for a logged-in user the header shows the current account with its financials.
 * Account creation and switching come from the account-management base; client support from the
 * chat options it delegates to.
 */
@HiltViewModel
class LandingPageViewModel @Inject constructor(
    userSharedPreferences: UserSharedPreferences,
    xmWebTrader: XmWebTrader,
    pushTokenProvider: PushTokenProvider,
    private val manageAccountsService: ManageAccountsService,
    formFetcher: AccountCreationFormFetcher,
    registrationManager: RegistrationManager,
    private val userManager: UserManager,
    rfrAdvancedManager: RFRAdvancedManager,
    rbaManager: RBAManager,
    private val landingPageService: LandingPageService,
    private val eligibilityService: EligibilityService,
    chatOptionsRepository: ClientSupportChatOptionsRepository,
    clientSupportSharedPreferences: ClientSupportSharedPreferences,
    urlHelper: UrlHelper,
    liveChatManager: LiveChatManager,
    urlInformationManager: UrlInformationManager,
    @UIScheduler private val uiScheduler: Scheduler,
    @IOScheduler ioScheduler: Scheduler,
    @LanguageProvider languageProvider: () -> String,
) : AccountsManagementServiceViewModel(
    userSharedPreferences = userSharedPreferences,
    xmWebTrader = xmWebTrader,
    pushTokenProvider = pushTokenProvider,
    manageAccountsService = manageAccountsService,
    formFetcher = formFetcher,
    registrationManager = registrationManager,
    userManager = userManager,
    rfrAdvancedManager = rfrAdvancedManager,
    rbaManager = rbaManager,
), LandingPageActions, AccountManagementActions, BigMoversActions {

    /** The chat options of the landing page's live-chat button (and the visitor's). */
    val clientSupportOptions: ClientSupportIMChatOptionsImpl = ClientSupportIMChatOptions(
        chatOptionsRepository,
        clientSupportSharedPreferences,
        urlHelper,
        liveChatManager,
        urlInformationManager,
        userManager,
        uiScheduler,
        ioScheduler,
        languageProvider,
    )

    private val disposables = CompositeDisposable()

    private val mutableUiState = MutableStateFlow(LandingPageContract.UiState(isLoading = true))
    val uiState: StateFlow<LandingPageContract.UiState> = mutableUiState.asStateFlow()

    /** The page's scroll position, pushed by the fragment; the home top bar fades with it. */
    val topBarState = MutableStateFlow(HomeTobBar.TopBarState(0, 0))

    private val eventChannel = Channel<LandingPageContract.EventOutput>(Channel.BUFFERED)
    val events2: Flow<LandingPageContract.EventOutput> = eventChannel.receiveAsFlow()

    /** The user's accounts as the switch-account sheet lists them (amounts once fetched). */
    val accountsSubject: BehaviorSubject<List<Account>> = BehaviorSubject.createDefault(emptyList())

    /** The last fetched financials by account login. */
    private val financials = BehaviorSubject.createDefault<Map<TradingAccountId, Financials?>>(emptyMap())

    init {
        landingPageService.observeData()
            .observeOn(uiScheduler)
            .subscribe { serviceState ->
                mutableUiState.value = mutableUiState.value.copy(
                    pageData = serviceState.data.toLandingPageData(),
                    isLoading = serviceState is LandingPageServiceState.Loading,
                )
            }
            .addTo(disposables)

        Observable.combineLatest(
            manageAccountsService.serviceState.map { state -> listOfNotNull(state.userModel) },
            financials,
        ) { users, financialsByAccount -> users.firstOrNull() to financialsByAccount }
            .observeOn(uiScheduler)
            .subscribe { (user, financialsByAccount) ->
                mutableUiState.value = mutableUiState.value.copy(
                    accountManagementData = user?.toAccountManagementData(financialsByAccount)
                )
                accountsSubject.onNext(user?.toAccounts(financialsByAccount).orEmpty())
            }
            .addTo(disposables)

        financials.onNext(manageAccountsService.financials)
        fetchFinancials()
    }

    /** Pull to refresh: the page data and the accounts' financials are fetched again. */
    fun onRefresh() {
        landingPageService.cancelRequest("onRefresh")
        fetchFinancials()
    }

    /** The accounts with their amounts, fetched anew for the switch-account sheet. */
    fun getFinancialsForAccounts(): Flow<List<Account>> {
        fetchFinancials()
        return accountsSubject.asFlow()
    }

    private fun fetchFinancials() {
        // A visitor has no accounts and no tokens: the request would fail on its token, which reports the
        // session unavailable and so stops the visitor's own landing page request.
        if (userManager.loggedInUserModel == null) return
        manageAccountsService.fetchFinancials()
            .subscribe(financials::onNext) { /* fetchFinancials answers an empty map on failure */ }
            .addTo(disposables)
    }

    /** Header tap (account name, amount, percentage): the user picks another account. */
    override fun onAccountSelected() {
        eventChannel.trySend(LandingPageContract.EventOutput.ShowSwitchAccountBottomSheet)
    }

    override fun onDetailsClick() {
        eventChannel.trySend(LandingPageContract.EventOutput.ShowPercentageTooltipBottomSheet)
    }

    /** "Create account" in the switch-account sheet: the sheet of account kinds the user may open. */
    override fun onCreateAccountClicked() {
        eligibilityService.observeEligibility()
            .observeOn(uiScheduler)
            .subscribe({ eligibility ->
                eventChannel.trySend(
                    LandingPageContract.EventOutput.ShowCreateAccountBottomSheet(
                        isCreateDemoAccountEnable = isEmailLogin(),
                        isSocialEligible = eligibility.socialEligible,
                    )
                )
            }, {
                eventChannel.trySend(LandingPageContract.EventOutput.ShowGeneralErrorMessage)
            })
            .addTo(disposables)
    }

    /** The landing page has no back step of its own; the activity handles back. */
    override fun onBackPressed() = Unit

    /**
     * Top bar "switch to real" (shown to a user on a demo account): logs in to the user's first
     * valid real account, or starts a real account when there is none.
     */
    fun onSwitchToRealAccount() {
        withCurrentUser { user ->
            val realAccount = user.userAccounts
                .firstOrNull { it.isValid && it.serverType == REAL_SERVER_TYPE }
            if (realAccount == null) {
                onClickOpenRealAccount()
            } else {
                manageAccountsService.switchAccount(realAccount.login)
                    .observeOn(uiScheduler)
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe({}, { eventChannel.trySend(LandingPageContract.EventOutput.ShowGeneralErrorMessage) })
                    .addTo(disposables)
            }
        }
    }

    /** A promo with a link opens it; otherwise its action runs. */
    override fun onPromoClick(promo: Promo) {
        val url = promo.clickUrl
        if (!url.isNullOrEmpty()) {
            eventChannel.trySend(LandingPageContract.EventOutput.PromoEvent.GoToUrl(url))
            return
        }
        when (promo.action) {
            Promo.Action.REGISTER -> onClickOpenRealAccount()
        }
    }

    /** The empty promos state's retry: the page is fetched again, logged with [origin]. */
    override fun onPromoLinkClick(origin: String) {
        landingPageService.cancelRequest(origin)
    }

    override fun onBigMoverSelected(symbol: String) {
        eventChannel.trySend(LandingPageContract.EventOutput.OpenInstrumentDetails(symbol))
    }

    override fun onCleared() {
        disposables.dispose()
        clientSupportOptions.stopLiveChatObserving()
        super.onCleared()
    }

    private fun UserModel.currentAccount(): UserAccountInfo? =
        userAccounts.firstOrNull { it.login == loginId } ?: userAccount

    private fun UserModel.toAccountManagementData(
        financialsByAccount: Map<TradingAccountId, Financials?>,
    ): AccountManagementData? {
        val account = currentAccount() ?: return null
        val accountModel = accountModel
        val accountFinancials = financialsByAccount[TradingAccountId(account.login.toLong())]
        val currency = accountFinancials?.currency ?: currency.orEmpty()
        val balance = accountFinancials?.balance ?: accountModel?.balance ?: 0.0
        val credit = accountFinancials?.credit ?: accountModel?.credit ?: 0.0
        val margin = accountFinancials?.margin ?: accountModel?.margin ?: 0.0
        val equity = accountFinancials?.equity ?: (balance + credit)
        // Floating profit: what the equity holds beyond balance and credit.
        val profit = equity - balance - credit
        // Change against the previous day's equity, when the server knows it.
        val equityPercentage = accountFinancials?.prevDayEquity
            ?.takeIf { it != 0.0 }
            ?.let { previous -> (equity - previous) / previous * 100 }
            ?.let { percent -> NumberUi.ofPrice(percent).apply { setFractionDigits(2, 2) }.getAsString() + "%" }
        val accountType = AccountHelper.getAccountTypeLabel(account.accountTypeDisplayName, account.accountType.orEmpty())
        return AccountManagementData(
            accountId = account.login.toString(),
            accountName = account.accountName ?: account.accountTypeDisplayName.orEmpty(),
            accountType = account.accountTypeDisplayName ?: account.accountType.orEmpty(),
            equity = formatAmount(currency, equity),
            pnlProfitState = ProfitState.forProfit(formatAmount(currency, profit), profit),
            equityPercentage = equityPercentage,
            platformType = if (account.isMT5) PlatformType.MT5 else PlatformType.MT4,
            serverType = AccountServerViewType.fromServerType(account.serverType),
            profileAccountInfo = ProfileAccountInfo(
                balance = formatAmount(currency, balance),
                margin = formatAmount(currency, margin),
                marginLevel = MarginLevel.calculate(BigDecimal.valueOf(margin), BigDecimal.valueOf(equity)),
                marginRemaining = formatAmount(currency, equity - margin),
                accountType = accountType,
                leverage = BindableText.FromString("1:${accountModel?.leverage ?: 0}"),
                accountCurrency = currency,
            ),
        )
    }

    private fun UserModel.toAccounts(financialsByAccount: Map<TradingAccountId, Financials?>): List<Account> =
        userAccounts
            .filter { it.isValid }
            .map { account ->
                val accountFinancials = financialsByAccount[TradingAccountId(account.login.toLong())]
                Account(
                    accountId = account.login,
                    accountName = account.accountName ?: account.accountTypeDisplayName,
                    accountType = AccountHelper.getAccountTypeLabel(account.accountTypeDisplayName, account.accountType.orEmpty()),
                    platformType = if (account.isMT5) PlatformType.MT5 else PlatformType.MT4,
                    serverType = AccountServerViewType.fromServerType(account.serverType),
                    amount = accountFinancials?.let { formatAmount(it.currency, it.equity) }.orEmpty(),
                    isSelected = account.login == loginId,
                    isInvestor = account.isSocialInvestor() == true,
                )
            }

    private fun formatAmount(currency: String, amount: Double): String =
        NumberUi.ofCurrency(currency, amount).apply { setFractionDigits(2, 2) }.getAsString()

    private companion object {
        const val REAL_SERVER_TYPE = "real"
    }
}
