/*
 * The test builds a pending trade as the trading socket would send it. Its protobuf fields are
 * written by number and parsed into AddPendingTrade, then wrapped as a PendingOrder with a
 * five-digit EURUSD symbol and turned into an OrderUiModel. OrderAdapterV2 then creates and binds
 * its pending-order row so the test can read the bound views. row() runs the whole path with a
 * fresh adapter on each call, so the buy-limit and sell-stop cases share nothing.
 */
package com.xm.webapp.ui.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.protobuf.CodedOutputStream
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.webApp.AddPendingTrade
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.databinding.RowPendingOrderBindingImpl
import com.xm.webapp.ui.holders.XmViewHolder
import com.xm.webapp.ui.models.OrderUiModel
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A pending order's row in the orders list: the trading socket's AddPendingTrade as the app's
 * PendingOrder, its OrderUiModel row as the orders view model builds it, shown by OrderAdapterV2's
 * pending-order row (mode 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class OrderAdapterV2Test {

    /**
     * Encoding by hand sets only the fields the row needs; each field number must match
     * AddPendingTrade's schema, or parseFrom keeps the value as an unknown field.
     */
    private fun pendingTrade(type: Int, stopLoss: Double): AddPendingTrade {
        // This nested message is built first and then written as length-delimited bytes in field
        // 11, which protobuf reads the same way as an embedded message.
        val links = ByteArrayOutputStream()
        CodedOutputStream.newInstance(links).apply {
            writeString(1, "/orders/42/modify")
            writeString(2, "/orders/42/close")
            // CodedOutputStream buffers its writes, so flush must come before toByteArray.
            flush()
        }
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply {
            writeInt64(1, 42L)
            writeInt32(2, type)
            writeString(3, "EURUSD")
            writeDouble(4, 0.1)
            writeInt64(5, 1_700_000_000L)
            writeDouble(6, 1.08)
            // The stop loss comes from the caller; passing 0.0 means the order has none.
            writeDouble(7, stopLoss)
            writeString(10, "")
            writeByteArray(11, links.toByteArray())
            // Flush is needed here too, or the parsed bytes would be cut short.
            flush()
        }
        return AddPendingTrade.parseFrom(bytes.toByteArray())
    }

    private fun row(type: Int, stopLoss: Double): RowPendingOrderBindingImpl {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()
        val symbol = SymbolModel(SymbolInfoModel().apply {
            setSymbolName("EURUSD")
            setNoOfDecimals(5)
        })
        val order = OrderModel.PendingOrder(pendingTrade(type, stopLoss), symbol, 5)
        // update fills the row's texts from the order, using the app context.
        val model = OrderUiModel(order.orderId, "USD", false).apply { update(app, order, true) }
        // Mode 1 makes the adapter create the pending-order row.
        val adapter = OrderAdapterV2(1, "1001", null).apply { addOrder(model) }
        // A themed context lets the layout's theme attributes resolve during inflation.
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.Theme_XmWebTrader_XmActivity))
        val holder = adapter.onCreateViewHolder(parent, 0) as XmViewHolder
        adapter.onBindViewHolder(holder, 0)
        // mboundView2 on this binding holds the included layout's views, which the assertions
        // read.
        return holder.binding as RowPendingOrderBindingImpl
    }

    @Test
    fun aPendingOrderShowsItsSideTypeSymbolVolumeAndPrice() {
        val buyLimit = row(type = 2, stopLoss = 1.07).mboundView2
        assertEquals("Buy", buyLimit.statusText.text.toString())
        assertEquals("Limit", buyLimit.limitText.text.toString())
        // The volume of 0.1 shows with two decimals as 0.10, and the open price of 1.08 at the
        // symbol's 5 digits as 1.08000.
        assertEquals("EURUSD 0.10 Open price 1.08000", buyLimit.titleText.text.toString())
        // Its stop loss is shown (a price row), it has no take profit.
        assertEquals(View.VISIBLE, buyLimit.priceText.visibility)
        // No take profit was written, so the field holds its protobuf default of 0.0 and the
        // subtitle stays hidden.
        assertEquals(View.GONE, buyLimit.subtitleText.visibility)

        // Type 5 reads as Sell and Stop; its stop loss of 0.0 hides the price row.
        val sellStop = row(type = 5, stopLoss = 0.0).mboundView2
        assertEquals("Sell", sellStop.statusText.text.toString())
        assertEquals("Stop", sellStop.limitText.text.toString())
        // The price row is shown only when a stop loss is set, as in the buy-limit case above.
        assertEquals(View.GONE, sellStop.priceText.visibility)
    }
}
