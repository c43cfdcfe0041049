package com.xm.webapp.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.BackendJobTest
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.ui.viewmodels.AccountInfoVM
import com.xm.webapp.utils.views.NumberUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account summary over the orders list (AccountInfoFragment: fragment_account_info with its
 * AccountInfoVM under 227, compact amounts) for a user logged in to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class FragmentAccountInfoBindingTest : BackendJobTest() {

    @Test
    fun theSummaryShowsTheAccountsBalanceAndTheOpenPositionsProfit() {
        val user = backend.store.addUser("summary@example.com", "Secret-1", balance = 2_500.0)
        AppAgainstBackend.emailLogin("summary@example.com", "Secret-1").getOrThrow()
        idleUntil { backend.sockets.any { it.session.account === user.defaultAccount } }
        val userManager = app.appComponent.userManager
        val orders = app.appComponent.ordersRepository
        // AccountInfoFragment's view model, with the @Currency value as AccountHistoryModule provides it.
        val viewModel = AccountInfoVM(app, userManager, orders, userManager.loggedInUserModel?.currency.orEmpty(), true)
        val binding = DataBindingUtil.inflate<FragmentAccountInfoBinding>(
            LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_XmWebTrader_XmActivity)),
            R.layout.fragment_account_info, null, false)
        binding.setVariable(227, viewModel)
        idleUntil { viewModel.balanceText.get() != null && viewModel.accountTypeText.get() != null }
        binding.executePendingBindings()

        // 2,500.00 in the compact form; no margin used, so no margin level (its placeholder).
        assertEquals("$2.5K", binding.accountBalanceText.text.toString())
        assertEquals("$2.5K", binding.accountEquityText.text.toString())
        assertEquals("$2.5K", binding.accountPlText.text.toString()) // free margin
        assertEquals("$0.00", binding.accountPnlText.text.toString())
        assertEquals(app.getString(R.string.binding_margin_level_empty), binding.accountMarginLevelText.text.toString())
        assertEquals("Standard", binding.accountTypeText.text.toString())

        // A position opens: the summary's floating P/L is the open positions' total profit.
        val eurusd = app.appComponent.symbolsRepository.getSymbolModel("EURUSD")!!
        await(orders.createOrder(StructureOrderModel(eurusd, 0, 0.1))).getOrThrow()
        idleUntil { orders.openOrdersData.value?.data?.isNotEmpty() == true && orders.totalProfit.value != null }
        binding.executePendingBindings()
        val profit = NumberUi.ofCurrency("USD", orders.totalProfit.value!!).apply { setFractionDigits(2, 2) }
        assertEquals(profit.getStyledAmount(true).toString(), binding.accountPnlText.text.toString())
    }
}
