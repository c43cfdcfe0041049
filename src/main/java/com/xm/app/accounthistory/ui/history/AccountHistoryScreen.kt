/*
 * Shows either the user's closed trades or their deposit and withdrawal transactions for a chosen
 * date range. The range comes from a tab (all, three months, one month) or from a date-range
 * picker. The activity reads the list kind from an intent extra, inflates the matching content and
 * empty layouts, and binds a binding model that holds the range's start and end calendars. Every
 * range change goes through fetchHistory, which turns the stored calendars into a Fetch event for
 * the view model. States come back through renderState, and one-off effects arrive through the
 * subscription made in onResume.
 */
package com.xm.app.accounthistory.ui.history

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment
import com.trading.core.util.tag
import com.xm.analytics.DocumentValidation
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent
import com.xm.app.accounthistory.ui.AccountHistory
import com.xm.app.accounthistory.ui.AccountHistoryCoordinator
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.app.accounthistory.ui.transactions.TransactionsAdapter
import com.xm.logger.BugTracker
import com.xm.webapp.BR
import com.xm.feature.account_history.di.Currency
import com.xm.webapp.R
import com.xm.webapp.managers.GlobalMethods
import com.xm.webapp.fragment.AccountInfoFragment
import com.xm.webapp.ui.adapter.AccountHistoryAdapter
import com.xm.webapp.ui.models.AccountHistoryUiModel
import com.xm.webapp.ui.uimodels.EmptyStateUM
import com.xm.webapp.ui.uimodels.ErrorStateUM
import com.xm.webtraderutils.helpers.TimeHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AccountHistoryScreen
    : Hilt_AccountHistoryScreen(),
      AppBarLayout.OnOffsetChangedListener,
    AccountHistoryPresenter,
    UserAwareComponent {

    annotation class TabHistoryId

    // Set by onOffsetChanged, where any non-zero offset counts, so a partly collapsed bar is also
    // collapsed. onBackPressed uses it to choose between leaving and scrolling back to the top.
    private var appBarCollapsed: Boolean = false

    // Which list this screen shows. onCreate sets it from the intent and falls back to TRADES when
    // the extra is missing or of another type.
    lateinit var accountHistory: AccountHistory

    @Inject
    lateinit var viewModelFactoryBuilder: AccountHistoryViewModel.FactoryBuilder

    @Inject
    lateinit var accountHistoryCoordinator: AccountHistoryCoordinator

    /** The logged-in account's currency, the one the amounts are shown in. */
    @Inject
    @field:Currency
    lateinit var currency: String

    var lastRequestTag: String? = null

    private val userAwareComponent: XmActivityUserAwareComponent = XmActivityUserAwareComponent()

    // Built by the injected factory from this activity's intent, so the view model is created from
    // the same extras the screen reads.
    private val viewModel: AccountHistoryViewModel by viewModels {
        viewModelFactoryBuilder.create(intent)
    }

    // Created on first use, after injection has filled currency. It holds the loading flag, the
    // range's start (dateRangeText) and its end (totalText).
    private val bindingModelLazy: Lazy<AccountHistoryBindingModel> =
        lazy { AccountHistoryBindingModel(currency, this) }

    private val stateLiveDataLazy: Lazy<LiveData<AccountHistoryContract.State>> =
        lazy { viewModel.stateLd }

    // Each view lookup runs once, on first access, so it must not happen before the layout is set.
    private val appBarLayoutLazy: Lazy<AppBarLayout> = lazy { findViewById(R.id.app_bar_layout) }
    private val contentStubLazy: Lazy<ViewStub> = lazy { findViewById(R.id.content_stub) }
    private val emptyStubLazy: Lazy<ViewStub> = lazy { findViewById(R.id.empty_stub) }
    private val tabLayoutLazy: Lazy<TabLayout> = lazy { findViewById(R.id.tabLayout) }
    private val drawerLayoutLazy: Lazy<DrawerLayout> = lazy { findViewById(R.id.drawer_layout) }
    private val recyclerViewLazy: Lazy<RecyclerView> = lazy { findViewById(R.id.recycler_view) }

    override val screenName: String?
        get() = "account_history_screen"

    override val layoutId: Int
        get() = R.layout.screen_account_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When setup reports no active session, the rest of onCreate is skipped: no views are
        // bound and accountHistory stays unset.
        val isActiveSession: Boolean =
            userAwareComponent.setupFromActivity(this)

        if (isActiveSession.not()) {
            return
        }

        // From API 33 the typed getSerializableExtra is used; older versions cast the untyped
        // result, and a wrong type gives null.
        val history: AccountHistory? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("ARG_ACCOUNT_HISTORY", AccountHistory::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("ARG_ACCOUNT_HISTORY") as? AccountHistory
            }

        accountHistory = history ?: AccountHistory.TRADES

        stateLiveDataLazy.value.observe(this, ::renderState)

        setDrawerLayout(drawerLayoutLazy.value)

        setTitle(accountHistory.title)

        // ViewStub needs layoutResource set before inflate, so both stubs get their trades or
        // transactions layout here, and each inflates once.
        if (accountHistory == AccountHistory.TRADES) {
            contentStubLazy.value.layoutResource = R.layout.content_account_history_trades
            emptyStubLazy.value.layoutResource = R.layout.empty_account_history_trades
        } else {
            contentStubLazy.value.layoutResource = R.layout.content_account_history_transactions
            emptyStubLazy.value.layoutResource = R.layout.empty_account_history_transactions
        }

        contentStubLazy.value.inflate()
        emptyStubLazy.value.inflate()

        // The trades list's adapter, which each page of closed trades reaches (UpdateTradeHistoryContent, onResume).
        if (accountHistory == AccountHistory.TRADES) {
            recyclerViewLazy.value.adapter =
                AccountHistoryAdapter(AccountHistoryUiModel::class.java, emptyList<AccountHistoryUiModel>(), this)
        }

        // binding is null-checked, so with no binding these variables (binding model, presenter,
        // empty and error states) are skipped without error.
        binding?.setVariable(BR.viewModel, getBindingModel())

        binding?.setVariable(BR.presenter, this)

        binding?.setVariable(
            BR.emptyState,
            if (accountHistory == AccountHistory.TRADES) {
                EmptyStateUM(
                    R.drawable.ic_empty_state,
                    getString(R.string.tab_history_msg_unavailable)
                )
            } else {
                EmptyStateUM(
                    R.drawable.ic_empty_state,
                    getString(R.string.account_history_transactions_empty_free_text)
                )
            }
        )

        binding?.setVariable(
            BR.errorState,
            ErrorStateUM(
                R.drawable.ic_error_state,
                getString(R.string.network_error_tips)
            )
        )

        // Tabs are added in the order All, three months, one month, so their positions match ALL
        // (0), MONTH_3 (1) and MONTH_1 (2) in the companion.
        getTabLayout().addTab(
            getTabLayout().newTab().apply {
                text = getString(R.string.account_history_menu_history_all)
            }
        )

        getTabLayout().addTab(
            getTabLayout().newTab().apply {
                text = getString(R.string.account_history_menu_3_months)
            }
        )

        getTabLayout().addTab(
            getTabLayout().newTab().apply {
                text = getString(R.string.account_history_menu_1_month)
            }
        )

        // The listener is registered after the tabs are added, so the select call below and user
        // taps reach it.
        getTabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                BugTracker.getInstance().logToCrashlytics(
                    0,
                    tag(),
                    "onTabSelected -> tab - %s".format("${tab.text}")
                )
                selectTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                BugTracker.getInstance().logToCrashlytics(
                    0,
                    tag(),
                    "onTabReselected -> tab - %s".format("${tab.text}")
                )

                // A reselect refetches only when no load is running, so repeated taps on the same
                // tab don't stack requests.
                if (getBindingModel().loading.get().not()) {
                    selectTab(tab.position)
                }
            }
        })

        // The starting tab comes from the intent and defaults to MONTH_1. For example, id 2
        // selects the one-month tab, whose listener stores the range and fetches. NONE resets the
        // tab colours, and getTabAt returns null for it, so no tab is selected and nothing is
        // fetched here.
        val id: Int = intent.getIntExtra(TAB_SELECTED_EXTRA, MONTH_1)

        if (id == NONE) {
            resetTabColors()
        }

        val tab: TabLayout.Tab? = getTabLayout().getTabAt(id)

        tab?.select()

        // Shows the account info panel in the screen's own info container.
        val fragment = AccountInfoFragment()

        GlobalMethods.showFragment(
            supportFragmentManager,
            fragment,
            R.id.info_container_account_history,
            false,
            false
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_account_history, menu)
        return true
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        appBarCollapsed = verticalOffset != 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so it pops detail fragments and
            // scrolls to the top just like the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on every resume and added to disposables. Each effect either opens a detail
        // fragment, hands a page to the trades adapter, or refetches.
        val disposable = viewModel.effects
            .subscribe { effect ->
                when (effect) {
                    is AccountHistoryContract.Effect.ShowOrderDetails -> {
                        // Detail views retitle the toolbar and collapse the app bar; onBackPressed
                        // restores accountHistory.title when it pops them.
                        setTitle(R.string.account_history_menu_toolbar_history_order)

                        appBarLayoutLazy.value.setExpanded(false)

                        accountHistoryCoordinator.openOrderDetails(
                            globalMethods,
                            supportFragmentManager,
                            effect.order)
                    }
                    is AccountHistoryContract.Effect.ShowTransactionDetails -> {
                        setTitle(effect.title)

                        appBarLayoutLazy.value.setExpanded(false)

                        accountHistoryCoordinator.openTransactionDetails(
                            globalMethods,
                            supportFragmentManager,
                            effect.transaction
                        )
                    }
                    is AccountHistoryContract.Effect.UpdateTradeHistoryContent -> {
                        val recycler: RecyclerView = recyclerViewLazy.value
                        val adapter: RecyclerView.Adapter<*>? = recycler.adapter

                        // Only the trades adapter set in onCreate takes pages, so the update is
                        // dropped while the transactions adapter is attached.
                        if (adapter is AccountHistoryAdapter) {

                            adapter.updateState(
                                AccountHistoryAdapter.Companion.State.Content(
                                    effect.list,
                                    effect.isLastPage
                                )
                            )
                        }
                    }
                    // Reload refetches the stored range from its first page, with reset false.
                    AccountHistoryContract.Effect.Reload -> {
                        fetchHistory(
                            pageToken = null,
                            reset = false
                        )
                    }
                }
            }
        disposable.addTo(disposables)

        // A preset tab's range is refetched with reset true on each resume. After a custom range
        // (NONE), the list is left as it is.
        val id: Int = intent.getIntExtra(TAB_SELECTED_EXTRA, MONTH_1)

        if (id != NONE) {
            fetchHistory(
                pageToken = null,
                reset = true
            )
        }

        val screenTag: BugTracker.ScreenTag =
            if (accountHistory == AccountHistory.TRADES) {
                BugTracker.ScreenTag.MENU_HISTORY_TRADING
            } else {
                BugTracker.ScreenTag.MENU_HISTORY_TRANSACTIONS
            }

        // Tells the bug tracker which screen is showing, trades or transactions.
        BugTracker.getInstance().apply {
            currentScreen = screenTag
            currentScreenPath = "AccountHistoryScreen"
        }
    }

    override fun onStart() {
        super.onStart()

        // Added on every start, as onStop removes it.
        appBarLayoutLazy.value.addOnOffsetChangedListener(this)
    }

    override fun onStop() {
        super.onStop()

        // Paired with the add in onStart, so the listener is registered only while the activity is
        // started.
        appBarLayoutLazy.value.removeOnOffsetChangedListener(this)
    }

    override fun onBackPressed() {
        when {

            // Detail fragments are on the back stack: restore the list's title, then pop the top
            // one.
            supportFragmentManager.backStackEntryCount > 0 -> {
                setTitle(accountHistory.title)
                super.onBackPressed()
            }

            // With the bar expanded, the default back runs. closeDrawers(true) is called only when
            // the bar is collapsed, and the default back runs if it returns true.
            appBarCollapsed.not() || closeDrawers(true) -> {
                super.onBackPressed()
            }

            else -> {
                // Otherwise back scrolls the list to the top and expands the bar instead of
                // leaving.
                appBarCollapsed = false

                recyclerViewLazy.value.smoothScrollToPosition(0)

                appBarLayoutLazy.value.setExpanded(true)
            }
        }
    }

    // Opens the date-range picker; the chosen range is applied in the picker's listener.
    override fun reload() {
        BugTracker.getInstance().logToCrashlytics(
            0,
            tag(),
            "onClickDateTo"
        )
        showDatePicker()
    }

    // Retries a failed trades page. The token comes from the current state only when it is
    // TradesPageLoadError (otherwise null), and reset is true.
    override fun loadNextPage() {
        BugTracker.getInstance().logToCrashlytics(
            0,
            tag(),
            "onClickRetryPageLoad"
        )

        fetchHistory(
            pageToken = (stateLiveDataLazy.value.value as? AccountHistoryContract.State.TradesPageLoadError)?.nextPageToken,
            reset = true
        )
    }

    override fun openTransaction(transaction: Transaction) {

        BugTracker.getInstance().logToCrashlytics(
            0,
            tag(),
            "onClickTransaction"
        )

        viewModel.accept(
            AccountHistoryContract.Event.OpenTransaction(
                transaction
            )
        )
    }

    override fun openOrder(order: AccountHistoryUiModel.Order) {

        BugTracker.getInstance().logToCrashlytics(
            0,
            tag(),
            "onClickOrder"
        )

        // Only the order's closedOrder is sent to the view model.
        viewModel.accept(
            AccountHistoryContract.Event.OpenOrder(
                order = order.closedOrder
            )
        )
    }

    // Opens the same date-range picker as reload.
    override fun dismiss() {
        BugTracker.getInstance().logToCrashlytics(
            0,
            tag(),
            "onClickDateFrom"
        )
        showDatePicker()
    }

    // Reacts to TradesHistory and TransactionsHistory. Each listener holds one state snapshot, so the
    // previous one is cleared and a new one is added. The layout manager must be a LinearLayoutManager
    // or the cast throws.
    private fun renderState(state: AccountHistoryContract.State) {
        // The range's deposits and withdrawals, a row each, a tap opening its details
        if (state is AccountHistoryContract.State.TransactionsHistory) {
            recyclerViewLazy.value.adapter = TransactionsAdapter(this, state.transactions)
        }
        // Loads further trade pages while the list is scrolled
        if (state is AccountHistoryContract.State.TradesHistory) {
            val recycler: RecyclerView = recyclerViewLazy.value
            recycler.clearOnScrollListeners()
            recycler.addOnScrollListener(
                AccountHistoryScrollListener(
                    recycler.layoutManager as LinearLayoutManager,
                    state,
                    this
                )
            )
        }
    }

    // Clears the loading flag and gives selected and unselected tabs the same text colour, so no
    // tab looks selected. A custom range uses this.
    private fun resetTabColors() {
        getBindingModel().loading.set(false)

        getTabLayout().setTabTextColors(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
        getTabLayout().setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimaryDark
            )
        )
    }

    private fun getBindingModel(): AccountHistoryBindingModel = bindingModelLazy.value

    private fun getTabLayout(): TabLayout = tabLayoutLazy.value

    // Maps a tab position to a start calendar, stores it with now as the end, and fetches. For
    // example, MONTH_3 starts three months before now; Calendar.add clamps the day, so a day-31
    // start lands on the shorter month's last day. Any other id gives null, so no range is stored
    // and nothing is fetched.
    private fun selectTab(id: Int) {
        getBindingModel().loading.set(true)

        getTabLayout().setTabTextColors(
            ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        getTabLayout().setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )

        // Remembered in the intent so onResume, and onCreate after recreation, use the same tab.
        intent.putExtra(TAB_SELECTED_EXTRA, id)

        val calendar: Calendar? = when (id) {

            // ALL starts at a fixed earliest day, the same one showDatePicker uses as its minimum.
            // DAY_OF_YEAR is set after MONTH, so Calendar resolves the day from it.
            ALL -> TimeHelper
                .currentCalendar()
                .apply {
                    set(Calendar.MONTH, Calendar.FEBRUARY)
                    set(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.YEAR, 2010)
                }

            MONTH_3 -> TimeHelper
                .currentCalendar()
                .apply {
                    add(Calendar.MONTH, -3)
                }

            MONTH_1 -> TimeHelper
                .currentCalendar()
                .apply {
                    add(Calendar.MONTH, -1)
                }
            else -> null
        }

        if (calendar != null) {

            val currentCalendar: Calendar = TimeHelper.currentCalendar()

            // dateRangeText holds the start and totalText the end; fetchHistory reads both back.
            getBindingModel().dateRangeText.set(calendar)
            getBindingModel().totalText.set(currentCalendar)

            fetchHistory(
                pageToken = null,
                reset = false
            )
        }
    }

    // Opens the range picker at the stored start, or at today when none is stored. Selection is
    // limited between the fixed earliest day and now, and a picked range marks NONE and is
    // fetched.
    private fun showDatePicker() {

        val dateRange: Calendar = getBindingModel().dateRangeText.get() ?: TimeHelper.currentCalendar()

        val listener = SmoothDateRangePickerFragment.OnDateRangeSetListener { _, yearStart, monthStart, dayStart, yearEnd, monthEnd, dayEnd ->
            // A custom range selects no tab
            resetTabColors()
            intent.putExtra(TAB_SELECTED_EXTRA, NONE)

            // set(year, month, day) keeps the time of day taken from currentCalendar.
            getBindingModel().dateRangeText.set(
                TimeHelper.currentCalendar().apply { set(yearStart, monthStart, dayStart) }
            )
            getBindingModel().totalText.set(
                TimeHelper.currentCalendar().apply { set(yearEnd, monthEnd, dayEnd) }
            )

            fetchHistory(
                pageToken = null,
                reset = false
            )
        }

        val year: Int = dateRange.get(Calendar.YEAR)
        val month: Int = dateRange.get(Calendar.MONTH)
        val day: Int = dateRange.get(Calendar.DAY_OF_MONTH)

        val datePicker = SmoothDateRangePickerFragment.newInstance(
            listener,
            year,
            month,
            day
        )

        datePicker.setAccentColor(ContextCompat.getColor(this, R.color.colorPrimary))

        val start = TimeHelper.currentCalendar().apply{
            set(Calendar.MONTH, Calendar.FEBRUARY)
            set(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.YEAR, 2010)
        }
        datePicker.setMinDate(start)
        // The upper limit is the moment the picker opens.
        datePicker.setMaxDate(Calendar.getInstance())
        datePicker.setThemeDark(themeManager.isDarkTheme(this))

        datePicker.show(fragmentManager, "DATE_RANGE_PICKER_TAG")
    }

    // True while a next page of trades loads; a failed page ends it, so paging can ask again.
    fun isLoadingNextPage(): Boolean =
        stateLiveDataLazy.value.value is AccountHistoryContract.State.TradesPageLoading

    // Builds a Fetch event from the stored start and end, using now for either one when it is
    // unset. A null pageToken asks for the first page; reset is passed through unchanged.
    fun fetchHistory(pageToken: String?, reset: Boolean) {

        val dateRange: Calendar = getBindingModel().dateRangeText.get() ?: TimeHelper.currentCalendar()
        val totalText: Calendar = getBindingModel().totalText.get() ?: TimeHelper.currentCalendar()

        val event = AccountHistoryContract.Event.Fetch(
            from = dateRange,
            to = totalText,
            reset = reset,
            pageToken = pageToken
        )

        viewModel.accept(
            event
        )
    }

    override fun showUserValidation(
        activity: AppCompatActivity,
        entryPoint: DocumentValidation.EntryPoint
    ) {
        userAwareComponent.showUserValidation(activity, entryPoint)
    }

    companion object {
        /**
         * Int.MIN_VALUE can't equal any tab position, so it marks a custom date range.
         */
        private const val NONE = Int.MIN_VALUE
        private const val ALL = 0
        private const val MONTH_3 = 1
        private const val MONTH_1 = 2

        /**
         * The key is prefixed with the class's simple name. JvmField exposes it as a static field
         * to Java callers.
         */
        @JvmField
        val TAB_SELECTED_EXTRA: String =
            AccountHistoryScreen::class.java.simpleName + ".ARG_TAB_HISTORY_SELECTED"
    }

    }
