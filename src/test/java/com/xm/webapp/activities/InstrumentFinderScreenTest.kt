package com.xm.webapp.activities

import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.dialogs.AddSymbolBottomSheet
import com.xm.webapp.fragment.SymbolFinderFragmentV2
import com.xm.webapp.ui.adapter.AddSymbolBottomSheetAdapter
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * The instrument finder through the real app (log-in against the backend stand-in): the screen
 * lists every symbol of the account with its description, a symbol's info button opens the symbol
 * info screen on that symbol, and a symbol's row opens the add-symbol sheet, whose watchlist row
 * adds the symbol to that watchlist on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class InstrumentFinderScreenTest : LoggedInScreenTest() {

    @Suppress("UNCHECKED_CAST")
    private fun InstrumentFinderScreenV2.rows() = viewModel.adapter?.items.orEmpty() as List<SymbolFinderRowUiModel>

    @Test
    fun theFinderListsTheSymbolsAndOpensASymbolsInfo() {
        logIn("finder@example.com")

        val screen = Robolectric.buildActivity(InstrumentFinderScreenV2::class.java).setup().get()
        val finder = screen.supportFragmentManager.findFragmentById(R.id.container) as SymbolFinderFragmentV2
        val eurusd = screen.rows().single { it.title == "EURUSD" }
        assertEquals("Euro vs US Dollar", eurusd.subtitle)

        finder.onSymbolClick(eurusd.title)

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SymbolInfoActivity::class.java.name, next.component?.className)
        assertEquals("EURUSD", next.getStringExtra(SymbolInfoActivity.SYMBOL_NAME_EXTRA))
    }

    @Test
    fun aSymbolsRowAddsItToTheWatchlistPickedInTheSheet() {
        val user = logIn("watcher@example.com") { backend.store.createWatchlist(it.defaultAccount!!, "Majors") }
        val majors = backend.store.watchlists(user.defaultAccount!!).single()
        // The user comes from the home screen, whose watchlists tab (WatchlistListVM) has loaded the list.
        app.appComponent.watchlistRepository.deleteSymbolByUuid(UUID.randomUUID())

        val screen = Robolectric.buildActivity(InstrumentFinderScreenV2::class.java).setup().get()
        val finder = screen.supportFragmentManager.findFragmentById(R.id.container) as SymbolFinderFragmentV2
        finder.onRowClick(screen.rows().single { it.title == "EURUSD" })
        idleUntil { finder.childFragmentManager.findFragmentByTag("add_multiple_watchlist") != null }
        val sheet = finder.childFragmentManager.findFragmentByTag("add_multiple_watchlist") as AddSymbolBottomSheet
        idleUntil { (sheet.resultsList.adapter as? AddSymbolBottomSheetAdapter)?.items?.isNotEmpty() == true }
        val row = (sheet.resultsList.adapter as AddSymbolBottomSheetAdapter).items.single()

        sheet.viewModel.selectSymbol(row)

        idleUntil { majors.symbolIds.isNotEmpty() }
        assertEquals(listOf(backend.store.symbol("EURUSD")!!.id), majors.symbolIds)
    }
}
