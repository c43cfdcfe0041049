package com.xm.app.dialog

import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A log-in the web trader server refuses because the account is an MT4 one ("errors.mt4LoginNotSupported"):
 * the app's screen in front (any XmActivity) tells the user MT4 is not supported here, with the dialog
 * that offers an MT5 account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class Mt4NotSupportDialogTest : LoggedInScreenTest() {

    @Test
    fun aRefusedMt4LogInShowsTheDialog() {
        logIn("mt5@example.com")
        val screen = Robolectric.buildActivity(AccountHistoryMenuScreen::class.java).setup().get()
        // an MT4 account: the web trader server refuses its log-in
        backend.store.addUser("mt4@example.com", "Secret-1").defaultAccount!!.platform = "MT4"

        assertTrue(AppAgainstBackend.emailLogin("mt4@example.com", "Secret-1").isFailure)

        AppAgainstBackend.idleUntil { screen.supportFragmentManager.fragments.any { it is Mt4NotSupportDialog && it.view != null } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is Mt4NotSupportDialog && it.view != null })
    }
}
