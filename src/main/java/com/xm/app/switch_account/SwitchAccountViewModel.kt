/*
 * Turns the manage-accounts service's state stream into the rows of an account-switching list, and
 * sends a one-off event when the user asks to open another account. The subscription made in init
 * maps each state to a list. That list is a single Loading row while loading, MT5 then MT4
 * sections of valid accounts with an optional footer, or an empty list when no user model is
 * present. The screen reads rows from accountItems and collects events from the buffered channel.
 * Both Rx paths share one CompositeDisposable, which is disposed in onCleared before the base
 * class is cleared.
 */
package com.xm.app.switch_account

import androidx.lifecycle.MutableLiveData
import com.trading.core.ui.databinding.BindableText
import com.xm.app.social.domain.EligibilityService
import com.xm.app.views.compose.AccountServerViewType
import com.xm.contract.feature_community.CommunityEligibilityService
import com.xm.data.PushTokenProvider
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.ManageAccountsServiceState
import com.xm.feature.manage_accounts.accounts.AccountsManagementContact
import com.xm.feature.manage_accounts.accounts.AccountsManagementServiceViewModel
import com.xm.feature.manage_accounts.userModel
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UserHelper
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.R
import com.xm.webapp.XmApplication
import com.xm.webapp.helpers.AccountHelper
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import com.trading.core.di.qualifier.UIScheduler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

/**
 * Constructor parameters without val are only forwarded to AccountsManagementServiceViewModel;
 * those kept as properties are used by the list mapping and the eligibility check here.
 */
