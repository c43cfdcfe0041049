/*
 * Lets the user close one open order against a single opposite order of the same symbol. initData
 * takes the activity-scoped OrderScreenVM and OrderHeaderViewModel, usually an activity-scoped
 * TraderViewModel, and a fragment-scoped CloseByViewModel. It also registers observers that feed
 * opposite orders, symbol updates and connection state into that model. setupViews then binds
 * these models and this fragment as presenter, so initData must run first or the lateinit fields
 * throw. Row taps go to onCloseByOrderSelected, which keeps at most one selection, and
 * onCloseByClick sends the close-by request and finishes the activity on success.
 */
package com.xm.webapp.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.xm.contract.feature_orders.helpers.OrderHelper
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.logger.BugTracker
import com.xm.webTrader.WebSocketState
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webapp.BR
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.databinding.FragmentCloseByOrderBinding
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.ui.models.holders.CloseByOrderUiModel
import com.xm.webapp.ui.presenters.CloseByPresenter
import com.xm.webapp.ui.viewmodels.CloseByViewModel
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel
import com.xm.webapp.ui.viewmodels.OrderScreenVM
import com.xm.webapp.ui.viewmodels.TraderViewModel
import com.xm.webapp.utils.CommonUtils
import com.xm.webtraderutils.helpers.ExceptionHelper
import com.xm.webtraderutils.helpers.TextUtils
import com.xm.webtraderutils.models.external.exception.GeneralException
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableCompletableObserver

@AndroidEntryPoint
class CloseByOrderFragment : Hilt_CloseByOrderFragment<FragmentCloseByOrderBinding>(), CloseByPresenter {

    /**
     * Shared with the activity; emitConfirmed and emitRejected bracket the close-by request sent
     * from onCloseByClick.
     */
    lateinit var orderScreenVM: OrderScreenVM
    lateinit var traderViewModel: TraderViewModel
    lateinit var closeByViewModel: CloseByViewModel
    lateinit var orderHeaderViewModel: OrderHeaderViewModel
    /**
     * Filled from the arguments in onCreate; initData reads the same argument again into its own
     * local value.
     */
    @JvmField
    var orderId: String? = null

    public override fun getScreenTag() = BugTracker.ScreenTag.ORDERS_DETAILS_CLOSEBY

    override fun setupViews(view: View) {
        binding.setVariable(BR.trader, traderViewModel)
        binding.setVariable(BR.headerValue, orderHeaderViewModel)
        binding.setVariable(BR.value, closeByViewModel)
        binding.setVariable(BR.presenter, this)
        binding.executePendingBindings()
    }

