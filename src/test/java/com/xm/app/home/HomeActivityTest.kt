package com.xm.app.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.material.ExperimentalMaterialApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.trading.core.streams.Event
import com.google.android.material.navigation.NavigationView
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.laidOut
import com.trading.feature.remoteform.openWizard
import com.trading.feature.remoteform.seen
import com.trading.feature.remoteform.startedBy
import com.trading.feature.remoteform.texts
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.app.documentvalidation.DocumentValidationScreen
import com.xm.app.garlador.GarladorDelegateViewModel
import com.xm.app.homenavigation.HomeNavigationHeaderViewBindingModel
import com.xm.app.home.landingpage.LandingPageFragment
import com.xm.app.home.landingpage.LandingPageViewModel
import com.xm.app.switch_account.SwitchAccountActivity
import com.xm.app.views.HomeBottomNavigationView
import com.xm.backend.BackendStore
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.component.trade_ideas.presentation.TradeIdeasViewModel
import com.xm.component.trade_ideas.presentation.model.SignalTrend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.SplashScreen
import com.xm.webapp.databinding.ActivityHomeLandingPageBindingImpl
import com.xm.webapp.fragment.SymbolFinderFragmentV2
import com.xm.webapp.fragment.ViewOrdersFragment
import com.xm.webapp.fragment.WatchlistListFragment
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.views.custom.XmButtonV2
import com.xm.webTrader.models.internal.user.ValidationStatus
import com.xm.webapp.views.custom.XmStateViewFlipper
import com.xm.webapp.ui.viewmodels.HomeScreenVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The home screens through the real app (its Hilt graph, the backend stand-in): a user-aware home without a user
 * goes back to the splash screen; with one, the bottom tabs switch the nav host's fragment and the side menu's
 * items open their screens, and its landing page shows the members' promotions, the day's big movers (anew after
 * a pulled refresh) and the trade ideas on the user's watchlist; a visitor's home shows the visitors' promotions, and its other tabs ask
 * for an account. A further account opens from the landing page (the account card's "New", a visitor's "register"
 * promotion): the wizard opens on the account's form, fetched from the stand-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HomeActivityTest : LoggedInScreenTest() {

    private companion object {
        const val DEMO = "/users/v2/registration/profile/account/demo"
        const val BASIC = "/users/v1/registration/profile/basic"
        const val RBA = "/users/v1/user/profile/risk_based"
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    private fun shownTab(activity: HomeActivity): Fragment? =
        (activity.binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun aVisitorSeesTheLandingPageAndOtherTabsAskForAnAccount() {
        backend.store.addPromo("Welcome", null, "Join", "register", null, visitors = true)
        backend.store.addPromo("Members only", null, "Trade", "register", null, visitors = false)
        val activity = Robolectric.buildActivity(VisitorActivity::class.java).setup().get()
        val page = ViewModelProvider(activity)[LandingPageViewModel::class.java]
        AppAgainstBackend.idleUntil { !page.uiState.value.isLoading }
        assertEquals(1, page.uiState.value.pageData.promos.promos.size)

        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        fun sheets() = (0 until content.childCount).count { content.getChildAt(it) is ComposeView }
        val sheetsBefore = sheets()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LandingPageFragment)

        activity.findViewById<HomeBottomNavigationView>(R.id.bottomNavigation).menu.performIdentifierAction(R.id.action_quote, 0)
        idle()

        assertTrue(host.childFragmentManager.primaryNavigationFragment is LandingPageFragment)
        assertEquals(sheetsBefore + 1, sheets())
    }

    @Test
    fun withoutALoggedInUserHomeGoesBackToTheSplashScreen() {
        // Created only: a screen that finishes in onCreate is never started on a device.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        idle()

        assertTrue(activity.isFinishing)
        assertEquals(SplashScreen::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun bottomTabsSwitchTheFragments() {
        logIn("tabs@example.com")
        val activity = startHome()
        // The tabs open once the user's accounts are loaded (an MT5 user).
        AppAgainstBackend.idleUntil { activity.binding.bottomNavigation.allItemsEnabled }
        assertTrue(shownTab(activity) is LandingPageFragment)

        activity.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_quote, 0)
        idle()
        assertTrue(shownTab(activity) is WatchlistListFragment)

        // the Instruments and Orders tabs prepare home's menu (each hides the items it has no use for)
        activity.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_finder, 0)
        activity.invalidateOptionsMenu()
        idle()
        assertTrue(shownTab(activity) is SymbolFinderFragmentV2)
        activity.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_orders, 0)
        activity.invalidateOptionsMenu()
        idle()
        assertTrue(shownTab(activity) is ViewOrdersFragment)
        // no position yet: the tab shows its empty state
        AppAgainstBackend.idleUntil { activity.findViewById<XmStateViewFlipper>(R.id.state_view_flipper).state == 300 }
        assertEquals(300, activity.findViewById<XmStateViewFlipper>(R.id.state_view_flipper).state)

        activity.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_home, 0)
        idle()
        assertTrue(shownTab(activity) is LandingPageFragment)
    }

    @Test
    fun theConnectionLabelFadesOutOnceTheTradingSocketIsConnected() {
        logIn("label@example.com")
        val activity = startHome()
        val label = (activity.binding as ActivityHomeLandingPageBindingImpl).connectionLabelBinding.root
        AppAgainstBackend.idleUntil { activity.homeViewModel.webTrader.webSocketClient.status.isActive }
        // the fade-out waits 500 ms and runs 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(View.GONE, label.visibility)
    }

    @Test
    fun aUsersLandingPageShowsTheMembersPromotionsAndTheBigMovers() {
        backend.store.addPromo("Trade with us", null, "Trade", "register", null, visitors = false)
        val eurusd = backend.store.symbol("EURUSD")!!
        eurusd.bid = eurusd.openBid * 1.02
        backend.store.addTradeIdea("EURUSD", "UP", "Trading Central")
        // trade ideas are on in the remote config (a system property of the key overrides it)
        System.setProperty("trade_ideas", "true")
        try {
            // the ideas asked for are those on the symbols of the user's first watchlist
            logIn("landing@example.com") { backend.store.createWatchlist(it.defaultAccount!!, "Majors")!!.symbolIds += eurusd.id }
            val activity = startHome()
            val page = ViewModelProvider(activity)[LandingPageViewModel::class.java]
            fun shown() = page.uiState.value.pageData
            AppAgainstBackend.idleUntil { shown().bigMovers.upMovers.isNotEmpty() && shown().promos.promos.isNotEmpty() }

            assertEquals(listOf("EURUSD"), shown().bigMovers.upMovers.map { it.label })
            assertTrue(shown().promos.promos.any { it.title.resolve(activity) == "Trade with us" })
            // The page asks once a composition, for the symbols the app holds then; the first watchlist's
            // symbols load while home opens, so once they are in, the user comes back to the page (as a tab
            // switch does) and it asks again; on a loaded machine the page may have asked before they were
            // all in: the user comes back again (every 5 s, 30 s at most).
            val watchlists = app.appComponent.watchlistRepository
            AppAgainstBackend.idleUntil { watchlists.watchlists.firstOrNull()?.symbols?.isNotEmpty() == true }
            var ideas: TradeIdeasViewModel? = null
            fun ideasShown() = (ideas?.uiState?.value as? TradeIdeasViewModel.TradeIdeasScreenState.Loaded)?.data
            val deadline = System.currentTimeMillis() + 30_000
            while (ideasShown().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
                activity.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_quote, 0)
                idle()
                activity.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_home, 0)
                idle()
                ideas = ViewModelProvider(shownTab(activity)!!)[TradeIdeasViewModel::class.java]
                val comeBack = System.currentTimeMillis() + 5_000
                while (ideasShown().isNullOrEmpty() && System.currentTimeMillis() < comeBack) { idle(); Thread.sleep(10) }
            }
            assertEquals(listOf("EURUSD" to SignalTrend.Bullish), ideasShown()?.map { it.symbolName to it.trend })
        } finally {
            System.clearProperty("trade_ideas")
        }
    }

    @Test
    fun theLandingPageShowsThePromotionWithItsActionAndATappedMoverOpensItsChart() {
        backend.store.addPromo("Spring bonus", null, "Claim now", "register", null, visitors = false)
        // a riser and a faller: the page shows the big movers with both
        backend.store.symbol("EURUSD")!!.let { it.bid = it.openBid * 1.02 }
        backend.store.addSymbol("GBPUSD", "Pound vs US Dollar", 5, 100_000.0, "Forex", 1.25).let { it.bid = it.openBid * 0.97 }
        logIn("movers@example.com")
        val activity = startHome()
        // the percent format of the movers' bars (the app's start readies it on a device)
        com.trading.core.util.GlobalEnvironment.instance.updateLocale()

        seen(activity, "Spring bonus")
        seen(activity, "Claim now")
        seen(activity, "EURUSD", tap = true)

        AppAgainstBackend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chart = shadowOf(activity).nextStartedActivity
        assertEquals(com.xm.webapp.activities.ChartScreen::class.java.name, chart.component?.className)
        assertEquals("EURUSD", chart.getStringExtra(com.xm.webapp.activities.ChartScreen.argSymbolKey))
    }

    @Test
    fun aPulledRefreshShowsTheNewBigMovers() {
        backend.store.symbol("EURUSD")!!.let { it.bid = it.openBid * 1.02 }
        backend.store.addSymbol("GBPUSD", "Pound vs US Dollar", 5, 100_000.0, "Forex", 1.25).let { it.bid = it.openBid * 0.97 }
        logIn("refresh@example.com")
        val activity = startHome()
        com.trading.core.util.GlobalEnvironment.instance.updateLocale()
        seen(activity, "EURUSD")

        // another symbol rises most, and the user pulls the page to refresh it (what the pull calls)
        backend.store.addSymbol("USDJPY", "US Dollar vs Japanese Yen", 3, 100_000.0, "Forex", 150.0).let { it.bid = it.openBid * 1.05 }
        val page = ViewModelProvider(activity)[LandingPageViewModel::class.java]
        page.onRefresh()
        AppAgainstBackend.idleUntil { page.uiState.value.pageData.bigMovers.upMovers.any { it.label == "USDJPY" } }

        seen(activity, "USDJPY")
    }

    /** The account card's chevron beside its equity, the card's tap target. */
    private fun tapTheAccountCard(activity: HomeActivity) {
        fun equity() = tagged(activity, "equityText")
        AppAgainstBackend.idleUntil { equity() != null }
        val shown = equity() ?: throw AssertionError("the account card is not seen")
        val chevron = shown.parent!!.children.first { node ->
            node.config.contains(SemanticsActions.OnClick) && node.boundsInRoot.left >= shown.boundsInRoot.right &&
                node.boundsInRoot.center.y in shown.boundsInRoot.top..shown.boundsInRoot.bottom
        }
        chevron.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The account card's sheet of accounts, its "New" and the demo account of the sheet of account kinds: the demo
     * account's form is fetched and the wizard opens on it.
     */
    @Test
    fun theAccountCardsNewOpensTheWizardOnTheChosenAccountsForm() {
        backend.store.remoteForms.seed(DEMO, """{"sections":[{"pages":[{"rows":[{"elements":[""" +
            """{"type":"checkbox","name":"terms","label":"Demo terms","required":true,"grid":12}]}]}]}]}""")
        logInOnTheLogInScreen("card@example.com")
        val activity = startHome()
        shadowOf(activity).clearNextStartedActivities()

        tapTheAccountCard(activity)
        seen(activity, activity.getString(R.string.txt_new), tap = true)
        seen(activity, activity.getString(R.string.create_account_demo_cta), tap = true)

        val (_, form) = openWizard(startedBy(activity))
        assertTrue("GET $DEMO/mobile" in backend.calls)
        assertTrue(form.texts().toString(), form.texts().any { "Demo terms" in it })
    }

    /**
     * A deposit (the economic calendar sheet's) of a user whose risk questions are due: the check fetches their form
     * and the wizard opens, and the check's spinner is gone from home.
     */
    @Test
    fun aDepositWithTheRiskQuestionsDueOpensTheirFormAndClearsTheSpinner() {
        backend.store.remoteForms.seed(RBA, """{"sections":[{"pages":[{"rows":[{"elements":[""" +
            """{"type":"checkbox","name":"risk","label":"Risk terms","required":true,"grid":12}]}]}]}]}""")
        logInOnTheLogInScreen("rba@example.com") { it.riskBasedQuestionsStatus = "MANDATORY" }
        val activity = startHome()
        shadowOf(activity).clearNextStartedActivities()

        ViewModelProvider(activity)[GarladorDelegateViewModel::class.java].onClickDeposit()

        AppAgainstBackend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AccountCreationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue("GET $RBA/mobile" in backend.calls)
        assertEquals(null, activity.findViewById<View>(R.id.blocking_loader))
    }

    /** Home's laid-out node with the test tag [tag], once it has a width (null before). */
    private fun tagged(activity: HomeActivity, tag: String) =
        laidOut(activity).firstOrNull { it.size.width > 0 && it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }

    /** What home's account card shows, once laid out: the account id beside its name ("(id)") and its equity. */
    private fun card(activity: HomeActivity): Pair<String?, String?> {
        fun shown(tag: String) = tagged(activity, tag)?.config?.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString { it.text }
        return shown("platformTypeText") to shown("equityText")
    }

    /**
     * A user with two demo accounts switches from the account list: the stand-in opens the other account and home's
     * card shows it (its id and equity) without leaving the app; switching back shows the first again; a switch to an
     * MT4 account is refused (the list shows the error) and the card stays; the list reopened shows the MT4 account in
     * its own section, and a switch to the other account then works.
     */
    @Test
    fun aSwitchFromTheAccountListShowsTheOtherAccountOnHomesCard() {
        lateinit var second: BackendStore.Account
        lateinit var mt4: BackendStore.Account
        // the app's re-log-in after the refused switch reads the stored log-in, which only a signed app keeps
        AppAgainstBackend.signAsInstalled()
        val user = logInOnTheLogInScreen("two@example.com") {
            it.defaultAccount!!.balance = 1_234.0
            second = backend.store.addAccount(it, serverName = "demo2", currency = "EUR", balance = 5_678.0)
            mt4 = backend.store.addAccount(it, serverName = "demo3").apply { platform = "MT4" }
        }
        val first = user.defaultAccount!!
        val activity = startHome()
        fun shows(account: BackendStore.Account, amount: String): Boolean =
            card(activity).let { (id, equity) -> id == "(${account.id})" && equity?.contains(amount) == true }
        AppAgainstBackend.idleUntil { shows(first, "1,234.00") }
        assertTrue(card(activity).toString(), shows(first, "1,234.00"))

        switchFromTheAccountList(activity, second.id)
        AppAgainstBackend.idleUntil { shows(second, "5,678.00") }
        assertTrue(backend.store.isOpen(second.id))
        assertTrue(card(activity).toString(), shows(second, "5,678.00"))

        switchFromTheAccountList(activity, first.id)
        AppAgainstBackend.idleUntil { shows(first, "1,234.00") }
        assertTrue(card(activity).toString(), shows(first, "1,234.00"))

        val (refused) = switchFromTheAccountList(activity, mt4.id)
        AppAgainstBackend.idleUntil { refused.supportFragmentManager.findFragmentByTag("error_instance") != null }
        assertTrue(refused.supportFragmentManager.findFragmentByTag("error_instance") != null)
        assertFalse(backend.store.isOpen(mt4.id))
        assertTrue(card(activity).toString(), shows(first, "1,234.00"))

        val (_, listed) = switchFromTheAccountList(activity, second.id)
        val mt4Section = listed.dropWhile { it != "MT4 accounts" }
        assertTrue(listed.toString(), mt4.id.toString() in mt4Section && "MT4" in mt4Section)
        assertFalse(listed.toString(), mt4.id.toString() in listed.takeWhile { it != "MT4 accounts" })
        AppAgainstBackend.idleUntil { shows(second, "5,678.00") }
        assertTrue(backend.store.isOpen(second.id))
        assertTrue(card(activity).toString(), shows(second, "5,678.00"))
    }

    /** A visitor's "register" promotion: the basic profile's form is fetched and the wizard opens on it. */
    @Test
    fun aVisitorsRegisterPromotionOpensTheWizardOnTheBasicProfileForm() {
        backend.store.remoteForms.seed(BASIC, """{"sections":[{"pages":[{"rows":[{"elements":[""" +
            """{"type":"email","name":"email","label":"Your e-mail","required":true,"grid":12}]}]}]}]}""", visitors = true)
        val promo = backend.store.addPromo("Open an account", null, "Register now", "register", null, visitors = true)
        try {
            val activity = Robolectric.buildActivity(VisitorActivity::class.java).setup().get()
            shadowOf(activity).clearNextStartedActivities()

            seen(activity, "Register now", tap = true)

            val (_, form) = openWizard(startedBy(activity))
            assertTrue("GET $BASIC/mobile" in backend.calls)
            assertTrue(form.texts().toString(), form.texts().any { "Your e-mail" in it })
        } finally {
            backend.store.promos -= promo
        }
    }

    @Test
    fun aSideMenuItemOpensItsScreen() {
        logIn("menu@example.com")
        val activity = startHome()
        val homeScreenVm = ViewModelProvider(activity)[HomeScreenVM::class.java]

        homeScreenVm.outputLiveData.value = Event(HomeScreenVM.Output.GoToAccountHistory)
        idle()

        assertEquals(
            AccountHistoryMenuScreen::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }

    /**
     * A validation notification's link about another of the user's accounts (validated, then needing clarification):
     * each sheet's contact-us button opens home on its client support.
     */
    @Test
    fun theDifferentAccountSheetsContactUsOpensClientSupport() {
        logIn("other-account@example.com")
        val activity = startHome()
        listOf(
            ValidationStatus.VALIDATED to "StatusValidatedForDifferentAccountAccountBottomSheet",
            ValidationStatus.WAITING_FOR_CLARIFICATION to "StatusClarificationForDifferentAccountBottomSheet",
        ).forEach { (status, tag) ->
            // as the notification's link does for the user logged in (whose home then shows the sheet)
            app.appComponent.deepLinkHandler.handleValidationStatus(status, app.appComponent.userManager.loggedInUserModel!!.userName, "999")
            fun sheet() = activity.supportFragmentManager.findFragmentByTag(tag) as? XmBottomSheet
            AppAgainstBackend.idleUntil { sheet()?.view != null }
            shadowOf(activity).clearNextStartedActivities()
            val contactUs = activity.getString(R.string.contact_us)
            sheet()!!.requireView().all().single { it is XmButtonV2 && it.all().any { v -> v is TextView && v.text == contactUs } }.performClick()
            idle()

            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(tag, HomeActivity::class.java.name, opened?.component?.className)
            assertTrue(tag, opened.getBooleanExtra("ARG_SHOULD_GO_TO_CONTACT_SUPPORT", false))
        }
    }

    /** A user of a real account whose validation is [validation] (the stand-in's ValidationStatus), logged in. */
    private fun logInReal(email: String, validation: String) {
        backend.store.addUser(email, "Secret-1", serverName = "real1", serverType = "real").accounts.single().validationStatus = validation
        AppAgainstBackend.emailLogin(email, "Secret-1").getOrThrow()
    }

    @Test
    fun theSideMenusRealAccountsOpenTheAccountListAndAValidatedUserHasNoRegistrationToComplete() {
        logInReal("validated@example.com", "VALIDATED")
        val activity = startHome()
        val menu = sideMenu(activity)
        assertFalse(menu.findItem(R.id.nav_companyRegistration).isVisible)
        assertTrue(menu.findItem(R.id.nav_duLive).isVisible)

        menu.performIdentifierAction(R.id.nav_duLive, 0)
        idle()

        assertEquals(SwitchAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theSideMenusCompleteYourRegistrationStartsTheValidationOfAUserWhoHasNotStartedIt() {
        logInReal("unvalidated@example.com", "NOT_STARTED")
        val activity = startHome()
        val menu = sideMenu(activity)
        assertTrue(menu.findItem(R.id.nav_companyRegistration).isVisible)
        // the welcome header prompts the user to validate the account
        assertTrue(menu.findItem(R.id.itemWelcome).isVisible)

        menu.performIdentifierAction(R.id.nav_companyRegistration, 0)
        AppAgainstBackend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DocumentValidationScreen::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /**
     * The drawer, opened from the top bar's menu button, of a user whose validation needs clarification: its first
     * row is the welcome header showing what its binding model holds, then the accounts row with the account's
     * clarification status icon; no row shown is blank.
     */
    @Test
    fun theDrawerShowsTheWelcomeHeaderAndTheAccountsStatusAndNoBlankRow() {
        logInReal("clarify@example.com", "WAITING_FOR_CLARIFICATION")
        val activity = startHome()
        sideMenu(activity)
        val toolbar = activity.binding.toolbar.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .single { it.contentDescription == toolbar.navigationContentDescription }.performClick()
        // the drawer slides open over the frames a device draws (each frame scrolls the drawer layout; Robolectric draws none)
        val drawer = activity.binding.drawerLayout
        AppAgainstBackend.idleUntil {
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)
        }
        assertTrue(drawer.isDrawerOpen(androidx.core.view.GravityCompat.START))

        val nav = activity.findViewById<NavigationView>(R.id.drawerNavView)
        val list = (0 until nav.childCount).map { nav.getChildAt(it) }.filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .filterIsInstance<com.google.android.material.internal.NavigationMenuItemView>()
        fun shown(view: View): List<View> = view.all().filter { it.isShown }
        fun texts(row: View) = shown(row).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }
        rows.forEach { row ->
            assertTrue("a blank row: ${row.itemData?.itemId}", texts(row).isNotEmpty() || shown(row).any { it is ImageView && it.drawable != null })
        }

        assertEquals(R.id.itemWelcome, rows[0].itemData?.itemId)
        val header = HomeNavigationHeaderViewBindingModel(false)
        assertEquals(listOf(activity.getString(header.subtitleAppearance.get()), activity.getString(header.titleAppearance.get())), texts(rows[0]))
        assertEquals(R.id.itemAccounts, rows[1].itemData?.itemId)
        assertEquals(listOf(activity.getString(R.string.binding_nav_accounts)), texts(rows[1]))
        val status = shown(rows[1]).filterIsInstance<ImageView>().single { it.drawable != null }
        assertEquals(R.drawable.ic_status_remind, shadowOf(status.drawable).createdFromResId)

        // the last row logs the user out, and says so
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val last = (0 until list.childCount).map { list.getChildAt(it) }
            .filterIsInstance<com.google.android.material.internal.NavigationMenuItemView>().last()
        assertEquals(R.id.nav_logout, last.itemData?.itemId)
        assertEquals(listOf(activity.getString(R.string.nav_base_logout)), texts(last))
    }
}
