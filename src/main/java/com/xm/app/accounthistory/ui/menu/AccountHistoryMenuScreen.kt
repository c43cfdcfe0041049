/*
 * Shows the account history menu and passes its two choices to the menu view model. The view model
 * answers with events, which this activity turns into navigation: trades or transactions through
 * AccountHistoryCoordinator, profile details or account creation through the router, or an error
 * message. Setup in onCreate stops early if the user-aware component refuses the activity, and
 * userType is then never set. Transactions are requested only for live users; other users get the
 * open-real-account sheet instead.
 */
package com.xm.app.accounthistory.ui.menu

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.trading.core.streams.EventObserver
import com.xm.analytics.DocumentValidation
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent
import com.xm.app.accounthistory.ui.AccountHistory
import com.xm.app.accounthistory.ui.AccountHistoryCoordinator
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreenViewModel.AccountHistoryEvents
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.activities.RBAListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountHistoryMenuScreen : Hilt_AccountHistoryMenuScreen(), UserAwareComponent, AccountHistoryMenuPresenter {

    /**
     * The user checks this activity delegates to, including showUserValidation.
     */
    val userAwareComponent = XmActivityUserAwareComponent()

    /**
     * Set in onCreate after the component check. Reading it before then, or after an early return,
     * throws.
     */
    private lateinit var userType: UserType

    private val menuScreenViewModel: AccountHistoryMenuScreenViewModel by viewModels()

    @javax.inject.Inject
    lateinit var accountHistoryCoordinator: AccountHistoryCoordinator

    /**
     * Sets up layout
     *
     * @param savedInstanceState activity state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // nothing to set up when the component rejects this activity
        if(!userAwareComponent.setupFromActivity(this)) {
            return
        }

        setSupportActionBar(getToolbar())

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Needs a logged-in user model with a user type; a null at either step throws.
        this.userType = userManager.getLoggedInUserModel()?.userType!!

        // The layout gets this activity as its presenter, and isUserReal is true only for
        // UserType.Live.
        binding?.setVariable(BR.presenter, this)
        binding?.setVariable(BR.isUserReal, userType is UserType.Live)

        // The checks' loading state drives the screen's loader. Null values are ignored.
        menuScreenViewModel.loading.observe(this) { isLoading ->
            isLoading?.let {
                setLoading(it)
            }
        }
        // Each view model event maps to exactly one navigation action or error message.
        menuScreenViewModel.events.observe(this, object : EventObserver<AccountHistoryEvents>() {
            override fun onEventUnhandled(event: AccountHistoryEvents) {
                when (event) {
                    AccountHistoryEvents.OpenAdditionalDetailsScreen -> {
                        router.openAdditionalProfileDetails(this@AccountHistoryMenuScreen)
                    }
                    AccountHistoryEvents.OpenRemoteForm -> {
                        router.openAccountCreation(this@AccountHistoryMenuScreen)
                    }
                    AccountHistoryEvents.ShowError -> {
                        // The message is always the same string resource; the event carries no
                        // text.
                        legacyErrorHandler.showError(this@AccountHistoryMenuScreen, getString(R.string.tmp_get_lead_error))
                    }
                    is AccountHistoryEvents.Trades -> {
                        accountHistoryCoordinator.openAccountHistory(
                            this@AccountHistoryMenuScreen,
                            AccountHistory.TRADES
                        )
                    }
                    is AccountHistoryEvents.Transactions -> {
                        accountHistoryCoordinator.openAccountHistory(
                            this@AccountHistoryMenuScreen,
                            AccountHistory.TRANSACTIONS
                        )
                    }
                }
            }
        })

        // the wizard's refusals (its not-validated sheet) show over this screen
        accountCreationCoordinator.addFormErrorContainer(this, true)
        // Closes this activity through finish when the listener's callback fires, for as long as
        // this lifecycle is active.
        RBAListener.init(lifecycle) { finish() }
    }

    override val layoutId: Int
        get() = R.layout.activity_account_history_menu

    override val screenName: String
        get() = AccountHistoryMenuScreen::class.java.name

    /**
     * Trades go to the view model without the user-type check that transactions get.
     */
    override fun openTrades() {
        menuScreenViewModel.onTapTradesTransactions(AccountHistory.TRADES)
    }

    override fun openTransactions() {
        /*
         * Only live users get the transactions
         * screen, demo users are offered to
         * open a real account instead
         */
        if (userType is UserType.Live) {
            menuScreenViewModel.onTapTradesTransactions(AccountHistory.TRANSACTIONS)
        } else {
            // isJurisdictionSupported is false for email logins. The sheet's action asks the view
            // model to open a real account.
            accountHistoryCoordinator.showOpenRealAccountSheet(
                fragmentManager = supportFragmentManager,
                isJurisdictionSupported = !userManager.isEmailLogin(),
                action = { menuScreenViewModel.onTapOpenRealAccount() }
            )
        }
    }

    /**
     * Delegates to userAwareComponent with the same activity and entry point.
     */
    override fun showUserValidation(activity: AppCompatActivity, entryPoint: DocumentValidation.EntryPoint) {
        userAwareComponent.showUserValidation(activity, entryPoint)
    }
}
