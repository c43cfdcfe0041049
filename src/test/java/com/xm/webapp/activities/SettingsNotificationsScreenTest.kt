package com.xm.webapp.activities

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.xm.app.home.HomeActivity
import com.xm.backend.BackendStore
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.LoginState
import com.xm.webapp.TestXmApplication
import com.xm.webapp.ui.viewmodels.NotificationSettingsViewModel
import com.xm.webapp.views.custom.XmSwitch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification settings through the real app (log-in against the backend stand-in): the two
 * switches show the account's push settings as the server keeps them, and switching off the
 * trade-closing push is saved on the server; the screen loads again after the app's re-log-in and after a switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SettingsNotificationsScreenTest : LoggedInScreenTest() {

    private fun View.switches(): List<XmSwitch> = when (this) {
        is XmSwitch -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).switches() }
        else -> emptyList()
    }

    @Test
    fun switchingOffTheTradeClosingPushIsSavedOnTheServer() {
        val account = logIn("push@example.com").defaultAccount!!
        account.notifyOnOrderActivation = false

        val screen = Robolectric.buildActivity(SettingsNotificationsScreen::class.java).setup().get()
        val viewModel = ViewModelProvider(screen)[NotificationSettingsViewModel::class.java]
        idleUntil { viewModel.pushSettings != null }
        val (tradeClosing, orderActivation) = screen.window.decorView.switches()
        idleUntil { tradeClosing.isChecked }
        assertTrue(tradeClosing.isChecked)
        assertFalse(orderActivation.isChecked)

        tradeClosing.performClick()

        idleUntil { !account.notifyOnTradeClosing }
        assertFalse(account.notifyOnTradeClosing)
        assertFalse(account.notifyOnOrderActivation)
    }

    /** The screen's settings as it loads them: true once loaded, false on its failure state. */
    private fun loads(): Boolean {
        val viewModel = ViewModelProvider(Robolectric.buildActivity(SettingsNotificationsScreen::class.java).setup().get())[NotificationSettingsViewModel::class.java]
        idleUntil { viewModel.maxValue.get() != 100 }
        return viewModel.maxValue.get() == 200
    }

    /**
     * A refused switch to an MT4 account ends the web trader's session; after the app's re-log-in the screen loads
     * again (and a switch saves its change), as it does after a switch to the other account.
     */
    @Test
    fun theSettingsLoadAfterTheReLogInThatARefusedSwitchCallsAndAfterASwitch() {
        lateinit var second: BackendStore.Account
        lateinit var mt4: BackendStore.Account
        AppAgainstBackend.signAsInstalled()
        val first = logIn("push-switch@example.com") {
            second = backend.store.addAccount(it, serverName = "demo2")
            mt4 = backend.store.addAccount(it, serverName = "demo3").apply { platform = "MT4" }
        }.defaultAccount!!
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(loads())
        val states = CopyOnWriteArrayList<LoginState>()
        app.appComponent.xmWebTrader.getLoginStateLiveData().observeForever { states += it }

        val (refused) = switchFromTheAccountList(home, mt4.id)
        idleUntil { refused.supportFragmentManager.findFragmentByTag("error_instance") != null }
        // the session's next call answers 401: the app logs in again
        loads()
        idleUntil { LoginState.IN_PROGRESS in states && states.last() == LoginState.IDLE }
        assertTrue(backend.store.isOpen(first.id))
        val screen = Robolectric.buildActivity(SettingsNotificationsScreen::class.java).setup().get()
        val (tradeClosing) = screen.window.decorView.switches()
        idleUntil { tradeClosing.isChecked }
        assertTrue("loaded after the re-log-in", tradeClosing.isChecked)
        tradeClosing.performClick()
        idleUntil { !first.notifyOnTradeClosing }
        assertFalse(first.notifyOnTradeClosing)

        switchFromTheAccountList(home, second.id)
        idleUntil { backend.sockets.any { it.session.account === second } }
        assertTrue(loads())
    }
}
