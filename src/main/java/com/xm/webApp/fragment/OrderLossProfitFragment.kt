/*
 * Lets the user edit the stop-loss and take-profit of an existing order and send the change.
 * initData finds the order by the id read in onCreate, hands it to OrderLossProfitViewModel, and
 * keeps that view model updated on symbol and connection changes. setupViews needs the view models
 * set by initData. It binds them and this presenter into the layout, then wires hold-to-repeat
 * touch handling on the increase and decrease buttons of both holders. onSubmitOrder places the
 * order one request at a time and reports the outcome to the activity-scoped OrderScreenVM.
 */
package com.xm.webapp.fragment

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.logger.BugTracker
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.createActivityViewModel
import com.xm.webapp.databinding.FragmentLossProfitBinding
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.helpers.ExceptionHelper
import com.xm.webapp.ui.presenters.MakeOrderPresenter
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel
import com.xm.webapp.ui.viewmodels.OrderLossProfitViewModel
import com.xm.webapp.ui.viewmodels.OrderScreenVM
import com.xm.webapp.ui.viewmodels.TraderViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

@AndroidEntryPoint
class OrderLossProfitFragment : Hilt_OrderLossProfitFragment<FragmentLossProfitBinding>(), MakeOrderPresenter {

    /**
     * All four are assigned in initData, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderScreenViewModel: OrderScreenVM
    private lateinit var orderLossProfitViewModel: OrderLossProfitViewModel
    private lateinit var orderHeaderViewModel: OrderHeaderViewModel
    private lateinit var traderViewModel: TraderViewModel

    /**
     * Read from the fragment arguments in onCreate; it stays null when there are no arguments and
     * is passed as is to ordersRepository.getOrder.
     */
    private var orderId: String? = null
    /**
     * Posts the repeat runnables of all four buttons on the looper of the thread that constructs
     * the fragment.
     */
    private val handler = Handler()
    /**
     * Shared by all four repeating buttons: it starts at 150 ms, stepRepeatDelay shortens it on
     * every repeat, and it is reset to 150 on release.
     */
    private val repeatDelay = AtomicInteger(150)
    /**
     * Set while a placeOrder request is running so further submits are ignored; both completion
     * and error clear it.
     */
    private val submitting = AtomicBoolean(false)

    override fun setVolume(volume: Double) {}

    /**
     * Stores the value on the order, then rebuilds the take-profit UI model from the order and
     * refreshes the label; if only the UI model is null, the value is still stored but nothing is
     * refreshed.
     */
    override fun setTakeProfit(takeProfit: Double) {
        val orderLossProfitViewModel = orderLossProfitViewModel
        val orderModel = orderLossProfitViewModel.order

        if (orderModel != null) {
            orderModel.selectedTakeProfit = takeProfit

            val stopLossTakeProfitUiModel = orderLossProfitViewModel.takeProfitUiModel
            if (stopLossTakeProfitUiModel != null) {
                stopLossTakeProfitUiModel.setStructure(orderLossProfitViewModel.order)
                orderLossProfitViewModel.updateLabel()
            }
        }
    }

    /**
     * Same flow as setTakeProfit, applied to the stop-loss field and its UI model.
     */
    override fun setStopLoss(stopLoss: Double) {
        val orderLossProfitViewModel = orderLossProfitViewModel
        val orderModel = orderLossProfitViewModel.order

        if (orderModel != null) {
            orderModel.selectedStopLoss = stopLoss

            val stopLossTakeProfitUiModel = orderLossProfitViewModel.stopLossUiModel
            if (stopLossTakeProfitUiModel != null) {
                stopLossTakeProfitUiModel.setStructure(orderLossProfitViewModel.order)
                orderLossProfitViewModel.updateLabel()
            }
        }
    }

    override fun setPrice(price: Double) {

    }

