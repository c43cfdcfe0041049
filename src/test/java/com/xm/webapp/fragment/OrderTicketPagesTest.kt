package com.xm.webapp.fragment

import androidx.fragment.app.FragmentActivity
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.ui.pageAdapter.EditPendingOrderPagerAdapter
import com.xm.webapp.ui.pageAdapter.NewOrderPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The order ticket's pages (OrderScreen's pagers): a new order has a market page (type 0) and a
 * pending page (type 1), both order tickets carrying the command and the preset values; editing a
 * held pending order has one ticket for that order.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTicketPagesTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()

    @Test
    fun newOrderPagesAreTheMarketAndPendingTickets() {
        val adapter = NewOrderPagerAdapter(activity.supportFragmentManager, activity, 1, 0.5, 1.2345, 1.3, 1.1)

        assertEquals(2, adapter.count)
        val market = adapter.getItem(0) as OrderFragmentV2
        val pending = adapter.getItem(1) as OrderFragmentV2
        assertEquals(0, market.requireArguments().getInt(OrderScreen.ARG_ORDER_TYPE))
        assertEquals(1, pending.requireArguments().getInt(OrderScreen.ARG_ORDER_TYPE))
        // No held order: the ticket places a new one.
        assertNull(pending.requireArguments().getString(OrderScreen.ARG_ORDER_ID))
        assertEquals(1, pending.requireArguments().getInt(OrderScreen.ARG_ORDER_COMMAND))
        assertEquals(0.5, pending.requireArguments().getDouble(OrderScreen.ARG_ORDER_QUANTITY), 0.0)
        assertTrue(pending.requireArguments().containsKey(OrderScreen.ARG_ORDER_PRICE))
    }

    @Test
    fun editingAPendingOrderHasOneTicketForThatOrderWithoutPresets() {
        val adapter = EditPendingOrderPagerAdapter(activity.supportFragmentManager, activity, "4711", 1, 0, 0.2)

        assertEquals(1, adapter.count)
        val args = (adapter.getItem(0) as OrderFragmentV2).requireArguments()
        assertEquals("4711", args.getString(OrderScreen.ARG_ORDER_ID))
        // The held order keeps its own price levels.
        assertFalse(args.containsKey(OrderScreen.ARG_ORDER_PRICE))
        assertFalse(args.containsKey(OrderScreen.ARG_ORDER_TAKE_PROFIT))
    }
}
