package com.xm.webapp.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.trading.core.ui.databinding.BindableText
import com.xm.logger.BugTracker
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.helpers.ExceptionHelper
import com.xm.webapp.ui.adapter.OrderFragmentAdapter
import com.xm.webapp.ui.presenters.MakeOrderPresenter
import com.xm.webapp.ui.presenters.SymbolTraderPresenter
import com.xm.webapp.ui.uimodels.MakeOrderUiModel
import com.xm.webapp.ui.viewmodels.OrderScreenVM
import com.xm.webapp.ui.viewmodels.OrderViewModel
import com.xm.webapp.ui.viewmodels.TraderViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The order ticket of OrderScreen: a new market (page 0) or pending (page 1) order of the screen's
 * symbol, or the edit of a held pending order. The rows (price, volume, stop loss, take profit,
 * confirmation) are OrderFragmentAdapter's, built from their labels; the edited values come back
 * through [MakeOrderPresenter] and the order is sent with OrdersRepository.placeOrder.
 */
@AndroidEntryPoint
class OrderFragmentV2 : Hilt_OrderFragmentV2<ViewDataBinding>(), MakeOrderPresenter, SymbolTraderPresenter {

    private lateinit var orderViewModel: OrderViewModel
    private lateinit var traderViewModel: TraderViewModel
    private lateinit var orderScreenViewModel: OrderScreenVM

    private var orderId: String? = null
    private var orderType = 0
    private var command = 0
    private var quantity = NOT_SET
    private var price = NOT_SET
    private var takeProfit = NOT_SET
    private var stopLoss = NOT_SET

