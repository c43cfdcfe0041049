package com.xm.webapp.fragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.xm.logger.BugTracker
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.databinding.FragmentPartialOrderBinding
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.helpers.ExceptionHelper
import com.xm.webapp.ui.presenters.PartialCloseOrderPresenter
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel
import com.xm.webapp.ui.viewmodels.OrderPartialCloseViewModel
import com.xm.webapp.ui.viewmodels.TraderViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The partial close page of an open position (OrderScreen's first edit page): the volume to close
 * is picked on the seek bar or typed, and confirmed.
 */
@AndroidEntryPoint
class PartialOrderFragment : Hilt_PartialOrderFragment<FragmentPartialOrderBinding>(), PartialCloseOrderPresenter {

    private lateinit var viewModel: OrderPartialCloseViewModel
    private lateinit var orderHeaderViewModel: OrderHeaderViewModel
    private lateinit var traderViewModel: TraderViewModel

    private var orderId: String? = null

    /** Guards against a second confirm while the close request runs. */
    private val closing = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = arguments?.getString(OrderScreen.ARG_ORDER_ID)
    }

    override fun getScreenTag(): BugTracker.ScreenTag {
        return BugTracker.ScreenTag.ORDERS_DETAILS_PARTIAL_CLOSE
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(OrderPartialCloseViewModel::class.java)
        // The header and trader models are the order screen's, shared by its pages.
        traderViewModel = ViewModelProvider(requireActivity()).get(TraderViewModel::class.java)
        orderHeaderViewModel = ViewModelProvider(requireActivity()).get(OrderHeaderViewModel::class.java)
        viewModel.orderId = orderId
    }

    override fun setupViews(view: View) {
        binding.setVariable(BR.value, viewModel)
        binding.setVariable(BR.headerValue, orderHeaderViewModel)
        binding.setVariable(BR.trader, traderViewModel)
        binding.setVariable(BR.presenter, this)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user's moves set the volume; setCloseVolume moves the bar for typed ones.
                if (fromUser) {
                    viewModel.symbolInfo?.let { info ->
                        viewModel.setVolume(volumeAt(progress, info.getMinVolume(), info.getVolumeStep()))
                    }
                    viewModel.isEdited = true
                    viewModel.notifyPropertyChanged(BR.buttonEnabled)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        viewModel.attach(this)
        if (viewModel.order == null) {
            val bottomSheet = BottomSheetMessagesProvider.create(
                ExceptionHelper.getErrorMessage(activity, "errors.symbols.tradeNotFound"), null
            )
            // There is no trade to close: closing the message leaves the screen.
            bottomSheet.pendingAction = Runnable { finishActivity() }
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        } else {
            // The bar spans the volumes from the smallest closable one up to the order's volume.
            viewModel.symbolInfo?.let { info ->
                binding.seekBar.max = OrderPartialCloseViewModel.getSeekBarValueFromVolume(viewModel.order.volume, info)
            }
        }
        binding.executePendingBindings()
    }

    override fun setCloseVolume(closeVolume: Int) {
        binding.seekBar.progress = closeVolume
    }

    override fun onConfirmClose() {
        val order = viewModel.order as? OrderModel.OpenOrder ?: return
        if (viewModel.hasError || !closing.compareAndSet(false, true)) {
            return
        }
        val observer = object : DisposableCompletableObserver() {
            override fun onComplete() {
                closing.set(false)
                val sheet = BottomSheetMessagesProvider.createWithImage(
                    getString(R.string.order_confirmation_order_successfully_set), R.drawable.round_green_check, null, null
                )
                sheet.pendingAction = Runnable { finishActivity() }
                sheet.show(childFragmentManager, "partial_close")
            }

            override fun onError(error: Throwable) {
                closing.set(false)
                (activity as? XmActivity)?.handleException(
                    com.xm.webtraderutils.helpers.ExceptionHelper.handleException(error)
                )
            }
        }
        ordersRepository.closePartially(order, viewModel.volume).subscribe(observer)
        disposables.add(observer)
    }

    private fun finishActivity() {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
    }

    companion object {
        /**
         * The volume (lots) at a seek bar position: the inverse of
         * OrderPartialCloseViewModel.getSeekBarValueFromVolume (position 0 is one step, shifted so
         * that it is the minimum volume when the minimum exceeds the step).
         */
        @JvmStatic
        fun volumeAt(position: Int, minVolume: Double, volumeStep: Double): Double {
            val shift = if (minVolume > volumeStep) minVolume - volumeStep else 0.0
            return (position + 1) * volumeStep + shift
        }
    }
}
