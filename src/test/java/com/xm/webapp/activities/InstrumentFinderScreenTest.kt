package com.xm.webapp.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.ViewSymbolInfoV2Binding
import com.xm.webapp.dialogs.AddSymbolBottomSheet
import com.xm.webapp.fragment.SymbolFinderFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * The instrument finder through the real app (log-in against the backend stand-in): a name typed in
 * the screen's search field leaves that symbol's row on the list (with its description), a name no
 * symbol has leaves none; a row's info button opens the symbol info screen on that symbol (its terms
 * shown), and its
 * add button opens the add-symbol sheet, whose watchlist row's add mark adds the symbol to that
 * watchlist on the server and whose added mark removes it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class InstrumentFinderScreenTest : LoggedInScreenTest() {

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** The finder screen as the app opens it, with [query] typed in its search field. */
    private fun searchFor(query: String): InstrumentFinderScreenV2 {
        val screen = Robolectric.buildActivity(InstrumentFinderScreenV2::class.java).setup().get()
        idleUntil { screen.findViewById<EditText>(androidx.appcompat.R.id.search_src_text) != null }
        screen.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).setText(query)
        return screen
    }

    /** The rows [list] draws on a phone's screen. */
    private fun drawn(list: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The rows the finder's list draws, by their titles. */
    private fun InstrumentFinderScreenV2.drawnRows(): Map<String, View> {
        val finder = supportFragmentManager.findFragmentById(R.id.container) as SymbolFinderFragmentV2
        return drawn(finder.requireView().all().filterIsInstance<RecyclerView>().first())
            .associateBy { it.findViewById<TextView>(R.id.titleView).text.toString() }
    }

    @Test
    fun aTypedNameListsItsSymbolWhoseInfoButtonOpensTheSymbolInfo() {
        logIn("finder@example.com")

        val unknown = searchFor("NOSUCHSYMBOL")
        idleUntil { unknown.drawnRows().isEmpty() }
        assertTrue(unknown.drawnRows().isEmpty())

        val screen = searchFor("EURUSD")
        idleUntil { screen.drawnRows().keys == setOf("EURUSD") }
        val row = screen.drawnRows().getValue("EURUSD")
        assertEquals("Euro vs US Dollar", row.findViewById<TextView>(R.id.subtitleView).text.toString())

        row.findViewById<View>(R.id.toggleIcon).performClick()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SymbolInfoActivity::class.java.name, next.component?.className)
        assertEquals("EURUSD", next.getStringExtra(SymbolInfoActivity.SYMBOL_NAME_EXTRA))
        // the symbol info screen shows the symbol's terms
        val info = Robolectric.buildActivity(SymbolInfoActivity::class.java, next).setup().get()
        val terms = info.window.decorView.all().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewSymbolInfoV2Binding }
            .associate { it.titleView.text.toString() to it.bodyView.text.toString() }
        assertEquals("5", terms["Digits"])
    }

    @Test
    fun aSymbolFoundByNameIsAddedToTheWatchlistPickedInTheSheetAndRemovedAgain() {
        val user = logIn("watcher@example.com") { backend.store.createWatchlist(it.defaultAccount!!, "Majors") }
        val majors = backend.store.watchlists(user.defaultAccount!!).single()
        // The user comes from the home screen, whose watchlists tab (WatchlistListVM) has loaded the list.
        app.appComponent.watchlistRepository.deleteSymbolByUuid(UUID.randomUUID())

        val screen = searchFor("EURUSD")
        idleUntil { screen.drawnRows().keys == setOf("EURUSD") }
        screen.drawnRows().getValue("EURUSD").findViewById<View>(R.id.moreIcon).performClick()
        val finder = screen.supportFragmentManager.findFragmentById(R.id.container) as SymbolFinderFragmentV2
        idleUntil { (finder.childFragmentManager.findFragmentByTag("add_multiple_watchlist") as AddSymbolBottomSheet?)?.resultsList?.let { drawn(it).size } == 1 }
        val sheet = finder.childFragmentManager.findFragmentByTag("add_multiple_watchlist") as AddSymbolBottomSheet
        val watchlistRow = drawn(sheet.resultsList).single()
        assertTrue(watchlistRow.findViewById<TextView>(R.id.textTitle).text.startsWith("Majors"))

        watchlistRow.findViewById<View>(R.id.imageFirst).performClick()
        idleUntil { majors.symbolIds.isNotEmpty() }
        assertEquals(listOf(backend.store.symbol("EURUSD")!!.id), majors.symbolIds)

        idleUntil { drawn(sheet.resultsList).single().findViewById<View>(R.id.imageSecond).visibility == View.VISIBLE }
        drawn(sheet.resultsList).single().findViewById<View>(R.id.imageSecond).performClick()
        idleUntil { majors.symbolIds.isEmpty() }
        assertTrue(majors.symbolIds.isEmpty())
    }
}
