package com.xm.webapp.activities

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import com.xm.webapp.ui.viewmodels.NotificationSettingsViewModel
import com.xm.webapp.views.custom.XmSwitch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification settings through the real app (log-in against the backend stand-in): the two
 * switches show the account's push settings as the server keeps them, and switching off the
 * trade-closing push is saved on the server.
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
}
