/*
 * Backs the home screen's side menu. It turns each menu selection into an Output event on
 * outputLiveData, keeps the menu's visibility flags in navigationView in step with the logged-in
 * user, and reports progress through loading. Three Rx subscriptions started in init (user type,
 * account list and feature eligibility) feed navigationView, and all three sit in one
 * CompositeDisposable that onCleared clears. Deposit, withdrawal, validation and company
 * registration first run the RFR form check and, where it allows, the RBA check, collecting both
 * flows in viewModelScope. Client support calls go to one chat options object built at
 * construction.
 */
package com.xm.webapp.ui.viewmodels

import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.trading.core.rx.mapNotNull
import com.xm.feature.manage_accounts.userModel
import com.trading.core.streams.Event
import com.trading.core.util.tag
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsManager
import com.xm.app.loyalty.LoyaltyConfig
import com.xm.app.social.domain.EligibilityService
import com.xm.background_task.check_fund.BackgroundTaskCheckFundWrapper
import com.xm.contract.feature_community.CommunityEligibilityService
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl
import com.xm.feature.attribution.appsflyer.data.AppsFlyerData
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportIMChatOptions
import com.xm.feature.client_support.ClientSupportIMChatOptionsImpl
import com.xm.feature.client_support.ClientSupportOption
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.trading_central.domain.TradingCentralMappingManager
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RBAManager.RBAEvent
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent.FormAction
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent.FormError
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent.FormLoaded
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent.FormSkipped
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent.Loading
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.UserBrand
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.toUserBrand
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.LanguageProvider2
import com.xm.webapp.R
import com.xm.webapp.ui.presenters.HomeNavigationViewPresenter
import com.xm.webapp.views.custom.navigation.HomeNavigationViewUM
import com.xm.webapp.views.custom.navigation.MembersAccessState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The view model is also the menu's presenter, a lifecycle observer and a client support handler.
 * Its injected managers are used directly, or passed once into chatOptions, so most of them are
 * not kept as fields.
 */
