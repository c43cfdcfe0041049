/*
 * Follows an order from login to a rendered row. The test adds a user to the backend from
 * BackendJobTest, logs the app in, waits for the account's socket, places an order of 0.1 on
 * EURUSD and waits for the repository to list it. It passes those open orders to
 * ViewOrdersScreenViewModel.addOrders, creates and binds the first row through the view model's
 * adapter, and reads the bound views. Clicking the row's icon must reach the presenter's
 * onOrderClick.
 */
package com.xm.webapp.ui.viewmodels

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.BackendJobTest
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.RowOpenOrderBindingImpl
import com.xm.webapp.ui.holders.XmViewHolder
import com.xm.webapp.ui.models.OrderUiModel
import com.xm.webapp.ui.presenters.OrderPresenter
import com.xm.webapp.utils.views.NumberUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An open position's row in the orders list: a market order placed through the app against the
 * backend stand-in, listed by ViewOrdersScreenViewModel.addOrders as ViewOrdersScreen hands it the
 * repository's open orders, and shown by its OrderAdapterV2 row (row_open_order).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ViewOrdersScreenViewModelTest : BackendJobTest() {

    @Test
    fun anOpenPositionShowsItsSideSymbolVolumeAndProfitAndItsCloseButtonAsksToCloseIt() {
        val user = backend.store.addUser("rows@example.com", "Secret-1")
        AppAgainstBackend.emailLogin("rows@example.com", "Secret-1").getOrThrow()
        // The order is placed only once a backend socket session is bound to the user's default
        // account, compared by identity with ===.
        idleUntil { backend.sockets.any { it.session.account === user.defaultAccount } }
        val orders = app.appComponent.ordersRepository
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        // await blocks until creation finishes, and getOrThrow fails the test on an error result.
        await(orders.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        // The open orders list updates apart from the create call, so the test idles until its
        // data is non-empty.
        idleUntil { orders.openOrdersData.value?.data?.isNotEmpty() == true }
        val open = orders.openOrdersData.value!!.data!!

        val closing = mutableListOf<OrderUiModel>()
        // The presenter records every order whose row is clicked and ignores cancel. It is set
        // inside apply before addOrders runs.
        val viewModel = ViewOrdersScreenViewModel(app, "USD", app.appComponent.xmSharedPreference, orders, 0).apply {
            presenter = object : OrderPresenter {
                override fun onOrderCancel(orderUiModel: OrderUiModel) = Unit
                override fun onOrderClick(orderUiModel: OrderUiModel) { closing += orderUiModel }
            }
            addOrders(ArrayList<OrderModel>(open), true)
        }
        val adapter = viewModel.adapter
        // A themed FrameLayout acts as the RecyclerView parent, so the row is inflated under the
        // activity theme rather than the bare application context.
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.Theme_XmWebTrader_XmActivity))
        // View type 0 is passed directly, and position 0 is bound, the only order in the list.
        val holder = adapter.onCreateViewHolder(parent, 0) as XmViewHolder
        adapter.onBindViewHolder(holder, 0)
        val row = (holder.binding as RowOpenOrderBindingImpl).orderBinding
        assertEquals("Buy", row.titleText.text.toString())
        // The expected open price is formatted with five decimals in the US locale, so the decimal
        // separator does not depend on the machine's locale.
        assertEquals("EURUSD 0.10 Open price " + "%.5f".format(java.util.Locale.US, open.single().openPrice), row.amountText.text.toString())
        // The expected profit is built with NumberUi: USD currency, exactly two fraction digits,
        // compared as sign-coloured text.
        val profit = NumberUi.ofCurrency("USD", open.single().getRealizedProfit()).apply { setFractionDigits(2, 2) }
        assertEquals(profit.getSignColoredText().toString(), row.valueText.text.toString())
        // No stop loss or take profit: their lines are hidden.
        assertEquals(View.GONE, row.detailText.visibility)
        assertEquals(View.GONE, row.dateText.visibility)

        // Clicking the icon must call onOrderClick with the model of this one order.
        row.iconView.performClick()
        assertEquals(listOf(open.single().orderId), closing.map { it.orderId })
    }
}
