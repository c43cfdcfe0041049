package com.xm.app.accounthistory.ui.history

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.trading.feature.remoteform.openWizard
import com.trading.feature.remoteform.startedBy
import com.trading.feature.remoteform.texts
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsFragment
import com.xm.app.accounthistory.ui.transactions.TransactionsAdapter
import com.xm.backend.BackendStore
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.FragmentTransactionHistoryDetailsBinding
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.fragment.AccountHistoryFragment
import com.xm.webapp.ui.adapter.AccountHistoryAdapter
import com.xm.webapp.ui.models.AccountHistoryUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account history through the real app and the backend stand-in: the history menu's rows open the trades
 * or the transactions history of the last month (the default range); a row of either list opens its details.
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
