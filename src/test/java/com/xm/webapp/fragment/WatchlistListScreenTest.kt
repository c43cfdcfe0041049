package com.xm.webapp.fragment

import android.os.Looper
import android.view.View
import android.view.Window
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.xm.app.home.HomeActivity
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.dialogs.BottomWatchlistActionsFragment
import com.xm.webapp.dialogs.WatchlistActionDialog
import com.xm.webapp.ui.viewmodels.WatchlistListVM.EditModeToggleState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/**
 * The home's Quotes tab through the real app (log-in against the backend stand-in): a watchlist
 * created from the tab's create button is kept on the server and shown as a page; a watchlist
 * renamed and another deleted through a tab's actions change on the server; a tab's actions icon
 * shows in edit mode only; a watchlist's page lists its symbols; in edit mode a dragged symbol stays
 * where it was dropped, as on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class WatchlistListScreenTest : LoggedInScreenTest() {

    /** The home screen on its Quotes tab, once the tab shows [pages] watchlists. */
    private fun quotesTab(pages: Int): WatchlistListFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(R.id.action_quote)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is WatchlistListFragment }
        val tab = host.childFragmentManager.primaryNavigationFragment as WatchlistListFragment
        idleUntil { tab.viewModel.getWatchlists().value?.data?.size == pages }
        return tab
    }

    /** The tab's dialog under [tag] once shown: its name typed (when given) and its action confirmed. */
    private fun confirm(tab: WatchlistListFragment, tag: String, name: String? = null) {
        idleUntil { (tab.childFragmentManager.findFragmentByTag(tag) as WatchlistActionDialog?)?.view != null }
        val dialog = tab.childFragmentManager.findFragmentByTag(tag) as WatchlistActionDialog
        name?.let { dialog.requireView().findViewById<EditText>(R.id.inputEditText).setText(it) }
        dialog.requireView().findViewById<TextView>(R.id.secondaryButton).performClick()
    }

    /** The actions sheet of the tab at [position] (its icon), then its [action] (R.id.edit / R.id.delete). */
    private fun tabAction(tab: WatchlistListFragment, position: Int, action: Int) {
        idleUntil { tab.tabLayout.tabsRecyclerView.findViewHolderForAdapterPosition(position) != null }
        tab.tabLayout.tabsRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.icon).performClick()
        idleUntil { (tab.childFragmentManager.findFragmentByTag("watchlist_options") as BottomWatchlistActionsFragment?)?.view != null }
        val sheet = tab.childFragmentManager.findFragmentByTag("watchlist_options") as BottomWatchlistActionsFragment
        sheet.requireView().findViewById<android.view.View>(action).performClick()
        sheet.dismissNow()
    }

    @Test
    fun aWatchlistCreatedFromTheQuotesTabIsKeptAndShown() {
        val account = logIn("lists@example.com").defaultAccount!!
        val tab = quotesTab(pages = 0)

        tab.tabLayout.createButton.performClick()
        confirm(tab, "dialog_create_action", name = "Majors")

        idleUntil { (tab.viewPager.adapter?.count ?: 0) == 1 }
        assertEquals(listOf("Majors"), backend.store.watchlists(account).map { it.name })
        assertEquals("Majors", tab.viewPager.adapter!!.getPageTitle(0))
    }

    @Test
    fun aWatchlistRenamedAndAnotherDeletedFromTheirTabs() {
        val account = logIn("rename@example.com") { user ->
            backend.store.createWatchlist(user.defaultAccount!!, "First")
            backend.store.createWatchlist(user.defaultAccount!!, "Second")
        }.defaultAccount!!
        val tab = quotesTab(pages = 2)

        tabAction(tab, 0, R.id.edit)
        confirm(tab, "dialog_rename_action", name = "Forex")
        // The server's answer renames the tab and rebuilds the pages, which drops a sheet opened before it.
        idleUntil { tab.viewPager.adapter?.getPageTitle(0)?.toString() == "Forex" }
        tabAction(tab, 1, R.id.delete)
        confirm(tab, "dialog_delete_action")
        idleUntil { backend.store.watchlists(account).size == 1 }

        assertEquals(listOf("Forex"), backend.store.watchlists(account).map { it.name })
    }

    @Test
    fun aWatchlistsPageListsItsSymbols() {
        logIn("page@example.com") { user ->
            backend.store.createWatchlist(user.defaultAccount!!, "Majors")!!.symbolIds += backend.store.symbol("EURUSD")!!.id
        }
        val tab = quotesTab(pages = 1)

        idleUntil { tab.childFragmentManager.fragments.filterIsInstance<WatchlistFragment>().any { it.view != null } }
        val page = tab.childFragmentManager.fragments.filterIsInstance<WatchlistFragment>().single()
        val list = page.recyclerView
        idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0) != null
        }

        assertEquals(listOf("EURUSD"), page.adapter.items.map { it.symbolName })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.allTexts().contains("EURUSD"))
    }

    @Test
    fun aTabShowsItsActionsIconOnlyInEditMode() {
        logIn("icon@example.com") { user -> backend.store.createWatchlist(user.defaultAccount!!, "Majors") }
        val tab = quotesTab(pages = 1)
        fun icon(): View {
            idleUntil { tab.tabLayout.tabsRecyclerView.findViewHolderForAdapterPosition(0) != null }
            return tab.tabLayout.tabsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.icon)
        }
        assertEquals(View.GONE, icon().visibility)

        tab.requireActivity().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.action_edit))
        idleUntil { tab.viewModel.editModeState == EditModeToggleState.EDITING }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, icon().visibility)
    }

    @Test
    fun inEditModeADraggedSymbolStaysWhereItWasDroppedAndTheServerKeepsThatOrder() {
        val gbpusd = backend.store.symbol("GBPUSD") ?: backend.store.addSymbol("GBPUSD", "Great Britain Pound vs US Dollar", 5, 100_000.0, "Forex", 1.27)
        val majors = logIn("reorder@example.com") { user ->
            backend.store.createWatchlist(user.defaultAccount!!, "Majors")!!.symbolIds += listOf(backend.store.symbol("EURUSD")!!.id, gbpusd.id)
        }.let { backend.store.watchlists(it.defaultAccount!!).single() }
        val tab = quotesTab(pages = 1)
        idleUntil { tab.childFragmentManager.fragments.filterIsInstance<WatchlistFragment>().any { it.view != null && it.adapter.items.size == 2 } }
        val page = tab.childFragmentManager.fragments.filterIsInstance<WatchlistFragment>().single()

        // the edit button of home's menu puts the tabs and the rows in edit mode
        tab.requireActivity().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.action_edit))
        idleUntil { tab.viewModel.editModeState == EditModeToggleState.EDITING }
        // the first row dragged below the second and dropped there (what the list's touch helper reports)
        page.adapter.swapItems(0, 1)
        page.adapter.onMove(0, 1)

        idleUntil { majors.symbolIds.first() == gbpusd.id }
        assertEquals(listOf(gbpusd.id, backend.store.symbol("EURUSD")!!.id), majors.symbolIds)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("GBPUSD", "EURUSD"), page.adapter.items.map { it.symbolName })
    }

    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}
