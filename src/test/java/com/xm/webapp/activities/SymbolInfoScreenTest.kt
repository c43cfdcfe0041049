/*
 * Logs in, opens the symbol info screen for EURUSD the way an intent extra names it, and reads
 * every info row on the screen as a title-to-body pair. It then checks that the trade-mode row
 * shows the full-access text. The rows are found by walking the whole view tree from the window's
 * decor view, so the test does not depend on which list or container holds them.
 */
package com.xm.webapp.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.ViewSymbolInfoV2Binding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The symbol info screen through the real app: a symbol the server trades in full shows that trade mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SymbolInfoScreenTest : LoggedInScreenTest() {

    /**
     * Walks the tree depth-first and fills one shared map. linkedMapOf keeps the order in which
     * rows were visited. If two rows share a title, the later row's body replaces the earlier one.
     */
    private fun rows(view: View, into: MutableMap<String, String> = linkedMapOf()): Map<String, String> {
        val row = DataBindingUtil.getBinding<ViewDataBinding>(view)
        // Only views whose data binding is a ViewSymbolInfoV2Binding count as rows.
        if (row is ViewSymbolInfoV2Binding) into[row.titleView.text.toString()] = row.bodyView.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) rows(view.getChildAt(i), into)
        return into
    }

    @Test
    fun aFullyTradedSymbolShowsItsTradeMode() {
        logIn("symbol-info@example.com")
        // as the instrument finder's info button opens it
        val intent = Intent(app, SymbolInfoActivity::class.java).putExtra(SymbolInfoActivity.SYMBOL_NAME_EXTRA, "EURUSD")

        val screen = Robolectric.buildActivity(SymbolInfoActivity::class.java, intent).setup().get()

        val rows = rows(screen.window.decorView)
        // Looks the row up by its title string. If no such row is drawn, the lookup gives null and
        // the assertion fails.
        assertEquals(screen.getString(R.string.symbol_trade_full_access), rows[screen.getString(R.string.binding_symbol_info_trade_mode)])
    }
}