@HiltViewModel
class SwitchAccountViewModel @Inject constructor(
    userSharedPreferences: UserSharedPreferences,
    private val configManager: ConfigManager,
    xmWebTrader: XmWebTrader,
    pushTokenProvider: PushTokenProvider,
    private val manageAccountsService: ManageAccountsService,
    private val userManager: UserManager,
    @UIScheduler private val uiScheduler: Scheduler,
    private val eligibilityService: EligibilityService,
    private val communityEligibilityService: Lazy<CommunityEligibilityService>,
    formFetcher: AccountCreationFormFetcher,
    registrationManager: RegistrationManager,
    rfrAdvancedManager: RFRAdvancedManager,
    rbaManager: RBAManager
) : AccountsManagementServiceViewModel(
    xmWebTrader = xmWebTrader,
    pushTokenProvider = pushTokenProvider,
    userSharedPreferences = userSharedPreferences,
    manageAccountsService = manageAccountsService,
    formFetcher = formFetcher,
    registrationManager = registrationManager,
    userManager = userManager,
    rfrAdvancedManager = rfrAdvancedManager,
    rbaManager = rbaManager
) {

    /**
     * Holds the latest built list, replaced whole on every service state rather than edited in
     * place.
     */
    val accountItems = MutableLiveData<List<SwitchAccountContract.ListItem>>()

    private val disposables = CompositeDisposable()

    /**
     * BUFFERED capacity lets trySend queue events while no collector is active; trySend fails only
     * once the buffer is full.
     */
    private val eventChannel = Channel<AccountsManagementContact.AccountCreationEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to exactly one collector, so two collectors would split the
     * events rather than both see them.
     */
    val events: Flow<AccountsManagementContact.AccountCreationEvent> = eventChannel.receiveAsFlow()

    init {
        // The subscription lives in disposables. postValue lets each result reach
        // accountItems from whichever thread emits it.
        manageAccountsService.serviceState
            .map { serviceState ->
                if (serviceState is ManageAccountsServiceState.Loading) {
                    // Returning early skips all account work, so a loading state replaces the
                    // previous list with only the placeholder row.
                    return@map listOf(SwitchAccountContract.ListItem.Loading)
                }

                val userModel = serviceState.userModel
                if (userModel != null) {
                    val isEmailLogin = isEmailLogin()
                    val isInvestorPasswordLogin = configManager.isInvestorFeatureEnabled()
                    val items = mutableListOf<SwitchAccountContract.ListItem>()
                    // Only valid accounts whose accountServerType is not "unsupported" become
                    // rows; the rest never reach either section.
                    val accounts =
                        userModel.getFilteredUserAccounts().filter { it.isValid && it.accountServerType != "unsupported" }
                            .map { account ->
                                val serverViewType =
                                    AccountServerViewType.fromServerType(account.serverType)
                                // The row name falls back from accountName to
                                // accountTypeDisplayName, and only when both are null resolves a
                                // label from accountType through AccountHelper with the
                                // application context.
                                val accountName = when {
                                    account.accountName != null -> account.accountName
                                    account.accountTypeDisplayName != null -> account.accountTypeDisplayName
                                    else -> AccountHelper.getAccountTypeLabel(
                                        account.accountTypeDisplayName,
                                        account.accountType
                                    ).resolve(XmApplication.getContext())
                                }
                                // Unlike the name, the type label skips accountName, so an account
                                // named "Savings" still shows its display type name here.
                                val accountTypeLabel =
                                    account.accountTypeDisplayName ?: AccountHelper.getAccountTypeLabel(
                                        account.accountTypeDisplayName,
                                        account.accountType
                                    ).resolve(XmApplication.getContext())
                                // isCurrent marks only the row whose login equals the user model's
                                // loginId; platformLabel and isMT5 both follow account.isMT5.
                                SwitchAccountContract.ListItem.Account(
                                    id = account.login,
                                    name = accountName,
                                    accountTypeDisplay = accountTypeLabel,
                                    serverName = account.serverType,
                                    platformLabel = if (account.isMT5) "MT5" else "MT4",
                                    isCurrent = (account.login == userModel.loginId),
                                    isMT5 = account.isMT5,
                                    serverColor = BindableText.ofResId(serverViewType.titleRes),
                                    showDemoBadge = account.isSocialInvestor() == true,
                                    // Resource 2131100857 is shown as account_server_demo_background in this list
                                    dotBackgroundRes = serverViewType.backgroundColorRes.let { if (it == 2131100857) R.color.account_server_demo_background else it }
                                )
                            }

                    // Splitting after mapping keeps the service's order within each platform:
                    // accounts [MT4 a, MT5 b, MT4 c] yield MT5 title, b, MT4 title, a, c.
                    val mt5Accounts = accounts.filter { it.isMT5 }
                    val mt4Accounts = accounts.filter { !it.isMT5 }

                    // A section title is added only when its section has rows, so a user with only
                    // MT4 accounts sees no MT5 header.
                    if (mt5Accounts.isNotEmpty()) {
                        items.add(SwitchAccountContract.ListItem.SectionTitle(SwitchAccountContract.SectionType.MT5))
                        items.addAll(mt5Accounts)
                    }
                    if (mt4Accounts.isNotEmpty()) {
                        items.add(SwitchAccountContract.ListItem.SectionTitle(SwitchAccountContract.SectionType.MT4))
                        items.addAll(mt4Accounts)
                    }

                    // A footer is added when UserHelper.isNotRealAccountType returns false for the
                    // user's server type, when there are no valid accounts, or when the login was
                    // by email; otherwise the list ends with the last account row.
                    if (!UserHelper.isNotRealAccountType(userModel.serverType) || !userModel.hasValidAccounts() || isEmailLogin) {
                        // With the investor feature enabled in ConfigManager, the plain investor
                        // footer takes the place of the footer that carries account flags.
                        if (isInvestorPasswordLogin) {
                            items.add(SwitchAccountContract.ListItem.InvestorFooter)
                        } else {
                            items.add(
                                SwitchAccountContract.ListItem.Footer(
                                    userModel.hasValidAccounts(),
                                    userModel.hasLiveAccount(),
                                    isEmailLogin,
                                    isEmailLogin
                                )
                            )
                        }
                    }
                    // Becomes the map result, which the subscriber below posts to accountItems.
                    items
                } else {
                    // With no user model the list is emptied rather than kept, so rows of a
                    // previous user are not shown.
                    BugTracker.getInstance()
                        .logWithTag(2, "SwitchAccount", "User logged out!")
                    emptyList()
                }
            }
            .subscribe { accountItems.postValue(it) }
            .addTo(disposables)
    }

    /** Reloads the user's accounts (the list follows the service's states). */
    fun refresh() = manageAccountsService.requestData()

    /**
     * Each call adds a new subscription to the shared disposables, which live until onCleared;
     * every eligibility emission on any of them sends one event.
     */
    fun onClickOpenAdditionalAccount() {
        // observeOn(uiScheduler) runs the handler below on the UI scheduler, where the user
        // manager is read and the event sent.
        val disposable = eligibilityService.observeEligibility()
            .observeOn(uiScheduler)
            .subscribe { eligibility ->
                val hasInvestorAccount = userManager.getLoggedInUserModel()?.hasInvestorAccount() ?: false
                val hasPendingValidation = userManager.hasPendingValidation()
                // Additional-account eligibility needs all three: social eligibility, no investor
                // account (a null user model counts as none), and a pending validation.
                val eligibleForAdditional =
                    eligibility.socialEligible && !hasInvestorAccount && hasPendingValidation

                val event = AccountsManagementContact.AccountCreationEvent.ShowCreateAccountBottomSheet(
                    isEmailLogin(),
                    eligibleForAdditional
                )
                // The event goes out before the community flag is set; the trySend result is
                // ignored, so a full buffer drops the event.
                eventChannel.trySend(event)
                // The dagger Lazy builds the community service on its first get() and reuses it
                // afterwards; it receives the community flag from the same eligibility result.
                communityEligibilityService.get()
                    .setEligible(isEligible = eligibility.communityEligible)
            }
        disposable.addTo(disposables)
    }

    override fun onCleared() {
        // Disposing first stops the state mapping and every eligibility subscription before the
        // base class is cleared.
        disposables.dispose()
        super.onCleared()
    }

    companion object
}
