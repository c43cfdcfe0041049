/*
 * Shows one transaction taken from the arguments bundle and runs its cancel flow. A close button
 * click becomes OpenCancelRequest, and the view model answers with effects that open a confirm
 * dialog, whose confirmation sends StartCancel, and later success or error dialogs. View states
 * are observed as LiveData and pushed into the binding model that the layout reads. On success the
 * screen pops back and the activity-scoped history view model is asked to reload. Rx subscriptions
 * are held in disposables and cleared in onDestroyView.
 */
package com.xm.app.accounthistory.ui.transactiondetails

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.toLiveData

import com.trading.core.ui.extension.throttledClicks
import com.xm.app.accounthistory.ui.AccountHistoryCoordinator
import com.xm.app.accounthistory.ui.history.AccountHistoryContract
import com.xm.app.accounthistory.ui.history.AccountHistoryViewModel
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.databinding.FragmentTransactionHistoryDetailsBinding
import com.xm.webapp.views.custom.ButtonStyle

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

@AndroidEntryPoint
class TransactionDetailsFragment :
    Hilt_TransactionDetailsFragment<FragmentTransactionHistoryDetailsBinding>() {

    companion object {
        private const val ARG_TRANSACTION = "ARG_TRANSACTION"
    }

    @Inject
    internal lateinit var viewModelFactoryBuilder: TransactionDetailsViewModel.FactoryBuilder

    @Inject
    lateinit var accountHistoryCoordinator: AccountHistoryCoordinator

    internal lateinit var bindingModel: TransactionDetailsBindingModel

    /**
     * Reads the same argument as onViewCreated; requireArguments and requireNotNull throw unless
     * the fragment was created with ARG_TRANSACTION set.
     */
    private val viewModel: TransactionDetailsViewModel by viewModels {
        viewModelFactoryBuilder.build(requireNotNull(requireArguments().getParcelable<Transaction>(ARG_TRANSACTION)))
    }
    /**
     * Activity scope shares this instance with the history screen, which is how ReLoad below
     * reaches it.
     */
    private val accountHistoryViewModel: AccountHistoryViewModel by activityViewModels()

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear leaves the container usable for the next view, whereas dispose would make later
        // additions dispose at once.
        disposables.clear()

        super.onDestroyView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        val transaction = requireNotNull(arguments?.getParcelable<Transaction>(ARG_TRANSACTION))

        // This must be assigned before the state observer below is registered, because
        // onViewStateChanged reads the lateinit field.
        bindingModel = TransactionDetailsBindingModel(transaction)

        binding.setViewModel(bindingModel)

        // Observation tied to viewLifecycleOwner stops when the view is destroyed; the Rx
        // subscriptions below instead end through disposables.
        viewModel.viewStates.toLiveData().observe(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.effects.subscribe { effect ->
            when (effect) {
                TransactionDetailsContract.Effect.ShowCancelRequest ->
                    accountHistoryCoordinator.showCancelDialog(
                        fragmentManager = requireFragmentManager()
                    ) {
                        // This confirmation callback is the only place StartCancel is sent.
                        viewModel.accept(TransactionDetailsContract.Event.StartCancel)
                    }
                TransactionDetailsContract.Effect.ShowSuccess -> {
                    // Uses the activity's fragment manager rather than this fragment's, so the
                    // dialog is not tied to the fragment popped on the next line.
                    accountHistoryCoordinator.showCancelSuccess(requireActivity().supportFragmentManager)
                    requireActivity().onBackPressed()
                    // Reload is sent after popping back, so the history list refreshes once the
                    // cancel has succeeded.
                    accountHistoryViewModel.accept(AccountHistoryContract.Event.ReLoad)
                }
                TransactionDetailsContract.Effect.ShowError ->
                    accountHistoryCoordinator.showCancelGeneralError(requireFragmentManager())
                TransactionDetailsContract.Effect.ShowCanceledError ->
                    accountHistoryCoordinator.showCancelCanceledError(requireFragmentManager())
                is TransactionDetailsContract.Effect.ShowLoading ->
                    (requireActivity() as XmActivity).setLoading(effect.show)
            }
        }.addTo(disposables)

        binding.closeButton.setButtonStyle(ButtonStyle.MEDIUM_EMPHASIS)
        // Despite its name, the close button starts the cancel flow: each throttled click maps to
        // OpenCancelRequest.
        binding.closeButton.throttledClicks()
            .map {
                TransactionDetailsContract.Event.OpenCancelRequest
            }
            .subscribe(viewModel::accept)
            .addTo(disposables)
    }

    /**
     * Initial is the only state, so every update rebinds the whole TransactionDetailsState.
     */
    private fun onViewStateChanged(viewState: TransactionDetailsContract.State) {
        when (viewState) {
            is TransactionDetailsContract.State.Initial -> bindingModel.bind(state = viewState.state)
        }
    }
}
