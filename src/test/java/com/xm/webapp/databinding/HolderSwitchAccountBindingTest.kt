/*
 * Logs a user in through LoggedInScreenTest's logIn, adding a second account in its setup block,
 * then starts SwitchAccountActivity with Robolectric and reads the account rows off its
 * RecyclerView. The rows are keyed by the account number they show and checked for the
 * current-versus-other state. A click on the other row is followed by waiting until the user
 * manager's logged-in login id changes to that account's id.
 */
package com.xm.webapp.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.xm.app.switch_account.SwitchAccountActivity
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account rows of the switch-account screen (SwitchAccountActivity's list, holder_switch_account)
 * for a user with two accounts on the backend stand-in: each row shows its account number and
 * platform, the current account is marked and cannot be chosen, and a tap on the other row switches
 * the session to that account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HolderSwitchAccountBindingTest : LoggedInScreenTest() {

    /**
     * Rows exist only for holders the RecyclerView has attached, so a fixed 1080x1920 measure and
     * layout pass runs first; without it findViewHolderForAdapterPosition returns null and the
     * result is empty. Positions whose holder is not a DataBindingViewHolder carrying this binding
     * type are dropped by mapNotNull.
     */
    private fun RecyclerView.accountRows(): List<HolderSwitchAccountBindingImpl> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull {
            (findViewHolderForAdapterPosition(it) as? DataBindingViewHolder<*, *>)?.binding as? HolderSwitchAccountBindingImpl
        }
    }

    @Test
    fun theCurrentAccountIsMarkedAndATapOnAnotherSwitchesToIt() {
        lateinit var otherId: String
        // otherId is assigned inside the block passed to logIn, so it holds a value only once that
        // block has run; reading a lateinit before then throws.
        val user = logIn("accounts@example.com") { otherId = backend.store.addAccount(it, serverName = "demo2", currency = "EUR").id.toString() }
        val currentId = user.defaultAccount!!.id.toString()

        val screen = Robolectric.buildActivity(SwitchAccountActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(com.xm.webapp.R.id.recycler_view)
        // The rows bind after the activity starts, so this polls until both holders are laid out
        // and bound.
        idleUntil { list.accountRows().size == 2 }
        // Keying by the shown account number needs the two numbers to differ; the assertion below
        // checks that both are present.
        val rows = list.accountRows().associateBy { it.nameView.text.toString() }
        assertEquals(setOf(currentId, otherId), rows.keys)

        val current = rows.getValue(currentId)
        assertEquals(View.VISIBLE, current.iconView.visibility)
        assertFalse(current.clickableContainer.isClickable)
        val other = rows.getValue(otherId)
        assertEquals(View.GONE, other.iconView.visibility)
        assertTrue(other.clickableContainer.isClickable)
        assertEquals(View.VISIBLE, other.checkView.visibility)
        // The expected check text is read from the account model bound into the row itself.
        assertEquals(other.mAccount!!.checkText, other.checkView.text.toString())

        other.clickableContainer.performClick()
        idleUntil { app.appComponent.userManager.loggedInUserModel?.loginId?.toString() == otherId }
        assertEquals(otherId, app.appComponent.userManager.loggedInUserModel?.loginId?.toString())
    }
}