@HiltViewModel
class HomeScreenVM @Inject constructor(
    application: Application,
    private val webTrader: XmWebTrader,
    formFetcher: AccountCreationFormFetcher,
    private val configManager: ConfigManager,
    private val userSharedPreferences: UserSharedPreferences,
    private val backgroundTaskWorker: BackgroundTaskCheckFundWrapper,
    private val clientSupportSharedPreferences: ClientSupportSharedPreferences,
    private val manageAccountsService: ManageAccountsService,
    private val appsFlyerLogger: AppsFlyerManagerImpl,
    private val tcMappingManager: TradingCentralMappingManager,
    eligibilityService: EligibilityService,
    private val loyaltyConfig: LoyaltyConfig,
    private val communityEligibilityService: dagger.Lazy<CommunityEligibilityService>,
    @UIScheduler uiScheduler: Scheduler,
    @IOScheduler ioScheduler: Scheduler,
    chatOptionsRepository: ClientSupportChatOptionsRepository,
    languageProvider: LanguageProvider2,
    private val registrationManager: RegistrationManager,
    private val userManager: UserManager,
    liveChatManager: LiveChatManager,
    urlInformationManager: UrlInformationManager,
    urlHelper: UrlHelper,
    private val rfrAdvancedManager: RFRAdvancedManager,
    private val rbaManager: RBAManager,
) : AndroidViewModel(application),
    HomeNavigationViewPresenter,
    DefaultLifecycleObserver,
    ClientSupportIMChatOptions {

    /**
     * A single instance built from the injected collaborators. openOption, onClickPreloginButton,
     * onOptionSelected, openChat and the help center entry all delegate to it, so chat state lives
     * here and not in the view model.
     */
    private val chatOptions: ClientSupportIMChatOptionsImpl =
        ClientSupportIMChatOptions(
            chatOptionsRepository = chatOptionsRepository,
            clientSupportSharedPreferences = clientSupportSharedPreferences,
            urlHelper = urlHelper,
            liveChatManager = liveChatManager,
            urlInformationManager = urlInformationManager,
            userManager = userManager,
            uiScheduler = uiScheduler,
            ioScheduler = ioScheduler,
            languageProvider = languageProvider,
        )

    /** The side menu's client support options (HomeActivity follows their events). */
    val clientSupportManager: ClientSupportIMChatOptionsImpl
        get() = chatOptions

    var onCloseCallback: (() -> Unit)? = null

    var pendingAction: (() -> Unit)? = null
    var onSelectionChanged: ((Int) -> Unit)? = null

    /**
     * Resolved on first access and cached for the view model's lifetime, so a user must be logged
     * in by then. A later change to loggedInUserModel is not reflected here, although the
     * account-list subscription passes in a fresh user type.
     */
    private val userModel: UserModel by lazy { userManager.loggedInUserModel!! }

    private val disposables = CompositeDisposable()

    /**
     * Fed by both form checks and by chat options through setLoading, always via postValue, so it
     * may be set from any thread.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState
    /**
     * Clicks handled synchronously use setValue, which must run on the main thread. Results from
     * flow collectors use postValue, and several posts made before the main thread runs collapse
     * into the last one.
     */
    val outputLiveData = MutableLiveData<Event<Output>>()

    /**
     * Observable fields read by the menu view. Only the eligibility subscription and
     * updateMenuState write to them.
     */
    val navigationView: HomeNavigationViewUM by lazy { HomeNavigationViewUM() }

    /**
     * Evaluated on each access, so it reflects the current login intent. It is true for any Live
     * subtype, or for any user whose login intent is Email. It gates deposits, withdrawals,
     * members area, promotions, wallet, referrals, research and AI chat, and a false value makes
     * those clicks do nothing at all.
     */
    private val isLiveOrEmailUser
        get() = userModel.userType is UserType.Live || userSharedPreferences.getLoginIntent() == LoginIntent.Email

    init {
        // Every user type of the logged-in user (the current one first) rebuilds the menu; the
        // subscription ends with the view model (onCleared).
        UserModel.getTypeLive()
            .observeOn(uiScheduler)
            .subscribe { updateMenuState(it) }
            .addTo(disposables)

        // Rebuilds the menu only when the account list of the service's user model changes.
        // distinctUntilChanged compares userAccounts alone, and skip(1) drops the first distinct
        // value, so only later changes count. This stream has no observeOn, so updateMenuState
        // runs on whatever thread the service emits on.
        val disposable = manageAccountsService.serviceState
            .mapNotNull { it.userModel }
            .distinctUntilChanged { first, second -> first.userAccounts == second.userAccounts }
            .skip(1)
            .subscribe { updateMenuState(it.userType) }
        disposable.addTo(disposables)

        // Copies each eligibility result into the menu flags and into the community service. The
        // dagger Lazy creates that service on the first emission or error. On error, every flag is
        // set to false, so the features stay hidden and the stream ends.
        val disposable2 = eligibilityService.observeEligibility()
            .observeOn(uiScheduler)
            .subscribe(
                { eligibility ->
                    navigationView.showCopyTrading.set(eligibility.copyTrading)
                    navigationView.showCompetitions.set(eligibility.competitions)
                    navigationView.showAI.set(eligibility.aiEligible)
                    communityEligibilityService.get().setEligible(eligibility.communityEligible)
                },
                {
                    navigationView.showCopyTrading.set(false)
                    navigationView.showCompetitions.set(false)
                    navigationView.showAI.set(false)
                    communityEligibilityService.get().setEligible(false)
                }
            )
        disposable2.addTo(disposables)
    }

    override fun openOption(
        clientSupportEntryPoint: ClientSupportEntryPoint,
        clientSupportOption: ClientSupportOption
    ) {
        chatOptions.openOption(clientSupportEntryPoint, clientSupportOption)
    }

    /**
     * pendingAction runs before the switch on every selection and is not cleared here, so it runs
     * again on the next selection unless the caller resets it. An id that is not listed is
     * ignored.
     */
    override fun onNavigationItemSelected(id: Int) {
        pendingAction?.invoke()
        when (id) {
            R.id.nav_companyRegistration -> {
                // Only NotStarted and ClarificationNeeded start the form check. These are the same
                // types for which updateMenuState shows the company registration item.
                when (val type = userModel.userType) {
                    is UserType.Live.NotValidated.NotStarted,
                    is UserType.Live.NotValidated.ClarificationNeeded -> {
                        // Each click launches a new collection in viewModelScope. The collection
                        // is cancelled only when the view model is cleared. SeenAdditionalDetails
                        // opens the remote form, NotSeenAdditionalDetails opens the details screen
                        // with StartDocumentValidation as the next step, and FormSkipped goes
                        // straight to document validation.
                        rfrAdvancedManager.check(userModel)
                            .onEach {
                                when (it) {
                                    FormLoaded.SeenAdditionalDetails -> {
                                        outputLiveData.postValue(Event(Output.OpenRemoteForm))
                                    }
                                    FormLoaded.NotSeenAdditionalDetails -> {
                                        outputLiveData.postValue(
                                            Event(
                                                Output.OpenAdditionalDetailsScreen(
                                                    nextAction = Output.StartDocumentValidation
                                                )
                                            )
                                        )
                                    }
                                    FormSkipped -> {
                                        outputLiveData.postValue(Event(Output.StartDocumentValidation))
                                    }
                                    is FormError.LackOfExperience -> {
                                        outputLiveData.postValue(
                                            Event(Output.LackOfExperienceErrorScreen)
                                        )
                                    }
                                    is FormError.Error -> {
                                        outputLiveData.postValue(Event(Output.RFRError))
                                    }
                                    is Loading -> {
                                        loadingState.postValue(it.isLoading)
                                    }
                                    is FormAction -> {
                                        // do nothing
                                    }
                                }
                            }.launchIn(viewModelScope)
                    }
                    // the menu header is not expected to be visible for these user types
                    UserType.Demo,
                    is UserType.Live.NotValidated.Pending,
                    is UserType.Live.Validated -> {
                        // Logs the unexpected state with the user type attached and emits no
                        // navigation, so the click has no visible effect.
                        BugTracker.getInstance().logAsync(
                            3,
                            this@HomeScreenVM.tag(),
                            "menu header is visible while the user is demo/real",
                            null,
                            mapOf("userType" to type.toString()),
                        )
                    }
                }
            }
            R.id.nav_tradingCentral -> {
                AnalyticsManager.getInstance().logEvent("economic_calendar_pressed")
                val exposures = manageAccountsService.financials
                // Does nothing when no user is logged in or no live account is present.
                if (userManager.loggedInUserModel == null) return

                val liveAccountModel = UserModel.getAccountLive().value ?: return
                val exposure = configManager.calculateExposure(liveAccountModel.accountId.toLong(), exposures)

                // The bottom sheet shows whenever the exposure is strictly below the minimum
                // deposit. For example, an exposure of 50 against a minimum of 100 shows the
                // sheet, and its deposit button reruns startDeposit. An exposure of exactly 100
                // opens the economic calendar.
                if (exposure < configManager.minimumDeposit) {
                    outputLiveData.value =
                        Event(
                            Output.ShowTradingCentralNonEligibilityBottomsheet { startDeposit("SideMenu") }
                        )
                } else {
                    outputLiveData.value = Event(Output.GoToEconomicCalendar)
                }
            }
            R.id.nav_accountHistory -> {
                outputLiveData.value = Event(Output.GoToAccountHistory)
            }
            R.id.nav_duLive -> {
                outputLiveData.value = Event(Output.GoToSwitchAccount)
            }
            R.id.nav_accountInformation -> {
                outputLiveData.value = Event(Output.GoToAccountInfo)
            }
            R.id.nav_settings -> {
                outputLiveData.value = Event(Output.GoToSettings)
            }
            R.id.nav_logout -> {
                // Demo and Live share one path: dismiss the stored support option, cancel the
                // background fund check, emit GoToStart, then log out with the device id.
                when (userModel.userType) {
                    is UserType.Demo,
                    is UserType.Live -> {
                        clientSupportSharedPreferences.onOptionDismissed()
                        // Cancels the WorkManager job enqueued under this unique name. The string
                        // must match the name used when the work was enqueued, or the job keeps
                        // running after logout.
                        backgroundTaskWorker.workManager.cancelUniqueWork(
                            "BackgroundTaskCheckFund",
                        )
                        outputLiveData.value = Event(Output.GoToStart)
                        webTrader.logOut(userSharedPreferences.getDeviceId())
                    }
                }
            }
            R.id.nav_aboutUs -> {
                outputLiveData.value = Event(Output.GoToAboutUs)
            }
            R.id.nav_feedback -> {
                outputLiveData.value = Event(Output.GoToFeedback(userModel.loginId.toString()))
            }
            R.id.nav_privacyDisclaimer -> {
                outputLiveData.value = Event(Output.GoToPrivacyPolicyAndDisclaimers)
            }
            R.id.nav_membersArea -> {
                // For users who are neither Live nor Email-intent, the item only appears with a
                // lock (see membersAccessState), and the click is ignored.
                if (isLiveOrEmailUser) {
                    AnalyticsManager.getInstance().logEvent("account_member")
                    outputLiveData.value =
                        Event(
                            Output.GoToMembersArea(appsFlyerData = registrationManager.getValidAttributionData())
                        )
                }
            }
            R.id.nav_loyalty -> {
                outputLiveData.value = Event(Output.GotoLoyaltyProgram)
            }
            R.id.nav_copyTrading -> {
                outputLiveData.value = Event(Output.GoToCopyTrading)
            }
            R.id.nav_competitions -> {
                outputLiveData.value = Event(Output.GoToCompetitions)
            }
            R.id.nav_deposit -> {
                startDeposit("SideMenu")
            }
            R.id.nav_withdraw -> {
                if (isLiveOrEmailUser) {
                    AnalyticsManager.getInstance().logEvent("withdraw_pressed")
                    val nextAction = AccountCreationType.RBAForm.Withdraw
                    val mode = Output.GoToWithdrawals(userModel.userType)
                    // A two-stage check. The RFR flow runs first, and only FormAction or
                    // FormSkipped starts the RBA flow for the withdraw form. Each such event
                    // launches its own RBA collection. Unlike company registration, every
                    // FormError, LackOfExperience included, maps to RFRError. The details screen
                    // gets GoToWithdrawals as its next action, and that output is also emitted
                    // when RBA skips its form.
                    rfrAdvancedManager.check(userModel)
                        .onEach {
                            when (it) {
                                FormLoaded.SeenAdditionalDetails -> {
                                    outputLiveData.postValue(Event(Output.OpenRemoteForm))
                                }
                                FormLoaded.NotSeenAdditionalDetails -> {
                                    outputLiveData.postValue(
                                        Event(Output.OpenAdditionalDetailsScreen(mode))
                                    )
                                }
                                is FormError -> {
                                    outputLiveData.postValue(Event(Output.RFRError))
                                }
                                is Loading -> {
                                    loadingState.postValue(it.isLoading)
                                }
                                is FormAction,
                                FormSkipped -> {
                                    rbaManager.check(nextAction)
                                        .onEach {
                                            when (it) {
                                                RBAEvent.FormLoad -> {
                                                    outputLiveData.postValue(
                                                        Event(Output.OpenRemoteForm)
                                                    )
                                                }
                                                RBAEvent.FormSkip -> {
                                                    outputLiveData.postValue(Event(mode))
                                                }
                                                is RBAEvent.FormError -> {
                                                    outputLiveData.postValue(Event(Output.RBAError))
                                                }
                                                is RBAEvent.SetLoading -> {
                                                    loadingState.postValue(it.isLoading)
                                                }
                                            }
                                        }.launchIn(viewModelScope)
                                }
                            }
                        }.launchIn(viewModelScope)
                }
            }
            // Passes the view model's own disposables, so the chat subscriptions end when
            // onCleared runs.
            R.id.nav_chatNow, R.id.nav_liveChat -> {
                openChat(ClientSupportEntryPoint.SIDE_MENU, disposables)
            }
            R.id.nav_helpCenter -> {
                AnalyticsManager.getInstance().logEvent("chat_option_pressed")
                chatOptions.openHelpCenter()
            }
            R.id.nav_validationDetails -> {
                // Same mapping as company registration, but it is run for any user type, including
                // those for which updateMenuState hides this item.
                rfrAdvancedManager.check(userModel)
                    .onEach {
                        when (it) {
                            FormLoaded.SeenAdditionalDetails -> {
                                outputLiveData.postValue(Event(Output.OpenRemoteForm))
                            }
                            FormLoaded.NotSeenAdditionalDetails -> {
                                outputLiveData.postValue(
                                    Event(
                                        Output.OpenAdditionalDetailsScreen(
                                            Output.StartDocumentValidation
                                        )
                                    )
                                )
                            }
                            FormSkipped -> {
                                outputLiveData.postValue(Event(Output.StartDocumentValidation))
                            }
                            is FormError.LackOfExperience -> {
                                outputLiveData.postValue(Event(Output.LackOfExperienceErrorScreen))
                            }
                            is FormError.Error -> {
                                outputLiveData.postValue(Event(Output.RFRError))
                            }
                            is Loading -> {
                                loadingState.postValue(it.isLoading)
                            }
                            is FormAction -> {
                                // do nothing
                            }
                        }
                    }.launchIn(viewModelScope)
            }
            R.id.nav_promotions -> {
                if (isLiveOrEmailUser) {
                    AnalyticsManager.getInstance().logEvent("promotions_pressed")
                    outputLiveData.value = Event(Output.GoToPromotions)
                }
            }
            R.id.nav_myWallet -> {
                if (isLiveOrEmailUser) {
                    AnalyticsManager.getInstance().logEvent("my_wallet_pressed")
                    outputLiveData.value = Event(Output.GoToMyWallet)
                }
            }
            R.id.nav_referFriend -> {
                if (isLiveOrEmailUser) {
                    AnalyticsManager.getInstance().logEvent("refer_a_friend_pressed")
                    outputLiveData.value = Event(Output.GoToReferFriend)
                }
            }
            R.id.nav_researchPortal -> {
                if (isLiveOrEmailUser) {
                    AnalyticsManager.getInstance().logEvent("research_portal_pressed")
                    outputLiveData.value = Event(Output.GoToResearchPortal)
                }
            }
            // Logs two analytics events, then applies the same login, live-account and
            // minimum-deposit gate as the economic calendar, opening the discover screen when
            // exposure is at or above the minimum.
            R.id.nav_discover -> {
                val manager = AnalyticsManager.getInstance()
                val param = AnalyticsBundle(null)
                manager.logEvent("nav_discover", param)
                manager.logEvent("discover_pressed")
                val exposures = manageAccountsService.financials
                if (userManager.loggedInUserModel == null) return

                val liveAccountModel = UserModel.getAccountLive().value ?: return

                val exposure = configManager.calculateExposure(liveAccountModel.accountId.toLong(), exposures)

                if (exposure < configManager.minimumDeposit) {
                    outputLiveData.value =
                        Event(Output.ShowTradingCentralNonEligibilityBottomsheet { startDeposit("SideMenu") })
                } else {
                    outputLiveData.value = Event(Output.GoToDiscoverTradingCentral)
                }
            }
            R.id.nav_aiChat -> {
                if (isLiveOrEmailUser) {
                    outputLiveData.value = Event(Output.GotoAIChat)
                }
            }
        }
    }

    /**
     * Entered from the side menu and from the non-eligibility bottom sheet, which both pass
     * "SideMenu". The entry point is stored only in the analytics bundle. It follows the same
     * RFR-then-RBA sequence as withdrawals, with GoToDeposits as the final output and as the next
     * step after the details screen. Users who are not Live or Email-intent get no event and no
     * navigation.
     */
    fun startDeposit(depositEntryPoint: String) {
        if (isLiveOrEmailUser) {
            val manager = AnalyticsManager.getInstance()
            val param = AnalyticsBundle(null)
            param.putSafeString("entry_point", depositEntryPoint)
            manager.logEvent("deposit_pressed", param)
            appsFlyerLogger.trackEvent("deposit_pressed")

            val nextAction = AccountCreationType.RBAForm.Deposit
            val mode = Output.GoToDeposits
            rfrAdvancedManager.check(userModel)
                .onEach {
                    when (it) {
                        FormLoaded.SeenAdditionalDetails -> {
                            outputLiveData.postValue(Event(Output.OpenRemoteForm))
                        }
                        FormLoaded.NotSeenAdditionalDetails -> {
                            outputLiveData.postValue(Event(Output.OpenAdditionalDetailsScreen(mode)))
                        }
                        is FormError -> {
                            outputLiveData.postValue(Event(Output.RFRError))
                        }
                        is Loading -> {
                            loadingState.postValue(it.isLoading)
                        }
                        is FormAction,
                        FormSkipped -> {
                            rbaManager.check(nextAction)
                                .onEach {
                                    when (it) {
                                        RBAEvent.FormLoad -> {
                                            outputLiveData.postValue(Event(Output.OpenRemoteForm))
                                        }
                                        RBAEvent.FormSkip -> {
                                            outputLiveData.postValue(Event(mode))
                                        }
                                        is RBAEvent.FormError -> {
                                            outputLiveData.postValue(Event(Output.RBAError))
                                        }
                                        is RBAEvent.SetLoading -> {
                                            loadingState.postValue(it.isLoading)
                                        }
                                    }
                                }.launchIn(viewModelScope)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * The caller chooses the CompositeDisposable that owns the chat subscriptions. setLoading is
     * passed so chat progress shows through the same loading LiveData as the form checks.
     */
    fun openChat(entrypoint: ClientSupportEntryPoint, disposable: CompositeDisposable) {
        chatOptions.onClickPostLoginChatOptions(
            userModel = userModel,
            entryPoint = entrypoint,
            disposable = disposable,
            setLoading = ::setLoading,
        )
    }

    // region ui state
    private fun updateMenuState(userType: UserType) {
        // Every branch sets the same logout title, so the title does not depend on which of the
        // two types is passed.
        when (userType) {
            is UserType.Demo,
            is UserType.Live -> {
                navigationView.logoutTitleRes.set(R.string.customer_is_logged_out)
            }
        }

        // The brand, account validity and login intent come from the cached userModel, while the
        // Live/Demo checks below use the userType argument. The two can disagree after a user type
        // change.
        val hasValidAccount = userModel.hasValidAccounts()
        val showMemberAccess = userModel.toUserBrand() != UserBrand.XMUK
        // Members access is hidden for UserBrand.XMUK. For other brands it is shown, and it is
        // locked when the user is neither Live nor Email-intent. For example, a Demo user with a
        // non-Email intent sees it locked.
        val membersAccessState =
            if (showMemberAccess) {
                MembersAccessState.Visible(
                    lock = !(isLiveOrEmailUser),
                    userBrand = userModel.toUserBrand(),
                )
            } else {
                MembersAccessState.Hidden
            }

        val showLiveChat =
            if (userModel.toUserBrand() == UserBrand.XMUK) {
                false
            } else {
                userType is UserType.Demo || userType is UserType.Live
            }

        // True only when the user has no valid accounts and did not log in by email. For example,
        // no valid accounts with an Email intent gives false, and the footer is hidden.
        val nonCerberusUser = !hasValidAccount && userSharedPreferences.getLoginIntent() != LoginIntent.Email

        val showTradingTools = configManager.isTradingToolsEnabled(userModel)
        navigationView.apply {
            this.membersAccessState.set(membersAccessState)
            showFooter.set(nonCerberusUser)
            this.showLiveChat.set(showLiveChat)
            // Validation details show for every Live subtype. Company registration shows only for
            // the two not-validated types that onNavigationItemSelected sends through the form
            // check.
            this.showValidationDetails.set(userType is UserType.Live)
            this.showCompanyRegistration.set(
                userType is UserType.Live.NotValidated.NotStarted || userType is UserType.Live.NotValidated.ClarificationNeeded
            )
            this.showTradingTools.set(showTradingTools)
        }
    }

    /**
     * Uses postValue because chat options may call it off the main thread.
     */
    private fun setLoading(loading: Boolean) {
        loadingState.postValue(loading)
    }
    // endregion

    // region interface
    override fun onNavigationHidden() {
        // Emitted when the navigation view reports itself hidden. The registration manager is
        // handed to the observer inside the event.
        outputLiveData.value =
            Event(
                Output.GoToRegisterRealAccount(
                    registrationManager = registrationManager,
                )
            )
    }

    /**
     * Delegates to chatOptions. The caller's Loading widget and disposable are used instead of
     * this view model's loading state and subscriptions.
     */
    override fun onClickPreloginButton(
        entryPoint: ClientSupportEntryPoint,
        loading: com.trading.common.ui.widgets.Loading,
        disposable: CompositeDisposable,
    ) {
        chatOptions.onClickPreloginButton(entryPoint, loading, disposable)
    }

    /**
     * Delegates to chatOptions, as openOption does.
     */
    override fun onOptionSelected(
        entryPoint: ClientSupportEntryPoint,
        option: ClientSupportOption,
    ) {
        chatOptions.onOptionSelected(entryPoint, option)
    }
    // endregion

    // region lifecycle
    override fun onCleared() {
        // Clears the Trading Central mappings and ends the three init subscriptions plus any chat
        // subscriptions added through openChat. Flow collections end separately, when
        // viewModelScope is cancelled.
        super.onCleared()
        tcMappingManager.clearMappings()
        disposables.clear()
    }

    /**
     * Runs only while this view model is registered as an observer of some lifecycle. Each resume
     * refreshes the mappings that onCleared later clears.
     */
    override fun onResume(owner: LifecycleOwner) {
        tcMappingManager.refreshMappings()
    }
    // endregion

    companion object {}

    /**
     * Every navigation or error decision this view model makes is one of these types. It is
     * wrapped in an Event and pushed through outputLiveData, and the observer decides how to
     * present it.
     */
    sealed class Output {
        data class GoToRegisterRealAccount(
            val registrationManager: RegistrationManager,
        ) : Output()

        object GoToStart : Output()

        object GoToEconomicCalendar : Output()

        object GoToAccountHistory : Output()

        object GoToSwitchAccount : Output()

        object GoToAccountInfo : Output()

        object GoToSettings : Output()

        object GoToAboutUs : Output()

        object GoToPrivacyPolicyAndDisclaimers : Output()

        object GoToDeposits : Output()

        data class GoToFeedback(val accountId: String) : Output()

        object GoToPromotions : Output()

        object GoToMyWallet : Output()

        object GoToReferFriend : Output()

        object GoToResearchPortal : Output()

        data class GoToMembersArea(val appsFlyerData: AppsFlyerData?) : Output()

        data class GoToWithdrawals(val userType: UserType?) : Output()

        object GoToDiscoverTradingCentral : Output()

        object GotoLoyaltyProgram : Output()

        object GoToCopyTrading : Output()

        object GoToCompetitions : Output()

        object GotoAIChat : Output()

        object OpenRemoteForm : Output()

        object StartDocumentValidation : Output()

        /**
         * nextAction is the Output to follow the details screen: StartDocumentValidation for
         * validation and company registration, and the deposit or withdrawal output for those
         * flows.
         */
        data class OpenAdditionalDetailsScreen(val nextAction: Output) : Output()

        data class ShowGeneralErrorMessage(val title: String) : Output()

        /**
         * Carries the deposit action as a lambda that calls startDeposit on this view model, so
         * the bottom sheet needs no reference to the view model.
         */
        data class ShowTradingCentralNonEligibilityBottomsheet(
            val onDepositClicked: () -> Unit,
        ) : Output()

        object RFRError : Output()

        object RBAError : Output()

        object LackOfExperienceErrorScreen : Output()
    }
}
