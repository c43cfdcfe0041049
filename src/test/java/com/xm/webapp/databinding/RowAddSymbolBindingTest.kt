/*
 * Logs in a user whose default account has one watchlist, "Majors", opens
 * InstrumentFinderScreenV2, hands the EURUSD row of the screen's adapter to the finder fragment's
 * onRowClick, and waits for the AddSymbolBottomSheet child fragment tagged
 * "add_multiple_watchlist". The sheet's list rows are read as RowAddSymbolBindingImpl after a
 * forced layout. The test taps the row's first image, then waits until the row shows its second
 * image, and checks the watchlist in the store now holds EURUSD's id.
 */
package com.xm.webapp.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.InstrumentFinderScreenV2
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.dialogs.AddSymbolBottomSheet
import com.xm.webapp.fragment.SymbolFinderFragmentV2
import com.xm.webapp.ui.adapter.AddSymbolBottomSheetAdapter
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * A watchlist's row in the instrument finder's add-symbol sheet (row_add_symbol): its name and
 * symbol count with the "add" mark; a tap on the mark adds the symbol on the server, and the row
 * then shows the "added" mark and the new count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class RowAddSymbolBindingTest : LoggedInScreenTest() {

    /**
     * A fixed 1080x1920 measure and layout pass makes the RecyclerView attach its holders; without
     * it findViewHolderForAdapterPosition returns null. Each item view's binding is looked up with
     * DataBindingUtil, and rows bound to another layout are dropped by mapNotNull.
     */
    private fun RecyclerView.rows(): List<RowAddSymbolBindingImpl> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull {
            findViewHolderForAdapterPosition(it)?.itemView?.let { view -> DataBindingUtil.getBinding<ViewDataBinding>(view) as? RowAddSymbolBindingImpl }
        }
    }

    @Test
    fun aTapOnTheAddMarkAddsTheSymbolAndTheRowShowsItAdded() {
        val user = logIn("rows-add@example.com") { backend.store.createWatchlist(it.defaultAccount!!, "Majors") }
        // majors is the store's own watchlist object, read again after the tap to see the symbol
        // the app added on the server.
        val majors = backend.store.watchlists(user.defaultAccount!!).single()
        // The user comes from the home screen, whose watchlists tab (WatchlistListVM) has loaded the list.
        app.appComponent.watchlistRepository.deleteSymbolByUuid(UUID.randomUUID())

        val screen = Robolectric.buildActivity(InstrumentFinderScreenV2::class.java).setup().get()
        val finder = screen.supportFragmentManager.findFragmentById(R.id.container) as SymbolFinderFragmentV2
        // The adapter's items are cast unchecked to SymbolFinderRowUiModel; single throws unless
        // exactly one row is titled EURUSD.
        @Suppress("UNCHECKED_CAST")
        val eurusd = (screen.viewModel.adapter?.items.orEmpty() as List<SymbolFinderRowUiModel>).single { it.title == "EURUSD" }
        finder.onRowClick(eurusd)
        // The sheet is shown after the click rather than during it, so this polls for its tag.
        idleUntil { finder.childFragmentManager.findFragmentByTag("add_multiple_watchlist") != null }
        val sheet = finder.childFragmentManager.findFragmentByTag("add_multiple_watchlist") as AddSymbolBottomSheet
        // Waits for both the sheet's adapter to have items and exactly one laid-out row whose
        // subtitle is filled; executePendingBindings runs inside the check so each poll sees the
        // latest bound values.
        idleUntil {
            (sheet.resultsList.adapter as? AddSymbolBottomSheetAdapter)?.items?.isNotEmpty() == true &&
                sheet.resultsList.rows().singleOrNull()?.let { it.executePendingBindings(); it.textSubtitle.text.isNotEmpty() } == true
        }
        val row = sheet.resultsList.rows().single()
        // the only watchlist is the current one: its row says so
        assertEquals(screen.getString(R.string.sticky_to_watchlist, "Majors"), row.textTitle.text.toString())
        // Before the tap the watchlist has no symbols, so the subtitle is the zero-count text and
        // only the add image shows.
        assertEquals(screen.getString(R.string.symbol_description_zero), row.textSubtitle.text.toString())
        assertEquals(View.VISIBLE, row.imageFirst.visibility)
        assertEquals(View.GONE, row.imageSecond.visibility)

        row.imageFirst.performClick()

        // The add reaches the server and comes back asynchronously; each poll rebinds the row
        // until the second image turns visible.
        idleUntil { row.executePendingBindings(); row.imageSecond.visibility == View.VISIBLE }
        assertEquals(listOf(backend.store.symbol("EURUSD")!!.id), majors.symbolIds)
        assertEquals(View.GONE, row.imageFirst.visibility)
        // The subtitle now uses the count form with 1, the one symbol just added.
        assertEquals(screen.getString(R.string.symbol_description, 1), row.textSubtitle.text.toString())
    }
}