    override fun setupViews(view: View) {
        binding.setVariable(BR.value, orderLossProfitViewModel)
        binding.setVariable(BR.headerValue, orderHeaderViewModel)
        binding.setVariable(BR.trader, traderViewModel)
        binding.setVariable(BR.presenter, this)
        binding.executePendingBindings()

        // Both holders contain the same button ids, so each lookup is scoped to its holder; a
        // lookup on the root view would return the first match for both holders.
        getView()?.let {
            val takeProfitGroupView = it.findViewById<View>(R.id.takeProfitHolder)
            val takeProfitViewIncrease = takeProfitGroupView.findViewById<ImageView>(R.id.iv_input_item_increase)
            val takeProfitViewDecrease = takeProfitGroupView.findViewById<ImageView>(R.id.iv_input_item_decrease)
            // Buttons are wired only when both exist and the order and its take-profit UI model
            // are present; otherwise the missing piece is logged and the buttons get no touch
            // listener.
            if (takeProfitViewIncrease != null && takeProfitViewDecrease != null) {
                if (orderLossProfitViewModel.order == null) {
                    BugTracker.getInstance().logWithTag(2, "OrderLossProfitFragment", "OrderModel is null")
                } else if (orderLossProfitViewModel.takeProfitUiModel == null) {
                    BugTracker.getInstance().logWithTag(2, "OrderLossProfitFragment", "StopLossTakeProfitUiModel is null")
                } else {
                    // Each run moves the value one step and reposts itself with a shrinking delay:
                    // the first run comes on press, the next after 145 ms, then 140 ms, down to 10
                    // ms, so holding the button speeds the change up.
                    val decreaseRunnable = object : Runnable {
                        override fun run() {
                            // The UI model is read from the view model on every run rather than
                            // captured once.
                            val takeProfitUiModel = orderLossProfitViewModel.takeProfitUiModel
                            takeProfitUiModel!!.decrease()

                            handler?.postDelayed(this, stepRepeatDelay(repeatDelay).toLong())
                        }
                    }
                    val increaseRunnable = object : Runnable {
                        override fun run() {
                            val takeProfitUiModel = orderLossProfitViewModel.takeProfitUiModel
                            takeProfitUiModel!!.increase()

                            handler?.postDelayed(this, stepRepeatDelay(repeatDelay).toLong())
                        }
                    }
                    // The listener consumes down, up, cancel and outside events and returns false
                    // for the rest, such as moves.
                    takeProfitViewIncrease.setOnTouchListener { v, event ->
                        handleRepeatTouch(event, increaseRunnable)
                    }
                    takeProfitViewDecrease.setOnTouchListener { v, event ->
                        handleRepeatTouch(event, decreaseRunnable)
                    }
                }
            }
        }

        // Same wiring for the stop-loss holder, checking stopLossUiModel instead.
        getView()?.let {
            val stopLossGroupView = it.findViewById<View>(R.id.stopLossHolder)
            val stopLossViewIncrease = stopLossGroupView.findViewById<ImageView>(R.id.iv_input_item_increase)
            val stopLossViewDecrease = stopLossGroupView.findViewById<ImageView>(R.id.iv_input_item_decrease)
            if (stopLossViewIncrease != null && stopLossViewDecrease != null) {
                if (orderLossProfitViewModel.order == null) {
                    BugTracker.getInstance().logWithTag(2, "OrderLossProfitFragment", "OrderModel is null")
                } else if (orderLossProfitViewModel.stopLossUiModel == null) {
                    BugTracker.getInstance().logWithTag(2, "OrderLossProfitFragment", "StopLossTakeProfitUiModel is null")
                } else {
                    val decreaseRunnable = object : Runnable {
                        override fun run() {
                            val stopLossUiModel = orderLossProfitViewModel.stopLossUiModel
                            stopLossUiModel!!.decrease()

                            handler?.postDelayed(this, stepRepeatDelay(repeatDelay).toLong())
                        }
                    }
                    val increaseRunnable = object : Runnable {
                        override fun run() {
                            val stopLossUiModel = orderLossProfitViewModel.stopLossUiModel
                            stopLossUiModel!!.increase()

                            handler?.postDelayed(this, stepRepeatDelay(repeatDelay).toLong())
                        }
                    }
                    stopLossViewIncrease.setOnTouchListener { v, event ->
                        handleRepeatTouch(event, increaseRunnable)
                    }
                    stopLossViewDecrease.setOnTouchListener { v, event ->
                        handleRepeatTouch(event, decreaseRunnable)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null) {
            orderId = arguments!!.getString(OrderScreen.ARG_ORDER_ID)
        }
    }

    override fun initData() {
        // Activity-scoped, so confirm and reject events reach the other screens of the same
        // activity.
        // OrderScreen creates it (with its symbol) before its pages; this only looks it up.
        orderScreenViewModel = ViewModelProvider(requireActivity()).get(OrderScreenVM::class.java)
        // Scoped to this fragment, so the loss/profit state belongs to this instance.
        orderLossProfitViewModel = ViewModelProvider(this).get(OrderLossProfitViewModel::class.java)
        // requireActivity throws without an activity, so the trader and header view models fall
        // back to fragment scope in that case.
        if (activity != null) {
            traderViewModel = ViewModelProvider(requireActivity()).get(TraderViewModel::class.java)
            orderHeaderViewModel = ViewModelProvider(requireActivity()).get(OrderHeaderViewModel::class.java)
        } else {
            traderViewModel = ViewModelProvider(this).get(TraderViewModel::class.java)
            orderHeaderViewModel = ViewModelProvider(this).get(OrderHeaderViewModel::class.java)
        }

        // If no order is found, an error sheet is shown instead of initialising the view model,
        // and its pending action finishes the activity.
        val orderModel = ordersRepository.getOrder(orderId)
        if (orderModel != null) {
            orderLossProfitViewModel.init(orderModel, this)
        } else {
            val bottomSheet = BottomSheetMessagesProvider.create(ExceptionHelper.getErrorMessage(activity, "errors.symbols.tradeNotFound"), null)
            bottomSheet.pendingAction = Runnable { finishActivity() }
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }

        // Only updates for the trader's symbol, matched by name, are applied: first to the trader
        // view model, then to the loss/profit view model.
        symbolsRepository.symbolsLiveData.observe(this, object : Observer<SymbolModel> {
            override fun onChanged(symbolModel: SymbolModel) {
                if (symbolModel.symbolName == traderViewModel.symbolName) {
                    traderViewModel.updateSymbol(symbolModel)
                    orderLossProfitViewModel.onSymbolUpdate(symbolModel)
                }
            }
        })

        // A change of the connection re-decides whether the order can be sent.
        webTrader.connectionStateLiveData.observe(this.viewLifecycleOwner) { orderLossProfitViewModel.updateLabel() }
    }

    /**
     * Acts only when the activity exists and is neither finishing nor destroyed, so the several
     * paths that call this have no further effect once one has finished it.
     */
    private fun finishActivity() {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            activity!!.finish()
        }
    }

    override fun getScreenTag(): BugTracker.ScreenTag {
        return BugTracker.ScreenTag.ORDERS_DETAILS_PNL
    }

    /**
     * Ignores the call while a submit is running or when there is no order. Otherwise it sets the
     * flag, emits confirmed before the request starts, and subscribes to placeOrder. The observer
     * joins the fragment's disposables, and both outcomes clear the flag and emit rejected.
     */
    override fun onSubmitOrder() {
        val orderLossProfitViewModel = orderLossProfitViewModel
        if (!submitting.get()) {
            val orderModel = orderLossProfitViewModel.order

            if (orderModel != null) {
                submitting.set(true)
                orderScreenViewModel.emitConfirmed()
                val completable = ordersRepository.placeOrder(orderModel)
                val observer = object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // On success a sheet confirms the order. Its pending action shows the root
                        // warning dialog, whose own action finishes the activity, or finishes
                        // directly when no dialog is returned.
                        val sheetBottom = BottomSheetMessagesProvider.createWithImage(getString(R.string.order_confirmation_order_successfully_set), R.drawable.round_green_check, null, null)
                        // Kept explicitly because inside the observer object, this refers to the
                        // observer rather than the fragment.
                        val owner: OrderLossProfitFragment = this@OrderLossProfitFragment
                        sheetBottom.pendingAction = Runnable {
                            val activity = owner.activity

                            // The action may run after the activity has started finishing, so its
                            // state is checked before a dialog is built on it; otherwise the case
                            // is only logged.
                            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                val dialog = owner.dialogManager.createRootWarningDialog(
                                    activity,
                                    getString(R.string.rooted_device_message),
                                    Runnable { owner.finishActivity() },
                                    owner.sharedPreference.getApplicationModel(),
                                    owner.securityManager
                                )
                                if (dialog == null) {
                                    owner.finishActivity()
                                } else {
                                    dialog.show()
                                }
                            } else {
                                BugTracker.getInstance().logWithTag(2, "OrderLossProfitFragment", "onConfirmationClicked - activity is not in a valid state")
                            }
                        }
                        sheetBottom.show(owner.childFragmentManager, "edit_order")
                        owner.submitting.set(false)
                        owner.orderScreenViewModel.emitRejected()
                    }

                    // Clearing the flag allows another submit; the converted error reaches the
                    // activity only when it is an XmActivity.
                    override fun onError(error: Throwable) {
                        submitting.set(false)
                        orderScreenViewModel.emitRejected()
                        if (activity is XmActivity) {
                            (activity as XmActivity).handleException(com.xm.webtraderutils.helpers.ExceptionHelper.handleException(error))
                        }
                    }
                }
                completable.subscribe(observer)
                disposables.add(observer)
            }
        }
    }

    /**
     * Leaves the order untouched and only refreshes the label.
     */
    override fun onCancelOrder() {
        orderLossProfitViewModel.updateLabel()
    }

    // Repeats the runnable while the button is held down and stops it on release.
    private fun handleRepeatTouch(event: MotionEvent, runnable: Runnable): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The runnable is posted at once, so the first step happens without waiting.
                handler?.post(runnable)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                if (handler != null) {
                    // The delay is reset before the callbacks are removed, so the next press on
                    // any of the four buttons starts at 150 ms again.
                    repeatDelay.set(150)
                    handler.removeCallbacks(runnable)
                }
            }
            else -> return false
        }
        return true
    }

    // Shortens the repeat delay on each step, down to a floor of 10 ms.
    private fun stepRepeatDelay(delay: AtomicInteger): Int {
        val current = delay.get()
        // Example: 150 becomes 145; at 14 the next value would be 9, so it is set to 10 and stays
        // there on later steps.
        if (current - 5 < 10) {
            delay.set(10)
        } else {
            delay.set(current - 5)
        }
        return delay.get()
    }

}
