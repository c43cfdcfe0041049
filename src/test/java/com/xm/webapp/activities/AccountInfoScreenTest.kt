package com.xm.webapp.activities

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.navigation.NavigationView
import com.xm.app.home.HomeActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Account information as the home screen's side menu opens it, through the real app (log-in against
 * the backend stand-in): the screen shows the logged-in account's number, its balance and equity in
 * the account's currency and its leverage. The screen is a tall one, so that every row is in view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class, qualifiers = "h1400dp")
class AccountInfoScreenTest : LoggedInScreenTest() {

    @Test
    fun theSideMenusAccountInformationShowsTheAccountsBalanceEquityAndLeverage() {
        val account = logIn("info@example.com", balance = 2_500.0).defaultAccount!!
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        home.findViewById<NavigationView>(R.id.drawerNavView).menu.performIdentifierAction(R.id.nav_accountInformation, 0)
        AppAgainstBackend.idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AccountInfoScreen::class.java.name, intent.component?.className)
        val rows = Robolectric.buildActivity(AccountInfoScreen::class.java, intent).setup().get()
            .findViewById<ComposeView>(R.id.compose_view)
        settleUntil { rows.valueBeside(rows.context.getString(R.string.account_info_leverage_label)) != null }

        assertEquals(account.id.toString(), rows.valueBeside(rows.context.getString(R.string.account_info_id_label)))
        for (label in listOf(R.string.account_info_balance_label, R.string.account_info_equity_label)) {
            assertEquals("$2,500.00", rows.valueBeside(rows.context.getString(label)))
        }
        assertEquals("500 : 1", rows.valueBeside(rows.context.getString(R.string.account_info_leverage_label)))
    }

    /** The text shown at the right of the shown text [label] (the value of its row), if both are in view. */
    private fun ComposeView.valueBeside(label: String): String? {
        val texts = (getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.let { it.joinToString("") to node.boundsInRoot } }
            .filter { (_, bounds) -> bounds.top >= 0 && bounds.bottom <= height && bounds.height > 0 }
        val labelBounds = texts.firstOrNull { it.first == label }?.second ?: return null
        return texts.firstOrNull { (_, bounds) -> bounds.left > labelBounds.right && bounds.center.y in labelBounds.top..labelBounds.bottom }?.first
    }

    /** Runs the main looper, its clock moving on frame by frame (the screen's compose frames), until [done] or 20 s. */
    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}
