package com.xm.webapp.databinding

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.fragment.CloseByOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The close-by page of a buy position (OrderScreen's CloseByOrderFragment) lists the opposite sell
 * position in its row (holder_order_close_by_row): the Sell badge, symbol and volume, not chosen;
 * a tap on the row chooses it and marks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class HolderOrderCloseByRowBindingTest : LoggedInScreenTest() {

    private fun RecyclerView.rows(): List<HolderOrderCloseByRowBindingImpl> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull {
            findViewHolderForAdapterPosition(it)?.itemView?.let { view -> DataBindingUtil.getBinding<ViewDataBinding>(view) as? HolderOrderCloseByRowBindingImpl }
        }
    }

    @Test
    fun theOppositePositionShowsInItsRowAndATapChoosesIt() {
        val account = logIn("closebyrow@example.com").defaultAccount!!
        idleUntil { backend.sockets.any { it.session.account === account } }
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        val repository = app.appComponent.ordersRepository
        await(repository.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        await(repository.createOrder(StructureOrderModel(eurusd, 1, 0.2))).getOrThrow()
        val (buy, sell) = backend.store.orders(account).sortedBy { it.cmd }
        idleUntil { repository.getOrder(sell.ticket.toString()) != null }
        val intent = Intent(app, OrderScreen::class.java)
            .putExtra(OrderScreen.ARG_SYMBOL_NAME, "EURUSD")
            .putExtra(OrderScreen.ARG_ORDER_ID, buy.ticket.toString())

        val screen = Robolectric.buildActivity(OrderScreen::class.java, intent).setup().get()
        idleUntil { screen.supportFragmentManager.fragments.any { it is CloseByOrderFragment && it.view != null } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<CloseByOrderFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(R.id.orderRecycler)
        idleUntil { list.rows().isNotEmpty() }
        val row = list.rows().single()
        assertEquals(screen.getString(R.string.binding_order_sell), row.symbolText.text.toString())
        assertTrue(row.commentText.text.toString(), row.commentText.text.startsWith("EURUSD"))
        assertFalse(row.icon.isEnabled)

        row.root.performClick()
        row.executePendingBindings()
        assertEquals(listOf(sell.ticket.toString()), page.closeByViewModel.selectedOrders.map { it.tradeId })
        assertTrue(row.icon.isEnabled)
    }
}
