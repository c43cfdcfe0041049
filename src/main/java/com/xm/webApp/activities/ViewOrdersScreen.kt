/*
 * Shows either open orders (intent type 0, also the default) or pending orders (any other type)
 * and lets the user close one. onCreate builds the view model for that type, makes this screen its
 * presenter, then observes the repository: the full list for the type sets the flipper state and
 * the adapter, updatedOrders merges changes of the same type, and totalProfit fills the summary
 * and its style. onOrderClick checks the order and its symbol, then hands a close-order runnable
 * to a dialog; the close call's subscription joins disposables, and alertDialog holds the one
 * dialog on screen.
 */
package com.xm.webapp.activities

import android.os.Bundle
import android.util.Log
import android.view.Menu
import androidx.drawerlayout.widget.DrawerLayout
import com.xm.contract.feature_orders.helpers.OrderHelper
import com.xm.feature.in_app_review.InAppReviewManager
import com.xm.logger.BugTracker
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.createActivityViewModel
import com.xm.webapp.managers.GlobalMethods
import com.xm.webapp.fragment.AccountInfoFragment
import com.xm.webapp.models.ErrorMessage
import com.xm.webapp.ui.models.OrderUiModel
import com.xm.webapp.ui.presenters.OrderPresenter
import com.xm.webapp.ui.uimodels.EmptyStateUM
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel
import com.xm.webapp.utils.CommonUtils
import com.xm.webapp.utils.views.NumberUi
import com.xm.webapp.views.custom.XmStateViewFlipper
import com.xm.webtraderutils.helpers.ExceptionHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class ViewOrdersScreen : Hilt_ViewOrdersScreen(), OrderPresenter {

	override val screenName: String
		get() = "orders_list_full_screen"

	private lateinit var viewModel: ViewOrdersScreenViewModel
	private lateinit var statusFlipper: XmStateViewFlipper

	@Inject
	lateinit var reviewManager: InAppReviewManager

	override val layoutId: Int
		get() = R.layout.activity_view_orders_screen

	override val screenTag: BugTracker.ScreenTag
		get() = BugTracker.ScreenTag.ORDERS

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Returning here leaves viewModel and statusFlipper uninitialized, so nothing below may
		// run in that case.
		if (!canHandleActivity(this)) return

		// A missing extra reads as 0, which selects the open orders branch.
		val orderType = intent.getIntExtra(ORDER_TYPE_EXTRA, 0)
		viewModel = (createActivityViewModel<ViewOrdersScreenViewModel.Factory>(ViewOrdersScreenViewModel::class.java) {
			it.create(orderType)
		} as ViewOrdersScreenViewModel).apply {
			// Notifying BR.presenter makes the binding pick up this screen as the click handler.
			presenter = this@ViewOrdersScreen
			notifyPropertyChanged(BR.presenter)
		}
		statusFlipper = findViewById(R.id.orders_status)

		if (orderType == 0) {
			// The status maps to a flipper state: LOADING gives 100, ERROR or null data gives 400,
			// an empty list gives 300 and any other list gives 200.
			ordersRepository.openOrdersData.observe(this) {
				if (it != null) {
					if (it.status == NetworkResource.Status.LOADING) {
						statusFlipper.setState(100)
					} else {
						val data = it.data
						if (it.status == NetworkResource.Status.ERROR || data == null) {
							statusFlipper.setState(400)
						} else {
							if (data.isEmpty()) {
								viewModel.adapter = null
								viewModel.notifyPropertyChanged(BR.xmAdapter)
							} else {
								val orders: MutableList<OrderModel> = ArrayList()
								orders.addAll(data)
								// True is passed here, where the whole list arrives, and false for
								// the filtered updates below.
								viewModel.addOrders(ArrayList(orders), true)
							}
							// Data is non-null here, so this test matches data.isEmpty() above: an
							// empty list clears the adapter and shows state 300.
							if (CommonUtils.isNullOrEmpty(data)) {
								statusFlipper.setState(300)
							} else {
								statusFlipper.setState(200)
							}
						}
					}
				}
			}
		} else {
			// Same status-to-state mapping as the open orders branch, fed by pendingOrdersData.
			ordersRepository.pendingOrdersData.observe(this) {
				if (it != null) {
					if (it.status == NetworkResource.Status.LOADING) {
						statusFlipper.setState(100)
					} else {
						val data = it.data
						if (it.status == NetworkResource.Status.ERROR || data == null) {
							statusFlipper.setState(400)
						} else {
							if (data.isEmpty()) {
								viewModel.adapter = null
								viewModel.notifyPropertyChanged(BR.xmAdapter)
							} else {
								val orders: MutableList<OrderModel> = ArrayList()
								orders.addAll(data)
								viewModel.addOrders(ArrayList(orders), true)
							}
							if (CommonUtils.isNullOrEmpty(data)) {
								statusFlipper.setState(300)
							} else {
								statusFlipper.setState(200)
							}
						}
					}
				}
			}
		}

		ordersRepository.updatedOrders.observe(this) {
			if (it != null) {
				// Open orders count as type 0, every other order as type 1.
				val newOrders = it.filter { order ->
					(if (order !is OrderModel.OpenOrder) 1 else 0) == viewModel.type
				}
				// When viewModel.type is 0, only OpenOrder items are kept; if none match,
				// addOrders is not called.
				if (newOrders.isNotEmpty()) {
					viewModel.addOrders(ArrayList(newOrders), false)
				}
			}
		}

		ordersRepository.totalProfit.observe(this) {
			if (it != null) {
				val doubleProfit = it
				// The profit is formatted in the currency of viewModel.accountId.
				val numberUi = NumberUi.ofCurrency(viewModel.accountId, doubleProfit)
				numberUi.setFractionDigits(2, 2)
				viewModel.summary = numberUi.getFormattedText()
				viewModel.notifyPropertyChanged(BR.profit)
				// For example, -12.5 sets orderStatus 3, 0.0 sets 1 and any positive value sets 2;
				// BR.profitStyle is notified only after the status is set, so the binding reads
				// the new one.
				when {
					doubleProfit == 0.0 -> {
						viewModel.orderStatus = 1
					}
					doubleProfit < 0.0 -> {
						viewModel.orderStatus = 3
					}
					else -> {
						viewModel.orderStatus = 2
					}
				}
				viewModel.notifyPropertyChanged(BR.profitStyle)
			}
		}

		// Price updates (the open positions' P/L moves with them) are observed only when OrderHelper
		// reports that the type is not a sell command (type 0: open positions).
		if (OrderHelper.isNotSellCommand(orderType)) {
			symbolsRepository.symbolsLiveData.observe(this, viewModel::onTradingUpdate)
		}

		eventsHandler.init(ordersRepository, lifecycle, this, reviewManager)

		setDrawerLayout( findViewById<DrawerLayout?>( R.id.drawerLayout_viewOrders ) )

		// Set the title of the header.
		if (viewModel.type == 1) {
			title = getString(R.string.pending_orders)
			// The empty-state message matches the title chosen for the list type.
			binding?.setVariable(BR.empty, EmptyStateUM(
				R.drawable.icon_open_orders,
				getString(R.string.no_pending_order_to_display))
			)
		} else {
			title = getString(R.string.open_orders)
			binding?.setVariable(BR.empty, EmptyStateUM(
				R.drawable.icon_open_orders,
				getString(R.string.no_open_order_to_display))
			)
		}

		binding?.setVariable(BR.value, viewModel)
		// Applies the bound variables now instead of waiting for the next frame.
		binding?.executePendingBindings()

		// Add account summary.
		val fragment = AccountInfoFragment()
		GlobalMethods.showFragment(supportFragmentManager, fragment,
			R.id.account_info, false, false)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val inflater = menuInflater
		inflater.inflate(R.menu.drawer_menu, menu)
		return true
	}
	override fun onOrderCancel(model: OrderUiModel) {
		BugTracker.getInstance().logToCrashlytics(0, SCREEN_TAG, "onClickOrder")

		// Int.MIN_VALUE is passed as the second argument of openOrderScreen, with the tapped
		// model.
		router.openOrderScreen(this, Int.MIN_VALUE, model)
	}

	override fun onOrderClick(model: OrderUiModel) {
		BugTracker.getInstance().logToCrashlytics(0, SCREEN_TAG, "onCloseOrder")

		// Get the open order that matches param details.
		val orderModel = ordersRepository.getOrderById(model.orderId)
		// Each lookup that finds nothing logs and stops, so no dialog is shown.
		if (orderModel == null) {
			BugTracker.getInstance().logWithTag(Log.DEBUG, SCREEN_TAG, "onCloseOrder - orderModel was null")
			return
		}

		// Get the symbol that matches.
		val symbolInfoModel = symbolsRepository.getSymbolInfo(orderModel.symbolName)
		if (symbolInfoModel == null) {
			BugTracker.getInstance().logWithTag(1, SCREEN_TAG, "onCloseOrder - symbolInfoModel was null")
			return
		}

		// Check if the symbol is tradable. If not, signal user.
		if (!symbolInfoModel.isTradable()) {
			val message = ErrorMessage.create(this, symbolInfoModel)
			// When create returns null, nothing is posted, but the method still returns without
			// closing.
			if (message != null) {
				EventBus.getDefault().post(message)
			}
			return
		}

		// The symbol is tradable.
		val runner = Runnable {
			val observer = object : DisposableCompletableObserver() {
				override fun onComplete() { }
				// A failed close is converted by ExceptionHelper and passed to handleException;
				// completion needs no action.
				override fun onError(t: Throwable) {
					handleException(ExceptionHelper.handleException(t))
				}
			}
			// doOnSubscribe turns loading on when the close call starts, and doFinally turns it
			// off after completion, error or disposal; observeOn moves the observer callbacks to
			// the main thread.
			ordersRepository.closeOrderCompletable(orderModel)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe {
					setLoading(true)
				}
				.doFinally {
					setLoading(false)
				}
				.subscribe(observer)
			// Adding the observer lets it be disposed together with the other subscriptions in
			// disposables.
			disposables.add(observer)
		}

		val dialog = dialogManager.createInfoDialog(this, orderModel.orderId, runner)
		val previousDialog = alertDialog
		// Dismissing a dialog still showing before replacing alertDialog keeps a single dialog on
		// screen.
		if (previousDialog != null && previousDialog.isShowing) {
			previousDialog.dismiss()
		}
		alertDialog = dialog
		dialog?.show()
	}

	companion object {
		const val SCREEN_TAG = "ViewOrdersScreen"
		/**
		 * The key reads "ViewOrdersScreen.order.type"; callers must put the type under this key.
		 */
		val ORDER_TYPE_EXTRA = SCREEN_TAG + ".order.type"
	}
}
