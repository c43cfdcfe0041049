/*
 * Each test pushes states into AccountHistoryAdapter through updateState and reads back the item
 * count, the item kinds and the view types. A Content state holds one list of orders and a flag.
 * When the flag is false a Loading row follows the orders; when it is true only the orders show.
 */
package com.xm.webapp.ui.adapter

import com.xm.contract.feature_trading_history.data.ClosedOrder
import com.xm.webapp.R
import com.xm.webapp.ui.models.AccountHistoryUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/** The history list: a page of closed orders, with a loading row while more pages follow. */
@RunWith(RobolectricTestRunner::class)
class AccountHistoryAdapterTest {

    /**
     * Only the id varies, and it fills both id fields; the close time is one hour after the open
     * time, in UTC.
     */
    private fun order(id: Long): AccountHistoryUiModel.Order {
        val time = ZonedDateTime.of(2024, 1, 2, 10, 0, 0, 0, ZoneOffset.UTC)
        return AccountHistoryUiModel.Order(
            ClosedOrder(id, id, 1L, 0, 1.0, "EURUSD", time, time.plusHours(1), "", 5,
                1.1, 1.2, 10.0, 0.0, 0.0, 0.0, 0.0, 0)
        )
    }

    /**
     * The adapter starts with no items.
     */
    private fun adapter() = AccountHistoryAdapter(
        AccountHistoryUiModel::class.java, emptyList<AccountHistoryUiModel>(), null
    )

    @Test
    fun aPageWithMoreToComeEndsWithALoadingRow() {
        val adapter = adapter()
        // The flag false means more pages follow, so two orders plus one loading row give 3 items,
        // with the loading row at index 2.
        adapter.updateState(AccountHistoryAdapter.Companion.State.Content(listOf(order(1), order(2)), false))

        assertEquals(3, adapter.itemCount)
        assertTrue(adapter.getItem(2) is AccountHistoryUiModel.Loading)
        // View types are the rows' layout resource ids.
        assertEquals(R.layout.view_account_history_order, adapter.getItemViewType(0))
        assertEquals(R.layout.view_account_history_loading, adapter.getItemViewType(2))
    }

    @Test
    fun theLastPageShowsOnlyItsOrders() {
        val adapter = adapter()
        adapter.updateState(AccountHistoryAdapter.Companion.State.Content(listOf(order(1)), false))
        // The second state replaces the first list rather than adding to it: two orders and the
        // flag true give exactly 2 items.
        adapter.updateState(AccountHistoryAdapter.Companion.State.Content(listOf(order(1), order(2)), true))

        assertEquals(2, adapter.itemCount)
        assertTrue(adapter.items.all { it is AccountHistoryUiModel.Order })
    }
}