    override fun initData() {
        // Activity scoped, so other fragments of the same activity share this instance.
        // OrderScreen creates it (with its order id) before its pages; this only looks it up.
        orderScreenVM = ViewModelProvider(requireActivity()).get(OrderScreenVM::class.java)
        closeByViewModel = ViewModelProvider(this).get(CloseByViewModel::class.java)
        orderHeaderViewModel = ViewModelProvider(requireActivity()).get(OrderHeaderViewModel::class.java)
        if (activity != null) {
            traderViewModel = ViewModelProvider(requireActivity()).get(TraderViewModel::class.java)
        } else {
            traderViewModel = ViewModelProvider(this).get(TraderViewModel::class.java)
        }
        closeByViewModel.presenter = this
        if (arguments != null) {
            val orderId = arguments!!.getString(OrderScreen.ARG_ORDER_ID)
            // Initialised before the observers below are registered, and they read
            // model.symbolName and model.isBuyOrder when they filter.
            closeByViewModel.initializeViewModel(orderId)
        }
        symbolsRepository.symbolsLiveData.observe(this, symbolModelObserver)
        ordersRepository.openOrdersData.observe(this,
                Observer<NetworkResource<List<OrderModel.OpenOrder>>> { resource ->
                    if (resource == null) {
                        return@Observer
                    }
                    val status = resource.status
                    // Loading and error updates are skipped, so the rows from the last successful
                    // list stay shown.
                    if (status == NetworkResource.Status.LOADING || status == NetworkResource.Status.ERROR) {
                        return@Observer
                    }
                    val openOrders = resource.data ?: return@Observer
                    val model = closeByViewModel
                    // only orders of the same symbol in the opposite direction can close this one
                    val oppositeOrders = ArrayList<OrderModel>()
                    for (order in openOrders) {
                        // Example: when the order being closed is a buy on EURUSD, only EURUSD
                        // orders whose type isBuyCommand reports as not buy are kept.
                        if (order.symbolName == model.symbolName && OrderHelper.isBuyCommand(order.orderType) != model.isBuyOrder) {
                            oppositeOrders.add(order)
                        }
                    }
                    // The full open order list is authoritative, so no match clears the shown
                    // orders (an empty list leaves the adapter without rows).
                    model.updateOrders(oppositeOrders, true)
                })
        // Partial updates use the same symbol and direction filter but pass false to updateOrders.
        // A batch with no matching order makes no call at all, so this path never clears the shown
        // rows.
        ordersRepository.updatedOrders.observe(this,
                Observer<List<OrderModel>> { orderModelList ->
                    if (orderModelList == null) {
                        return@Observer
                    }
                    val model = closeByViewModel
                    val oppositeOrders = ArrayList<OrderModel>()
                    for (order in orderModelList) {
                        if (order.symbolName == model.symbolName && OrderHelper.isBuyCommand(order.orderType) != model.isBuyOrder) {
                            oppositeOrders.add(order)
                        }
                    }
                    if (oppositeOrders.isNotEmpty()) {
                        model.updateOrders(oppositeOrders, false)
                    }
                })
        // Tied to the view lifecycle, unlike the repository observers above, which follow the
        // fragment.
        // A connection change re-reads the held symbol's market status for the button; only a
        // connected socket lets it enable.
        webTrader.connectionStateLiveData.observe(viewLifecycleOwner) {
            val model = closeByViewModel
            model.emptyStateEnabled = it == WebSocketState.CONNECTED
            // The symbol is looked up again by name on every state change; a null symbol name
            // passes null to showSymbolMessage.
            model.showSymbolMessage(model.symbolName?.let { name -> model.symbolsRepository.getSymbolModel(name) })
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (arguments != null) {
            orderId = arguments!!.getString(OrderScreen.ARG_ORDER_ID)
        }
    }

    /**
     * Works as a single-choice toggle. With nothing selected, the tapped row is selected; tapping
     * the selected row clears it; tapping another row deselects and removes the first entry before
     * selecting the new one. Afterwards the symbol message is refreshed from the repository using
     * the model's symbol name.
     */
    override fun onCloseByOrderSelected(closeBy: CloseByOrderUiModel) {
        BugTracker.getInstance().logToCrashlytics(0, "CloseByOrderFragment", "onClickOrder")
        val model = closeByViewModel
        val orders = model.selectedOrders
        // a single order can be selected at a time
        if (orders.isEmpty()) {
            closeBy.setSelected(true)
            orders.add(closeBy)
        } else if (orders.contains(closeBy)) {
            closeBy.setSelected(false)
            orders.remove(closeBy)
        } else {
            // Only index 0 is replaced, because the branches here keep the list at one entry at
            // most.
            val previous = model.selectedOrders[0]
            if (previous != null) {
                previous.setSelected(false)
                orders.remove(previous)
            }
            closeBy.setSelected(true)
            orders.add(closeBy)
        }
        val symbolModel = model.symbolName?.let { model.symbolsRepository?.getSymbolModel(it) }
        model.showSymbolMessage(symbolModel)
    }

    /**
     * Runs only when the view model is initialised, the first selected row has a non-empty trade
     * id and the model's subtitle is non-empty. The subtitle is the key into
     * ordersRepository.openOrders for the order being closed; if no order is found, an error sheet
     * is shown and nothing is sent. Otherwise emitConfirmed is called, ordersRepository.closeBy
     * runs with the selected trade id, and the result is observed on the main thread.
     */
    override fun onCloseByClick() {
        BugTracker.getInstance().logToCrashlytics(0, "CloseByOrderFragment", "onCloseByOrder")
        if (::closeByViewModel.isInitialized) {
            val closeBy = closeByViewModel.selectedOrders.getOrNull(0)
            if (!TextUtils.isEmpty(closeBy?.tradeId) && !TextUtils.isEmpty(closeByViewModel.subtitle)) {
                //find order
                val orderToClose = ordersRepository.openOrders[closeByViewModel.subtitle!!] as OrderModel.OpenOrder?
                if (orderToClose == null) {
                    BottomSheetMessagesProvider.showError(if (isAdded) childFragmentManager else null, context, GeneralException("errors.symbols.tradeNotFound", "errors.symbols.tradeNotFound"))
                    return
                }
                orderScreenVM.emitConfirmed()
                val byOrderId = closeByViewModel.selectedOrders.getOrNull(0)?.tradeId
                // Both callbacks call emitRejected on OrderScreenVM first; success then finishes
                // the hosting activity, and failure shows the error mapped by ExceptionHelper.
                val observer = object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        orderScreenVM.emitRejected()
                        val activity = activity
                        // Finishing is skipped for a missing, finishing or destroyed activity;
                        // that case is only logged with level 2.
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            activity.finish()
                            return
                        }
                        BugTracker.getInstance().logWithTag(2, "CloseByOrderFragment", "onCloseByOrder - activity is not in a valid state")
                    }

                    override fun onError(error: Throwable) {
                        orderScreenVM.emitRejected()
                        BottomSheetMessagesProvider.showError(
                                if (isAdded) childFragmentManager else null,
                                context,
                                ExceptionHelper.handleException(error)
                        )
                    }
                }
                ordersRepository.closeBy(orderToClose, byOrderId!!)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
                // Added to the fragment's disposables so this request's observer is disposed along
                // with the other subscriptions held there.
                disposables.add(observer)
            }
        }
    }

    /**
     * Only updates for the symbol held by the trader view model are applied, and each refreshes
     * the trader bindings and the close-by symbol message. It is held as a property so initData
     * passes this same observer instance to observe.
     */
    private val symbolModelObserver: Observer<SymbolModel> = Observer { symbolModel ->
        if (symbolModel == null) {
            return@Observer
        }
        if (symbolModel.getSymbolName() == traderViewModel.symbolName) {
            traderViewModel.updateSymbol(symbolModel)
            traderViewModel.refreshBindings()
            closeByViewModel.showSymbolMessage(symbolModel)
        }
    }
}
