package com.xm.app.accounthistory.ui.history

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.openWizard
import com.trading.feature.remoteform.sheets
import com.trading.feature.remoteform.startedBy
import com.trading.feature.remoteform.texts
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsFragment
import com.xm.app.accounthistory.ui.transactions.TransactionsAdapter
import com.xm.backend.BackendStore
import com.xm.feature.manage_accounts.userModel
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.FragmentTransactionHistoryDetailsBinding
import com.xm.webapp.databinding.LayoutAccountHistoryTopHeaderBindingImpl
import com.xm.webapp.databinding.LayoutAccountHistoryTransactionsScreenHeaderBindingImpl
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.fragment.AccountHistoryFragment
import com.xm.webapp.ui.adapter.AccountHistoryAdapter
import com.xm.webapp.ui.models.AccountHistoryUiModel
import com.xm.webtraderutils.helpers.TimeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The account history through the real app and the backend stand-in: the history menu's rows open the trades
 * or the transactions history of the last month (the default range); a row of either list opens its details;
 * each range tab and a range picked in the header's date box list that range's payments.
 * A demo account's transactions row offers a real account, whose wizard opens on the form fetched for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AccountHistoryScreenTest : LoggedInScreenTest() {

    @Test
    fun theTradesRowListsTheAccountsClosedTradesAndOpensOnesDetails() {
        val account = logIn("history@example.com").accounts.first()
        val position = backend.store.placeOrder(account, "EURUSD", 0, 0.5, null, null, null)!!
        backend.store.closeOrder(position, 0.5)!!

        val screen = open(historyMenu(), R.id.firstMenu)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        AppAgainstBackend.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        val adapter = list.adapter as AccountHistoryAdapter
        assertEquals(listOf(position.ticket), adapter.items.map { (it as AccountHistoryUiModel.Order).closedOrder.positionId })

        boundRow(list, 0).performClick()
        AppAgainstBackend.idleUntil { screen.supportFragmentManager.fragments.any { it is AccountHistoryFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is AccountHistoryFragment })
    }

    /** Back on the trades list scrolled down (its app bar collapsed) and no details open brings the list back, not leaving. */
    @Test
    fun backOnACollapsedTradesListExpandsItInsteadOfLeaving() {
        val account = logIn("history-back@example.com").accounts.first()
        val position = backend.store.placeOrder(account, "EURUSD", 0, 0.5, null, null, null)!!
        backend.store.closeOrder(position, 0.5)!!

        val screen = open(historyMenu(), R.id.firstMenu)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        AppAgainstBackend.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // the offset the app bar reports once the list is scrolled and the bar collapsed
        screen.onOffsetChanged(screen.findViewById<AppBarLayout>(R.id.app_bar_layout), -100)
        screen.onBackPressed()

        assertFalse(screen.isFinishing)
    }

    /** A live account's transactions row: its deposits and withdrawals, and a tapped one's details. */
    @Test
    fun theTransactionsRowListsALiveAccountsPaymentsAndOpensOnesDetails() {
        val user = backend.store.addUser("payments@example.com", "Secret-1", serverName = "real1", serverType = "real")
        val account = user.defaultAccount!!
        val withdrawal = BackendStore.Transaction(90_001, -250.0, "Card", System.currentTimeMillis() / 1000)
        account.transactions += withdrawal
        AppAgainstBackend.emailLogin(user.email, "Secret-1").getOrThrow()

        val menu = historyMenu()
        assertNull(transactionsIcon(menu).imageTintList)
        val screen = open(menu, R.id.secondMenu)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        AppAgainstBackend.idleUntil { list.adapter is TransactionsAdapter }

        val ids = (0 until list.adapter!!.itemCount).map { boundRow(list, it).findViewById<TextView>(R.id.balanceText).text.toString() }
        assertEquals(account.transactions.map { it.id.toString() }.sorted(), ids.sorted())

        boundRow(list, ids.indexOf(withdrawal.id.toString())).performClick()
        var details: TransactionDetailsFragment? = null
        AppAgainstBackend.idleUntil {
            details = screen.supportFragmentManager.fragments.filterIsInstance<TransactionDetailsFragment>().firstOrNull()
            details?.view != null
        }
        val shown = DataBindingUtil.getBinding<FragmentTransactionHistoryDetailsBinding>(details!!.requireView())!!
        assertEquals(withdrawal.id.toString(), shown.dateValue.text.toString())
    }

    /** A demo account's transactions row is greyed out (the menu's live flag) and offers a real account instead. */
    @Test
    fun aDemoAccountsTransactionsRowOffersARealAccount() {
        logIn("demo-history@example.com")

        val menu = historyMenu()
        assertEquals(menu.getColor(R.color.binding_action_disabled), transactionsIcon(menu).imageTintList?.defaultColor)
        menu.findViewById<View>(R.id.secondMenu).performClick()

        AppAgainstBackend.idleUntil { menu.supportFragmentManager.findFragmentByTag("OpenRealAccountBottomSheet") != null }
        assertTrue(menu.supportFragmentManager.findFragmentByTag("OpenRealAccountBottomSheet") != null)
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    /** Payments 3, 45 and 200 days old: the tabs list a month's, three months' and all; the date box a picked range's. */
    @Test
    fun eachRangeTabAndARangePickedInTheDateBoxListTheirOwnPayments() {
        val user = backend.store.addUser("ranges@example.com", "Secret-1", serverName = "real1", serverType = "real")
        val account = user.defaultAccount!!
        val now = System.currentTimeMillis() / 1000
        fun daysAgo(days: Long) = now - TimeUnit.DAYS.toSeconds(days)
        listOf(3L, 45L, 200L).forEach { account.transactions += BackendStore.Transaction(91_000 + it, 10.0, "Card", daysAgo(it)) }
        fun within(from: Long, to: Long) = account.transactions.filter { it.time in daysAgo(from)..daysAgo(to) }.map { it.id.toString() }.sorted()
        AppAgainstBackend.emailLogin(user.email, "Secret-1").getOrThrow()

        val screen = open(historyMenu(), R.id.secondMenu)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        fun shown() = (0 until ((list.adapter as? TransactionsAdapter)?.itemCount ?: 0))
            .map { boundRow(list, it).findViewById<TextView>(R.id.balanceText).text.toString() }.sorted()
        // the default tab, one month, then the other tabs as tapped
        AppAgainstBackend.idleUntil { shown() == within(20, 0) }
        assertEquals(within(20, 0), shown())
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        fun tap(label: Int) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == screen.getString(label) }.view.performClick()
        tap(R.string.account_history_menu_3_months)
        AppAgainstBackend.idleUntil { shown() == within(60, 0) }
        assertEquals(within(60, 0), shown())
        tap(R.string.account_history_menu_history_all)
        AppAgainstBackend.idleUntil { shown() == within(365, 0) }
        assertEquals(within(365, 0), shown())

        // the header's date box: from 100 to 10 days ago, picked and confirmed
        var header: LayoutAccountHistoryTransactionsScreenHeaderBindingImpl? = null
        AppAgainstBackend.idleUntil {
            header = DataBindingUtil.getBinding(screen.findViewById<View>(R.id.account_history_header))
            header != null
        }
        val dateBox = header!!.topHeaderBinding as LayoutAccountHistoryTopHeaderBindingImpl
        dateBox.leftContainer.performClick()
        var picker: SmoothDateRangePickerFragment? = null
        @Suppress("DEPRECATION")
        AppAgainstBackend.idleUntil {
            picker = screen.fragmentManager.findFragmentByTag("DATE_RANGE_PICKER_TAG") as? SmoothDateRangePickerFragment
            picker?.dialog?.isShowing == true
        }
        val dialog = picker!!.dialog as AlertDialog
        val (start, end) = dialog.window!!.decorView.all().filterIsInstance<DatePicker>()
        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -100) }
        val to = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -10) }
        start.updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH))
        end.updateDate(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        AppAgainstBackend.idleUntil { shown() == within(100, 10) }
        assertEquals(within(100, 10), shown())
        // the box shows the picked start (a day of the app's calendar)
        val picked = TimeHelper.currentCalendar().apply { set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH)) }
        assertEquals(AccountHistoryBindingModel.formatDate(picked), dateBox.thirdLabel.text.toString())
    }

    /**
     * A demo account of an account-id log-in (an XM profile's e-mail log-in may not open one here): the sheet's
     * "open real account" fetches the real account's form and the wizard opens on it.
     */
    @Test
    fun theOpenRealAccountSheetOpensTheWizardOnTheRealAccountsForm() {
        val real = "/users/v2/registration/profile/account/real"
        backend.store.remoteForms.seed(real, """{"sections":[{"pages":[{"rows":[{"elements":[""" +
            """{"type":"checkbox","name":"terms","label":"Real terms","required":true,"grid":12}]}]}]}]}""")
        logInOnTheLogInScreen("demo-id@example.com", withAccountId = true)

        val menu = historyMenu()
        shadowOf(menu).clearNextStartedActivities()
        menu.findViewById<View>(R.id.secondMenu).performClick()
        fun sheet() = menu.supportFragmentManager.findFragmentByTag("OpenRealAccountBottomSheet") as? XmBottomSheet
        AppAgainstBackend.idleUntil { sheet()?.view != null }
        sheet()!!.requireView().findViewById<View>(R.id.dialogButtonRight).performClick()

        val (_, form) = openWizard(startedBy(menu))
        assertTrue("GET $real/mobile" in backend.calls)
        assertTrue(form.texts().toString(), form.texts().any { "Real terms" in it })
    }

    /**
     * The open-real-account sheet of a demo account-id log-in whose real account is not validated yet: the real account's form is
     * refused, and only that refusal's sheet shows, over the menu; its button switches the log-in to the real account.
     */
    @Test
    fun aRealFormRefusedAsNotValidatedOffersTheSwitchToTheRealAccountAloneOverTheMenu() {
        backend.store.remoteForms.seed("/users/v2/registration/profile/account/real", """{"sections":[]}""")
        lateinit var real: BackendStore.Account
        logInOnTheLogInScreen("unvalidated-history@example.com", withAccountId = true) {
            real = backend.store.addAccount(it, serverName = "real1", serverType = "real").apply { validationStatus = "NOT_STARTED" }
        }

        val menu = historyMenu()
        // the app has the user's accounts, as it has by the time the user opens the menu from home
        AppAgainstBackend.idleUntil { menu.manageAccountsService.state.userModel != null }
        menu.findViewById<View>(R.id.secondMenu).performClick()
        fun sheet(tag: String) = menu.supportFragmentManager.findFragmentByTag(tag) as? XmBottomSheet
        AppAgainstBackend.idleUntil { sheet("OpenRealAccountBottomSheet")?.view != null }
        sheet("OpenRealAccountBottomSheet")!!.requireView().findViewById<View>(R.id.dialogButtonRight).performClick()

        val texts = listOf(menu.getString(R.string.switch_to_real_account_title), menu.getString(R.string.switch_to_real_account_button))
        assertEquals(listOf("SwitchToRealAccountBottomSheet" to texts), sheets(menu, "SwitchToRealAccountBottomSheet"))

        assertFalse(backend.store.isOpen(real.id))
        sheet("SwitchToRealAccountBottomSheet")!!.requireView().findViewById<View>(R.id.dialogButtonRight).performClick()
        AppAgainstBackend.idleUntil { backend.store.isOpen(real.id) }
        assertTrue(backend.store.isOpen(real.id))
    }

    private fun historyMenu(): AccountHistoryMenuScreen =
        Robolectric.buildActivity(AccountHistoryMenuScreen::class.java).setup().get()

    /** The transactions row's icon, tinted grey while the row is not for this user. */
    private fun transactionsIcon(menu: AccountHistoryMenuScreen): ImageView =
        menu.findViewById<View>(R.id.secondMenu).findViewById(R.id.icon_image_view)

    /** Taps the menu's [row] and starts the history screen the menu asked for. */
    private fun open(menu: AccountHistoryMenuScreen, row: Int): AccountHistoryScreen {
        menu.findViewById<View>(row).performClick()
        var opened: Intent? = null
        AppAgainstBackend.idleUntil { shadowOf(menu).nextStartedActivity?.also { opened = it } != null }
        assertEquals(AccountHistoryScreen::class.java.name, opened?.component?.className)
        return Robolectric.buildActivity(AccountHistoryScreen::class.java, opened).setup().get()
    }

    /** The row the list shows at [position], bound as the list binds it. */
    private fun boundRow(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        @Suppress("UNCHECKED_CAST")
        val typed = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = typed.createViewHolder(list, typed.getItemViewType(position))
        typed.bindViewHolder(holder, position)
        return holder.itemView
    }
}
