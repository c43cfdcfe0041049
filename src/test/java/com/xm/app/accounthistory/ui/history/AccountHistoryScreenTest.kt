package com.xm.app.accounthistory.ui.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.ui.adapter.AccountHistoryAdapter
import com.xm.webapp.ui.models.AccountHistoryUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account history through the real app and the backend stand-in: the history menu's trades row opens the
 * trades history, which lists the account's closed trades of the last month (the default range).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AccountHistoryScreenTest : LoggedInScreenTest() {

    @Test
    fun theTradesRowListsTheAccountsClosedTrades() {
        val account = logIn("history@example.com").accounts.first()
        val position = backend.store.placeOrder(account, "EURUSD", 0, 0.5, null, null, null)!!
        backend.store.closeOrder(position, 0.5)!!

        val menu = Robolectric.buildActivity(AccountHistoryMenuScreen::class.java).setup().get()
        menu.findViewById<View>(R.id.firstMenu).performClick()
        var opened: android.content.Intent? = null
        AppAgainstBackend.idleUntil { shadowOf(menu).nextStartedActivity?.also { opened = it } != null }
        assertEquals(AccountHistoryScreen::class.java.name, opened?.component?.className)

        val screen = Robolectric.buildActivity(AccountHistoryScreen::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        AppAgainstBackend.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        val rows = (list.adapter as AccountHistoryAdapter).items
        assertEquals(listOf(position.ticket), rows.map { (it as AccountHistoryUiModel.Order).closedOrder.positionId })
    }
}
