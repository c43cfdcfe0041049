package com.xm.webapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xm.app.home.HomeActivity
import com.xm.backend.BackendStore
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.ViewOpenOrderBinding
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The full-screen orders lists through the real app (log-in against the backend stand-in): the
 * positions the user opened are drawn in the open-orders screen's list (the default order type) with
 * their profit, which moves as the market ticks, and not on the pending-orders screen (order type 1);
 * home's Orders tab shows them too. A position the server closes shows its notice on either; a
 * close the server refuses shows its error on home's Orders tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ViewOrdersScreenTest : LoggedInScreenTest() {

    private fun ViewOrdersScreen.rows() =
        ViewModelProvider(this)[ViewOrdersScreenViewModel::class.java].adapter?.items.orEmpty()

    /** A frame passes: the rows' data bindings apply what changed. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The rows [list] draws on a phone's screen, each as the texts it shows. */
    private fun drawn(list: RecyclerView): List<List<String>> {
        frame()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).texts() }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun twoOpenPositionsAreDrawnOnTheOpenOrdersScreenAndHomesOrdersTab() {
        val account = logIn("orders@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.2))).getOrThrow()
        val tickets = backend.store.orders(account).map { it.ticket.toString() }

        val open = Robolectric.buildActivity(ViewOrdersScreen::class.java).setup().get()
        assertEquals(open.getString(R.string.open_orders), open.title)
        idleUntil { open.rows().size == 2 }
        assertEquals(tickets.toSet(), open.rows().map { it.orderId }.toSet())
        // the list on screen draws both rows, each with its symbol and profit
        val list = open.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { drawn(list).size == 2 }
        assertTrue(drawn(list).toString(), drawn(list).all { row -> row.any { "EURUSD" in it } })
        // the market ticks: the rows' shown profit moves with it
        fun profits() = drawn(list).indices.map { list.getChildAt(it).findViewById<TextView>(R.id.binding_value).text.toString() }
        val before = profits()
        var shown = before
        idleUntil { profits().also { shown = it } != before }
        assertTrue("$before -> $shown", shown != before)

        val intent = Intent(app, ViewOrdersScreen::class.java).putExtra(ViewOrdersScreen.ORDER_TYPE_EXTRA, 1)
        val pending = Robolectric.buildActivity(ViewOrdersScreen::class.java, intent).setup().get()
        assertEquals(pending.getString(R.string.pending_orders), pending.title)
        assertTrue(pending.rows().isEmpty())

        // home's Orders tab shows both positions
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { home.binding.bottomNavigation.allItemsEnabled }
        home.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_orders, 0)
        fun shownPositions() = frame().let { home.window.decorView.all() }
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewOpenOrderBinding }
            .filter { it.root.isShown }.map { it.root.texts() }
        idleUntil { shownPositions().size == 2 }
        assertTrue(shownPositions().toString(), shownPositions().all { row -> row.any { "EURUSD" in it } })
    }

    /** A position the server closes (a stop-out, a close from another device): the notice names its ticket, on the list and on home's Orders tab. */
    @Test
    fun aPositionClosedByTheServerShowsItsNoticeOnTheOpenOrdersScreenAndHomesOrdersTab() {
        val account = logIn("closed@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.2))).getOrThrow()
        val (first, second) = backend.store.orders(account)
        fun closeOnServer(order: BackendStore.Order) {
            val closed = backend.store.closeOrder(order, order.quantity)!!
            backend.sockets.filter { it.session.account === account }.forEach { it.orderClosed(closed, false) }
        }
        fun notice(activity: AppCompatActivity): List<String> =
            frame().let { (activity.supportFragmentManager.findFragmentByTag("on_close_order") as? DialogFragment)?.dialog?.window?.decorView?.texts().orEmpty() }

        val list = Robolectric.buildActivity(ViewOrdersScreen::class.java).setup()
        idleUntil { list.get().rows().size == 2 }
        closeOnServer(first)
        val firstNotice = app.getString(R.string.orders_close_order, first.ticket.toString())
        idleUntil { firstNotice in notice(list.get()) }
        assertTrue(notice(list.get()).toString(), firstNotice in notice(list.get()))
        list.pause().stop()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { home.binding.bottomNavigation.allItemsEnabled }
        home.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_orders, 0)
        idleUntil { home.window.decorView.all().any { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewOpenOrderBinding)?.root?.isShown == true } }
        closeOnServer(second)
        val secondNotice = app.getString(R.string.orders_close_order, second.ticket.toString())
        idleUntil { secondNotice in notice(home) }
        assertTrue(notice(home).toString(), secondNotice in notice(home))
    }

    /** A close from home's Orders tab that the server refuses (part of the position was closed elsewhere, unseen yet): the tab shows the error, the position stays. */
    @Test
    fun aCloseTheServerRefusesShowsItsErrorOnHomesOrdersTab() {
        val account = logIn("refused@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(app.appComponent.ordersRepository.createOrder(StructureOrderModel(eurusd, 0, 0.2))).getOrThrow()
        val order = backend.store.orders(account).single()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { home.binding.bottomNavigation.allItemsEnabled }
        home.binding.bottomNavigation.menu.performIdentifierAction(R.id.action_orders, 0)
        fun row() = frame().let { home.window.decorView.all() }
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewOpenOrderBinding }.firstOrNull { it.root.isShown }
        idleUntil { row() != null }
        backend.store.closeOrder(order, 0.1)

        // the row's close icon, then the dialog's OK: the server holds 0.1 lots and refuses to close 0.2
        row()!!.root.findViewById<View>(R.id.binding_close).performClick()
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        fun errorSheet(manager: FragmentManager): DialogFragment? = manager.findFragmentByTag("error_instance") as? DialogFragment
            ?: manager.fragments.firstNotNullOfOrNull { errorSheet(it.childFragmentManager) }
        idleUntil { errorSheet(home.supportFragmentManager)?.dialog?.isShowing == true }
        val shown = errorSheet(home.supportFragmentManager)?.dialog?.window?.decorView?.texts().orEmpty()
        assertTrue(shown.toString(), app.getString(R.string.mfa_technical_error) in shown)
        assertNotNull(backend.store.order(account, order.ticket))
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())
}
