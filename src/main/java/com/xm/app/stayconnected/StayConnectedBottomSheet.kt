/*
 * Shows a full-height bottom sheet built from a data-bound layout, whose button sends
 * Event.Subscribe to StayConnectedViewModel and whose effects drive what the user sees: Dismiss
 * closes the sheet, ShowLoading adds or removes a progress dialog on the activity, and ShowError
 * shows a toast. Load, exit and success analytics are logged only for Live and Demo users. All Rx
 * subscriptions made in onViewCreated sit in one CompositeDisposable that onDestroyView clears.
 */
package com.xm.app.stayconnected

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.trading.core.ui.extension.throttledClicks
import com.xm.analytics.AnalyticsManager
import com.xm.app.stayconnected.StayConnectedContract.Effect
import com.xm.app.stayconnected.StayConnectedContract.Event
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.R
import com.xm.webapp.databinding.BottomSheetStayConnectedBinding
import com.xm.webapp.dialogs.ProgressDialogFragment
import com.xm.webapp.utils.forceHtmlLinksOpenWebviewActivityOnClick
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class StayConnectedBottomSheet : Hilt_StayConnectedBottomSheet() {
    companion object {

    }

    /**
     * Host hooks: onShow runs from onCreate and onDismiss from every close, cancelled or not, so
     * only a callback assigned before onCreate sees onShow.
     */
    interface Callback {
        fun onShow()
        fun onDismiss()
    }

    @Inject
    lateinit var analytics: StayConnectedAnalytics

    private val viewModel by viewModels<StayConnectedViewModel>()

    private val disposables = CompositeDisposable()
    var callback: Callback? = null
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: BottomSheetStayConnectedBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is later built.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetWithTransparentBackground)
        super.onCreate(savedInstanceState)
        callback?.onShow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = BottomSheetStayConnectedBinding.inflate(inflater, container, false)
        // requireArguments throws if no arguments were set; a missing ARG_URL entry falls back to
        // an empty string.
        binding.setModel(
            StayConnectedBindingModel(
                requireContext(),
                requireArguments().getString("ARG_URL")
                    ?: ""
            )
        )
        // Applies the model to the views now instead of on the next frame, so the privacy text
        // (titleView, where the binding shows it) already has its text when its links are rewired.
        binding.executePendingBindings()
        binding.titleView.forceHtmlLinksOpenWebviewActivityOnClick(requireActivity())
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        // clear, not dispose, keeps the container usable, so a recreated view can add new
        // subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach, so a host must assign it again after the fragment is attached again.
        callback = null
    }

    /**
     * Runs only when the user cancels, such as by back press or tapping outside; the dismiss() on
     * success does not reach here, so no exit event is logged then.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        when (analytics.userType) {
            is UserType.Live -> AnalyticsManager.getInstance().logEvent("real_stay_connected_exit", analytics.analyticsBundle)
            is UserType.Demo -> AnalyticsManager.getInstance().logEvent("demo_stay_connected_exit", analytics.analyticsBundle)
            else -> {}
        }
    }

    /**
     * onDismiss runs for both cancel and dismiss(), so the host hears about every close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Looked up in onStart because the dialog and its Material sheet container exist by then;
        // forcing STATE_EXPANDED opens the sheet fully instead of at its peek height.
        val bottomSheet: View = requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (analytics.userType) {
            is UserType.Live -> AnalyticsManager.getInstance().logEvent("real_stay_connected_load", analytics.analyticsBundle)
            is UserType.Demo -> AnalyticsManager.getInstance().logEvent("demo_stay_connected_load", analytics.analyticsBundle)
            else -> {}
        }

        // Emitted states are not used; the subscription only keeps the state stream subscribed
        // until the view is destroyed.
        viewModel.viewStates.subscribe().addTo(disposables)

        viewModel.effects
            .subscribe { effect ->
                when (effect) {
                    Effect.Dismiss -> {
                        // dismiss() goes through onDismiss but not onCancel, so success logs only
                        // the opt-in event below.
                        dismiss()
                        when (analytics.userType) {
                            is UserType.Live -> AnalyticsManager.getInstance().logEvent("real_stay_connected_opt_in_success", analytics.analyticsBundle)
                            is UserType.Demo -> AnalyticsManager.getInstance().logEvent("demo_stay_connected_opt_in_success", analytics.analyticsBundle)
                            else -> {}
                        }

                    }
                    is Effect.ShowLoading -> {
                        if (effect.show) {
                            // The tag check stops a repeated ShowLoading(true) from adding a
                            // second progress dialog. It lives in the activity's fragment manager,
                            // not this sheet's, and ShowLoading(false) finds it by the same tag.
                            if (requireActivity().supportFragmentManager.findFragmentByTag(
                                    "PROGRESS_DIALOG_TAG"
                                ) == null
                            ) {
                                val message = requireContext().getString(R.string.common_processing_request)
                                val progressDialog = ProgressDialogFragment().apply {
                                    arguments = Bundle().apply { putString(ProgressDialogFragment.ARG_MESSAGE, message) }
                                }
                                // commitAllowingStateLoss lets the add go through even after the
                                // activity saved its state, instead of throwing.
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .add(progressDialog, "PROGRESS_DIALOG_TAG")
                                    .commitAllowingStateLoss()
                            }
                        } else {
                            (requireActivity().supportFragmentManager.findFragmentByTag(
                                "PROGRESS_DIALOG_TAG"
                            ) as? ProgressDialogFragment)?.dismissIfShowing()
                        }
                    }
                    is Effect.ShowError -> {
                        // The throwable is not shown; every error gets the same generic message.
                        Toast.makeText(requireContext(), R.string.common_an_error_occurred, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .addTo(disposables)

        // If binding is null the chain stops and no click handler is set; otherwise each click
        // that throttledClicks emits becomes Event.Subscribe for viewModel.accept.
        binding?.button?.throttledClicks()
            ?.map { Event.Subscribe }
            ?.subscribe(viewModel::accept)
            ?.addTo(disposables)
    }
}
