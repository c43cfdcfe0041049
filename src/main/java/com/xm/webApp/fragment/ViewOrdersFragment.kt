/*
 * Shows the account's open and pending orders, opens other screens on taps, and closes an order
 * after a confirmation dialog. In onViewCreated it observes the repository's orders, total profit,
 * per-order updates and the trader's connection state, feeds the results into the inherited
 * viewModel and picks a state for stateViewFlipper. It then binds viewModel and itself into the
 * layout. actionInProgress and blockingLoader are shared between onOrderClick and the close
 * request it starts, so only one close flow runs at a time and the screen is blocked while the
 * request runs.
 */
package com.xm.webapp.fragment

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.Orders
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.activities.ViewOrdersScreen
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.DialogManager
import com.xm.webapp.models.ErrorMessage
import com.xm.webapp.ui.models.OrderUiModel
import com.xm.webapp.ui.presenters.OrderPresenter
import com.xm.webapp.ui.presenters.OrderScreenPresenter
import com.xm.webapp.ui.uimodels.EmptyStateUM
import com.xm.webapp.utils.CommonUtils
import com.xm.webapp.views.custom.XmStateViewFlipper
import com.xm.webtraderutils.helpers.ExceptionHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ViewOrdersFragment : Hilt_ViewOrdersFragment(), OrderPresenter, OrderScreenPresenter {

    override val defaultTheme: () -> Theme = { Theme.DEFAULT }

    @Inject
    lateinit var activityRouter: ActivityRouter

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var symbolsRepository: SymbolsRepository

    override val backAction = BackAction.Native

    private lateinit var stateViewFlipper: XmStateViewFlipper

    /**
     * Attached in onViewCreated to the activity's content view when it can be found, so during a
     * close request it covers the whole screen rather than only this fragment.
     */
    private val blockingLoader: ViewGroupBlockingLoader = ViewGroupBlockingLoader()

    /**
     * Set on entry to onOrderClick and cleared on each early return there and when the
     * confirmation dialog is dismissed, so taps while a check or dialog is pending are ignored.
     */
    private var actionInProgress: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment does not receive onPrepareOptionsMenu, and the deposit and
        // withdraw items stay visible.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        BugTracker.getInstance().clearScreen(BugTracker.ScreenTag.ORDERS, "ViewOrdersFragment")
        super.onDestroyView()
    }

    override fun onOrderCancel(orderModel: OrderUiModel) {
        BugTracker.getInstance().logToCrashlytics(0, "ViewOrdersFragment", "onClickOrder")
        activityRouter.openOrderScreen(requireActivity(), Int.MIN_VALUE, orderModel)
    }

    override fun onPageSelected(position: Int) {
        BugTracker.getInstance().logToCrashlytics(0, "ViewOrdersFragment", "onClickMore")
        // The tapped position goes to ViewOrdersScreen as ORDER_TYPE_EXTRA, so position 1 opens it
        // with ORDER_TYPE_EXTRA = 1.
        activityRouter.openActivityWithBundle(requireActivity(), ViewOrdersScreen::class.java, Bundle().apply {
            this.putInt(ViewOrdersScreen.ORDER_TYPE_EXTRA, position)
        })
    }

    override fun onOrderClick(orderModel: OrderUiModel?) {
        BugTracker.getInstance().logToCrashlytics(0, "ViewOrdersFragment", "onCloseOrder")
        if (actionInProgress) {
            return
        }
        actionInProgress = true

        if (orderModel == null) {
            BugTracker.getInstance().logWithTag(2, "ViewOrdersFragment", "onCloseOrder - order was null")
            actionInProgress = false
            return
        }
        val order = viewModel.ordersRepository.getOrderById(orderModel.orderId)
        if (order == null) {
            BugTracker.getInstance().logWithTag(2, "ViewOrdersFragment", "onCloseOrder - orderModel was null")
            actionInProgress = false
            return
        }

        val symbolInfoModel = symbolsRepository.getSymbolInfo(orderModel.symbolName)
        if (symbolInfoModel == null) {
            BugTracker.getInstance().logWithTag(1, "ViewOrdersFragment", "onCloseOrder - symbolInfoModel was null")
            actionInProgress = false
            return
        }

        // The tradability check runs only while a context is available. A non-tradable symbol
        // posts its ErrorMessage on the default EventBus, if one could be built, and ends the
        // flow.
        val context = context
        if (context != null && !symbolInfoModel.isTradable()) {
            val message = ErrorMessage.create(context, symbolInfoModel)
            if (message != null) {
                EventBus.getDefault().post(message)
            }
            actionInProgress = false
            return
        }

        // Only handed to the confirmation dialog here. It subscribes to the repository's close
        // request for the looked-up order and adds the subscription to disposables.
        val callback = Runnable {
            viewModel.ordersRepository.closeTradableInstrument(order)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        blockingLoader.show(true, null, null, null)
                    }
                    .doFinally {
                        blockingLoader.show(false, null, null, null)
                    }
                    .subscribeWith(object : DisposableCompletableObserver() {
                        override fun onComplete() {
                        }

                        override fun onError(e: Throwable) {
                            // The child fragment manager is passed only while the fragment is
                            // still added, since the error can arrive after removal. The exception
                            // is converted by ExceptionHelper first.
                            BottomSheetMessagesProvider.showError(if (isAdded) childFragmentManager else null, context, ExceptionHelper.handleException(e))
                        }
                    })
                    .let(disposables::add)
        }
        dialogManager.createInfoDialog(requireContext(), order.orderId, callback)?.apply {
            // Any dismissal clears actionInProgress, whether or not the close was started, so the
            // next tap is accepted again.
            setOnDismissListener { actionInProgress = false }
            show()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_deposit).isVisible = false
        menu.findItem(R.id.menu_withdraw).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        BugTracker.getInstance().setCurrentScreen(BugTracker.ScreenTag.ORDERS, "ViewOrdersFragment")
        viewModel.refreshOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
        if (rootView != null) {
            blockingLoader.attachToParent(viewLifecycleOwner, rootView)
        } else {
            blockingLoader.attachToParent(viewLifecycleOwner, view as ViewGroup)
        }

        // LiveData calls these observers only once the view lifecycle is at least STARTED, which
        // comes after onViewCreated returns. This means stateViewFlipper, assigned further down,
        // is set before any callback uses it.
        viewModel.ordersRepository.ordersMediator.observe(viewLifecycleOwner) { resource: NetworkResource<Orders>? ->
            if (resource == null) {
                return@observe
            }
            // State codes follow the resource. LOADING gives 100, ERROR or missing data gives 400,
            // and both lists null or empty gives 300. Anything else stores both lists and gives
            // 200.
            if (resource.status === NetworkResource.Status.LOADING) {
                stateViewFlipper.setState(100)
                return@observe
            }
            if (resource.status === NetworkResource.Status.ERROR) {
                stateViewFlipper.setState(400)
                return@observe
            }
            val orders = resource.data
            if (orders == null) {
                stateViewFlipper.setState(400)
                return@observe
            }
            val pendingOrdersList = orders.pendingOrders
            val openOrdersList = orders.openOrders
            val openOrdersEmpty = openOrdersList == null || openOrdersList.isEmpty()
            val pendingOrdersEmpty = pendingOrdersList == null || pendingOrdersList.isEmpty()
            // The 300 state is used only when both lists are empty. If one list is empty and the
            // other holds orders, both lists, possibly null, still go to the view model.
            if (openOrdersEmpty && pendingOrdersEmpty) {
                stateViewFlipper.setState(300)
                return@observe
            }

            viewModel.setOpenOrders(openOrdersList)
            viewModel.setPendingOrders(pendingOrdersList)
            stateViewFlipper.setState(200)
        }

        viewModel.ordersRepository.totalProfit.observe(viewLifecycleOwner) { t: Double? ->
            if (t == null) {
                return@observe
            }
            viewModel.setTotalProfit(t)
            // Maps the sign of the profit to a count: 0.0 gives 1, -12.5 gives 3 and 4.2 gives 2.
            // NaN fails both comparisons and gives 2.
            viewModel.setMaxOrders(
                when {
                    t == 0.0 -> 1
                    t < 0 -> 3
                    else -> 2
                }
            )
        }

        viewModel.ordersRepository.updatedOrders.observe(viewLifecycleOwner) { orders: MutableList<OrderModel>? ->
            if (CommonUtils.isNullOrEmpty(orders)) {
                return@observe
            }
            orders?.forEach {
                viewModel.updateOrder(
                    it.orderId,
                    it is OrderModel.OpenOrder,
                    it
                )
            }
        }

        // The web trader's state is its connection: each change re-reads the shown orders from the
        // repository (the trader's own state stream and the VM's handler of it exist nowhere).
        viewModel.trader
            .connectionStateLiveData
            .observe(viewLifecycleOwner) { viewModel.refreshOrders() }

        stateViewFlipper = view.findViewById(R.id.state_view_flipper)
        stateViewFlipper.setState(100)

        binding.apply {
            // The fragment fills both presenter variables because it implements OrderPresenter and
            // OrderScreenPresenter. executePendingBindings applies the variables at once instead
            // of on the next frame.
            setVariable(BR.value, this@ViewOrdersFragment.viewModel)
            setVariable(BR.empty, EmptyStateUM(R.drawable.bg_orders_empty, getString(R.string.orders_empty)))
            setVariable(BR.presenter, this@ViewOrdersFragment)
            setVariable(BR.screenPresenter, this@ViewOrdersFragment)
            executePendingBindings()
        }
    }

}
