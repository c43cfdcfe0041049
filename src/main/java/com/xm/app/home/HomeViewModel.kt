/*
 * Holds the home screen's state. A subscription to the account service sets viewState to
 * MT5Account when a user model exists and to Visitor otherwise. Bottom navigation, watchlist edit
 * mode and finder folder callbacks replace topBarState. One-shot events pass through a buffered
 * channel exposed as events. The drawer badge adds the community unread flag and live chat
 * visibility through getNotificationBadgeCount. Rx work started in init stays in disposables until
 * onCleared, and checkFundService schedules the periodic fund check through WorkManager.
 */
package com.xm.app.home

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import com.xm.background_task.check_fund.BackgroundTaskCheckFundWorker
import com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository
import com.xm.feature.community.data.notification.NotificationCountState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import com.xm.app.R
import com.xm.app.entity.DefaultPageSettingsHandler
import com.xm.app.entity.DefaultPageSettingsHandlerImpl
import com.xm.app.views.HomeBottomNavigationView
import com.xm.app.views.home.HomeTobBarContract
import com.xm.background_task.check_fund.BackgroundTaskCheckFundWrapper
import com.xm.contract.feature_community.CommunityEligibilityService
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.userModel
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.ui.viewmodels.WatchlistListVM
import com.xm.webapp.utils.isSpanishXmEligible
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
        private val manageAccountsService: ManageAccountsService,
        internal val configManager: ConfigManager,
        internal val webTrader: XmWebTrader,
        internal val deepLinkHandler: DeepLinkHandler,
        private val sharedPreference: XmSharedPreference,
        defaultPageSettingsHandler: DefaultPageSettingsHandlerImpl,
        private val backgroundTaskWorker: BackgroundTaskCheckFundWrapper,
        fullStoryRepository: FullStoryRepository,
        internal val communityEligibilityService: CommunityEligibilityService,
        internal val userManager: UserManager,
        internal val promptManager: PromptManager,
        internal val registrationManager: RegistrationManager,
        internal val urlHelper: UrlHelper,
        private val communityNotificationsRepository: CommunityNotificationsTrayRepository,
) : ViewModel(), HomeBottomNavigationView.BottomNavigationCallback, HomeContract.HomeListener{

    /**
     * Exposes the injected implementation only through its DefaultPageSettingsHandler interface.
     */
    val defaultPageSettingsHandler: DefaultPageSettingsHandler = defaultPageSettingsHandler

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Stays Loading until the init subscription receives its first service state.
     */
    private val mutableViewState: MutableStateFlow<HomeContract.ViewStateOutput> = MutableStateFlow(HomeContract.ViewStateOutput.Loading)
    val viewState = mutableViewState.asStateFlow()

    /**
     * Starts on the landing page with live chat hidden. The action is read from the account state
     * at construction, and it changes only when a landing page state is set again.
     */
    private val mutableTopBarState = MutableStateFlow<HomeTobBarContract.HomeTobBarState>(
            HomeTobBarContract.HomeTobBarState.LandingPage(getLandingPageTopBarAction(), false))
    val topBarState = mutableTopBarState.asStateFlow()

    /**
     * The BUFFERED capacity lets trySend queue events without suspending while nothing collects.
     * receiveAsFlow gives each event to a single collector and never replays it.
     */
    internal val eventChannel = Channel<HomeContract.EventOutput>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    /**
     * Unread items the drawer badge counts besides the live chat: the community notification tray
     * (1 while it has unread notifications), refreshed by [refreshNotifications].
     */
    private val mutableUnreadNotificationsCount = MutableStateFlow(0)
    val unreadNotificationsCount = mutableUnreadNotificationsCount.asStateFlow()

    /** The web trader's re-login (autoLogin after a reconnect or an unauthorized answer) reports here. */
    val reloginLiveData = webTrader.getLoginStateLiveData()

    init {
        // distinctUntilChanged skips repeated equal service states, so viewState is rewritten only
        // when the state changes.
        manageAccountsService.serviceState
            .distinctUntilChanged()
            .subscribe {
                if(it.userModel != null) {
                    mutableViewState.value = HomeContract.ViewStateOutput.AccountState.MT5Account
                } else {
                    mutableViewState.value = HomeContract.ViewStateOutput.AccountState.Visitor
                }
            }.addTo(disposables)

        // Fired once per view model instance, so a configuration change that keeps this view model
        // does not fire it again.
        fullStoryRepository.trigger(FullStoryRepository.TriggerPoint.PostLoginRate)

        // ignoreElement drops the fetched base URL, so success and failure are only logged here.
        urlHelper.getBaseUrl()
            .doOnSuccess { Timber.d("Domain secret key fetched successfully") }
            .doOnError { Timber.e(it, "Unable to fetch domain secret key") }
            .ignoreElement()
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Maps each bottom tab id to its top bar state, and ids not listed leave the state unchanged.
     * Home recomputes the landing action from the current account but always hides live chat.
     */
    override fun onBottomNavigationItemSelected(menuItemId: Int) {
        when (menuItemId) {

            R.id.action_home -> {
                mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.LandingPage(getLandingPageTopBarAction(), false)
            }
            R.id.action_quote -> {
                mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.WatchList
            }
            R.id.action_orders -> {
                mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.Orders
            }
            R.id.action_community -> {
                mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.Community
            }
            R.id.action_finder -> {
                mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.Finder
            }

        }
    }

    /**
     * update the top bar state for WatchList edit mode
     */
    override fun onEditModeToggled(state: WatchlistListVM.EditModeToggleState) {
        // Edit mode shows the watchlist count saved in shared preferences, read when editing
        // starts. For example, 3 saved watchlists gives WatchListEditMode(3). Leaving edit mode
        // returns to the plain watchlist bar.
        if (state.editing) {
            val watchlistCount = sharedPreference.getApplicationModel().watchlistCount
            mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.WatchListEditMode(watchlistCount)
        } else {
            mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.WatchList
        }
    }

    /**
     * update the top bar state for Finder sub categories
     */
    override fun onFinderCategorySelected(title: String) {
        mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.FinderCategory(title)
    }
    /**
     * send the event that shows the New Account Bottom Sheet
     */
    override fun showNewAccountBottomSheet() {
        eventChannel.trySend(HomeContract.EventOutput.ShowNewAccountBottomSheet)
    }

    /**
     * Only a user model whose server type equals "real" gets DEPOSIT. Any other server type, or a
     * null user model, gets SWITCH_TO_REAL.
     */
    private fun getLandingPageTopBarAction(): HomeTobBarContract.LandingPageTopBarAction {
        val userModel = manageAccountsService.state.userModel
        return if (userModel?.getServerType() == "real") {
            HomeTobBarContract.LandingPageTopBarAction.DEPOSIT
        } else {
            HomeTobBarContract.LandingPageTopBarAction.SWITCH_TO_REAL
        }
    }

    /**
     * Reads the live chat flag once, so later changes to the ObservableBoolean need another call.
     */
    fun updateLandingPage(visibility: ObservableBoolean) {
        mutableTopBarState.value = HomeTobBarContract.HomeTobBarState.LandingPage(getLandingPageTopBarAction(), visibility.get())
    }

    /**
     * The home tab came back: the top bar takes the live chat state again and, for a community
     * user, the notification tray's unread state is fetched anew.
     */
    fun refreshNotifications(liveChatVisibility: ObservableBoolean) {
        updateLandingPage(liveChatVisibility)
        // A null or false eligibility value counts as not eligible and resets the count to 0 at
        // once.
        if (communityEligibilityService.getEligibilityState().value == true) {
            // The fetch runs in viewModelScope, so it is cancelled with the view model. The value
            // is 1 for HasUnread and 0 for any other state, not the number of notifications.
            viewModelScope.launch {
                val state = communityNotificationsRepository.notificationCount()
                mutableUnreadNotificationsCount.value = if (state == NotificationCountState.HasUnread) 1 else 0
            }
        } else {
            mutableUnreadNotificationsCount.value = 0
        }
    }

    /**
     * The finder's shown folder: null at its root (the tab's own title), else the folder's name as
     * the bar's clickable category title.
     */
    fun updateScreenName(folderName: String?) {
        mutableTopBarState.value = if (folderName == null) {
            HomeTobBarContract.HomeTobBarState.Finder
        } else {
            HomeTobBarContract.HomeTobBarState.FinderCategory(folderName)
        }
    }

    /**
     * Starts the background check of the account's funds (margin call notification) as one unique
     * periodic work, every configured interval; a running schedule is kept.
     */
    fun checkFundService() {
        // The configured interval is taken as seconds, so 900 gives a 15-minute period.
        // WorkManager raises periods below its 15-minute minimum to that minimum.
        val interval = backgroundTaskWorker.backgroundTaskMarginCall.marginCall.interval.toLong()
        val request = PeriodicWorkRequestBuilder<BackgroundTaskCheckFundWorker>(interval, TimeUnit.SECONDS).build()
        // KEEP leaves already enqueued work with this unique name untouched, so repeated calls
        // neither reschedule it nor change its interval.
        backgroundTaskWorker.workManager.enqueueUniquePeriodicWork(
            "BackgroundTaskCheckFund",
            ExistingPeriodicWorkPolicy.KEEP,
            request,
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposables ends the account service subscription and the base URL request
        // started in init.
        disposables.clear()
    }

    override fun isLoggedIn(): Boolean {
        val user = userManager.loggedInUserModel
        // A missing user model counts as not logged in, and so does a logged-in user whose
        // isSpanishXmEligible flag is set.
        return user != null && !user.isSpanishXmEligible
    }

    companion object {
        /**
         * Adds one to the given count when live chat is shown. For example, tabsCount 1 from the
         * community unread flag with live chat visible gives 2. The flag is read at call time.
         */
        fun getNotificationBadgeCount(visibilityForLiveChatNotifications: ObservableBoolean, tabsCount: Int): Int {
            return tabsCount + if(visibilityForLiveChatNotifications.get()) 1 else 0
        }
    }
}