    /** Guards against a second submit while placeOrder runs; cleared on success and on error. */
    private val submitting = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderId = it.getString(OrderScreen.ARG_ORDER_ID)
            orderType = it.getInt(OrderScreen.ARG_ORDER_TYPE)
            command = it.getInt(OrderScreen.ARG_ORDER_COMMAND)
            quantity = it.getDouble(OrderScreen.ARG_ORDER_QUANTITY, NOT_SET)
            price = it.getDouble(OrderScreen.ARG_ORDER_PRICE, NOT_SET)
            takeProfit = it.getDouble(OrderScreen.ARG_ORDER_TAKE_PROFIT, NOT_SET)
            stopLoss = it.getDouble(OrderScreen.ARG_ORDER_STOP_LOSS, NOT_SET)
        }
    }

    /** A held pending order is edited in its own layout, which includes the order ticket. */
    override fun getLayoutId(): Int =
        if (orderId.isNullOrEmpty()) R.layout.fragment_order_fragment_v2
        else R.layout.fragment_edit_order_pending_fragment_v2

    override fun getScreenTag(): BugTracker.ScreenTag = BugTracker.ScreenTag.ORDERS

    override fun initData() {
        // The screen's models are shared by its pages; OrderScreen creates them before the pager.
        orderScreenViewModel = ViewModelProvider(requireActivity()).get(OrderScreenVM::class.java)
        traderViewModel = ViewModelProvider(requireActivity()).get(TraderViewModel::class.java)
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)

        val order = createOrder()
        if (order == null) {
            val bottomSheet = BottomSheetMessagesProvider.create(
                ExceptionHelper.getErrorMessage(activity, "errors.symbols.tradeNotFound"), null
            )
            // Nothing to trade: closing the message leaves the screen.
            bottomSheet.pendingAction = Runnable { finishActivity() }
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
            return
        }
        orderViewModel.symbolName = order.symbol.symbolName
        orderViewModel.orderRef = orderId
        orderViewModel.makeOrderUi = MakeOrderUiModel().apply {
            orderModel = order
            adapter = OrderFragmentAdapter(
                this@OrderFragmentV2, requireActivity().application, labels(order), order,
                symbolsRepository, sharedPreference, userManager.loggedInUserModel?.currency
            )
        }
        orderViewModel.notifyPropertyChanged(BR.xmAdapter)

        // Prices move the order's calculated values and the trader's quotes.
        symbolsRepository.symbolsLiveData.observe(viewLifecycleOwner) { symbol ->
            if (symbol != null && symbol.symbolName == orderViewModel.symbolName) {
                orderViewModel.orderModel?.updateSymbol(symbol)
                traderViewModel.updateSymbol(symbol)
                orderViewModel.refreshAdapter()
            }
        }
    }

    override fun setupViews(view: View) {
        binding.setVariable(BR.value, orderViewModel)
        binding.setVariable(BR.trader, traderViewModel)
        binding.setVariable(BR.presenter, this)
    }

    /** The held pending order, or a new one of the screen's symbol with the preset values. */
    private fun createOrder(): StructureOrderModel? {
        if (!orderId.isNullOrEmpty()) {
            val held = ordersRepository.getOrder(orderId) ?: return null
            return StructureOrderModel(held, symbolsRepository, ordersRepository.intermediateSymbols(held.symbolModel))
        }
        val symbolName = requireActivity().intent.getStringExtra(OrderScreen.ARG_SYMBOL_NAME) ?: return null
        val symbol = symbolsRepository.getSymbolModel(symbolName) ?: return null
        val intermediateSymbols = ordersRepository.intermediateSymbols(symbol)
        val currencyAccuracy = ordersRepository.accountDigits()
        val order = if (isGiven(price)) {
            StructureOrderModel(
                symbol, symbolsRepository, intermediateSymbols,
                takeProfit.takeIf(::isGiven) ?: 0.0, stopLoss.takeIf(::isGiven) ?: 0.0, price, currencyAccuracy
            )
        } else {
            StructureOrderModel(symbol, symbolsRepository, intermediateSymbols, currencyAccuracy)
        }
        order.setOrderType(orderType)
        order.setCommand(command)
        if (isGiven(quantity)) {
            order.setQuantity(quantity)
        } else {
            order.setQuantity(order.minVolume)
        }
        return order
    }

    /**
     * The rows of the ticket: a pending order has a price to set, a market order takes the quote.
     * The model's isPendingOrder is its market test (true for order type 0), as PriceUiModel,
     * StopLossTakeProfitUiModel and OrderFragmentAdapter read it.
     */
    private fun labels(order: StructureOrderModel): ArrayList<BindableText> {
        val labels = ArrayList<BindableText>()
        if (!order.isPendingOrder) {
            labels.add(BindableText.ofResource(if (order.isNewOrder) R.string.order_ticket_price else R.string.order_ticket_open_price))
        }
        labels.add(BindableText.ofResource(R.string.order_ticket_volume))
        labels.add(BindableText.ofResource(R.string.order_ticket_stop_loss))
        labels.add(BindableText.ofResource(R.string.order_ticket_take_profit))
        labels.add(BindableText.ofResource(R.string.order_ticket_confirm))
        return labels
    }

    /** The volume row's value, set by the user: a market order's confirm may now be enabled (OrderFragmentAdapter.confirmPending). */
    override fun setVolume(volume: Double) {
        orderViewModel.orderModel?.let {
            it.setQuantity(volume)
            orderViewModel.adapter?.confirmPending = true
            orderViewModel.refreshAdapter()
        }
    }

    override fun setPrice(price: Double) {
        orderViewModel.orderModel?.let {
            it.setSelectedPrice(price)
            orderViewModel.refreshAdapter()
        }
    }

    override fun setStopLoss(stopLoss: Double) {
        orderViewModel.orderModel?.let {
            it.setSelectedStopLoss(stopLoss)
            orderViewModel.refreshAdapter()
        }
    }

    override fun setTakeProfit(takeProfit: Double) {
        orderViewModel.orderModel?.let {
            it.setSelectedTakeProfit(takeProfit)
            orderViewModel.refreshAdapter()
        }
    }

    /** The trader's sell side (its right separator; TraderViewVM sells on it too). */
    override fun onPlaceOrder() = selectSide(buy = false)

    /** The trader's buy side. */
    override fun onCancel() = selectSide(buy = true)

    /**
     * Commands come in buy/sell pairs (0/1 market, 2/3 limit, 4/5 stop): the kind stays, the side
     * switches; OrderViewModel.changeOrderType resets stop loss and take profit on a change.
     */
    private fun selectSide(buy: Boolean) {
        val order = orderViewModel.orderModel ?: return
        val kind = order.command - order.command % 2
        orderViewModel.changeOrderType(if (buy) kind else kind + 1)
    }

    /** A stop loss / take profit row was switched on or off: its value is in; refresh the rows. */
    override fun onCancelOrder() {
        orderViewModel.refreshAdapter()
    }

    override fun onSubmitOrder() {
        val order = orderViewModel.orderModel ?: return
        // A tap while a submit is still running does nothing.
        if (!submitting.compareAndSet(false, true)) {
            return
        }
        orderScreenViewModel.emitConfirmed()
        val observer = object : DisposableCompletableObserver() {
            override fun onComplete() {
                submitting.set(false)
                val sheet = BottomSheetMessagesProvider.createWithImage(
                    getString(R.string.order_confirmation_order_successfully_set), R.drawable.round_green_check, null, null
                )
                sheet.pendingAction = Runnable { finishActivity() }
                sheet.show(childFragmentManager, "new_order")
            }

            override fun onError(error: Throwable) {
                submitting.set(false)
                orderScreenViewModel.emitRejected()
                (activity as? XmActivity)?.handleException(
                    com.xm.webtraderutils.helpers.ExceptionHelper.handleException(error)
                )
            }
        }
        ordersRepository.placeOrder(order).subscribe(observer)
        disposables.add(observer)
    }

    private fun finishActivity() {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
    }

    companion object {
        /** OrderScreen's "not given" price extras (its quantity's is Integer.MIN_VALUE). */
        private const val NOT_SET = Double.MIN_VALUE

        private fun isGiven(value: Double): Boolean = value > 0 && value != NOT_SET

        /**
         * The page's arguments: the held order's id (null for a new order), the order type (0
         * market, 1 pending), the command, and the preset volume, price, take profit and stop loss
         * (null or not positive: not given).
         */
        @JvmStatic
        fun createArguments(
            orderId: String?, orderType: Int, command: Int, quantity: Double,
            price: Double?, takeProfit: Double?, stopLoss: Double?,
        ): Bundle = Bundle().apply {
            putString(OrderScreen.ARG_ORDER_ID, orderId)
            putInt(OrderScreen.ARG_ORDER_TYPE, orderType)
            putInt(OrderScreen.ARG_ORDER_COMMAND, command)
            putDouble(OrderScreen.ARG_ORDER_QUANTITY, quantity)
            price?.let { putDouble(OrderScreen.ARG_ORDER_PRICE, it) }
            takeProfit?.let { putDouble(OrderScreen.ARG_ORDER_TAKE_PROFIT, it) }
            stopLoss?.let { putDouble(OrderScreen.ARG_ORDER_STOP_LOSS, it) }
        }
    }
}
