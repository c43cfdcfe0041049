/*
 * Shows the two-step account validation screen and wires it to AccountValidationDetailsViewModel.
 * User actions are sent to the view model through accept: resuming, tapping a step card, and the
 * info menu item. Full states come back through viewStates and are pushed into three binding
 * models. One-shot effects open another screen, open the members area or show an info bottom
 * sheet. Effect and click subscriptions share one CompositeDisposable that is cleared with the
 * view, so a recreated view subscribes afresh in onViewCreated.
 */
package com.xm.app.documentvalidation.ui.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.toLiveData
import com.trading.common.ui.widgets.Loading
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extension.throttledClicks
import com.xm.analytics.AnalyticsManager
import com.xm.app.documentvalidation.DocumentValidationAnalytics
import com.xm.app.documentvalidation.ui.documentsuploadandhistory.DocumentsUploadAndHistoryFragment
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsFragment
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.external.user.ValidationFlow
import com.xm.webapp.R
import com.xm.webapp.activities.NavigationActivity
import com.xm.webapp.databinding.FragmentAccountValidationDetailsBinding
import com.xm.webapp.dialogs.InfoBottomSheet
import com.xm.webapp.dialogs.InfoBottomSheetData
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class AccountValidationDetailsFragment :
    Hilt_AccountValidationDetailsFragment<FragmentAccountValidationDetailsBinding>(), NavigableFragment {

    override fun asFragment(): Fragment = this

    /**
     * Holds the effect and click subscriptions, and is also handed to the router for the
     * members-area request. onDestroyView uses clear, not dispose, so the same container can be
     * filled again when the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var analytics: DocumentValidationAnalytics

    private val viewModel by viewModels<AccountValidationDetailsViewModel>()

    private val accountValidationModel = AccountValidationView.BindingModel()
    private val firstStepModel = ValidationStepView.BindingModel()
    private val secondStepModel = ValidationStepView.BindingModel()
    /**
     * Remembered apart from the MenuItem because the options menu can be created after the
     * HideActionBarInfoButton effect has arrived. onCreateOptionsMenu reads this flag so the item
     * still starts hidden.
     */
    private var infoActionVisible = true
    var infoMenuItem: MenuItem? = null

    override fun getTitle() = getString(R.string.dv_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance, not on each view recreation
        // or resume.
        AnalyticsManager.getInstance().logEvent(
            "validation_start",
            analytics.createBundle()
        )

        // Without this call, onCreateOptionsMenu is never invoked and neither the close item nor
        // the info item appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.validation_menu, menu)
        // findItem returns null if the menu has no such item. infoMenuItem then stays null and
        // later hide effects only update the flag.
        infoMenuItem = menu.findItem(R.id.info_item).also {
            it?.isVisible = infoActionVisible
        }
    }

    override fun onDestroyView() {
        // Stops effect and click handling once the view is gone, and prevents duplicate
        // subscriptions when onViewCreated runs again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close_item -> activity?.finish()
            // Only sends an event. The sheet appears later, when the view model answers with
            // ShowInfoBottomSheet.
            R.id.info_item -> viewModel.accept(AccountValidationDetailsContract.Event.ShowInfo)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status is re-checked after returning from the forms or
        // upload screens that the effects open.
        viewModel.accept(AccountValidationDetailsContract.Event.CheckUserStatus)
    }

    private fun setupUI() = binding.run {
        // Seeds the header with NotValidated so it has a value before the first view state is
        // rendered.
        accountValidationModel.stateSubject.onNext(AccountValidationView.State.NotValidated.value)
        setAccountValidationModel(accountValidationModel)
        setFirstStepModel(firstStepModel)
        setSecondStepModel(secondStepModel)
    }

    private fun setupObservers() {
        // toLiveData tied to viewLifecycleOwner stops rendering with the view by itself. The
        // effects stream below is a plain subscription and relies on compositeDisposable instead.
        viewModel.viewStates.toLiveData().observe(viewLifecycleOwner, Observer { value ->
            render(value)
        })
        // Every navigation branch casts the host to NavigationActivity, and the members-area
        // branch also casts it to Loading. Any other host throws ClassCastException here.
        viewModel.effects.subscribe { effect ->
            when (effect) {
                AccountValidationDetailsContract.Effect.OpenRequiredInformation -> {
                    (requireActivity() as NavigationActivity).showFragment(ValidationFormsFragment())
                }
                AccountValidationDetailsContract.Effect.OpenUploadDocuments ->
                    (requireActivity() as NavigationActivity).showFragment(DocumentsUploadAndHistoryFragment())
                AccountValidationDetailsContract.Effect.OpenMembersArea -> {
                    (requireActivity() as NavigationActivity).router.openUrlOfType(
                        requireActivity(),
                        compositeDisposable,
                        12,
                        requireActivity() as Loading
                    )
                }
                AccountValidationDetailsContract.Effect.HideActionBarInfoButton -> {
                    // Both the flag and the current item are updated, so the item is hidden now
                    // and also in any menu created later.
                    infoActionVisible = false
                    infoMenuItem?.isVisible = false
                }
                is AccountValidationDetailsContract.Effect.ShowInfoBottomSheet -> {
                    // Only NotValidated states carry sheet content, built by createData below.
                    InfoBottomSheet.newInstance(effect.userValidationState.createData())
                        .show(requireFragmentManager(), TAG_SHOW_STATUS_INFO_BOTTOM_SHEET)
                }
            }
        }.addTo(compositeDisposable)

        // Tapping the first step opens the required information forms through the view model.
        // throttledClicks collapses rapid repeated taps so that only one event is sent.
        binding.firstStepView.root.throttledClicks()
            .map { AccountValidationDetailsContract.Event.OpenRequiredInformation }
            .subscribe(viewModel::accept)
            .addTo(compositeDisposable)

        binding.secondStepView.root.throttledClicks()
            .map { AccountValidationDetailsContract.Event.OpenUploadDocuments }
            .subscribe(viewModel::accept)
            .addTo(compositeDisposable)
    }

    /**
     * Each state pushes all three parts again, so the binding models always mirror the latest full
     * state.
     */
    private fun render(state: AccountValidationDetailsContract.State) {
        accountValidationModel.stateSubject.onNext(state.accountValidationState.value)
        firstStepModel.stateSubject.onNext(state.stateStepOne)
        secondStepModel.stateSubject.onNext(state.stateStepTwo)
    }

    /**
     * Maps each NotValidated subtype to sheet content, all with the same title. NotStarted gives
     * two messages, and its second message depends on the flow: StandardOnlyPOI asks for identity
     * documents, any other flow asks to fill in information. ClarificationNeeded gives one message
     * and Pending gives two. Because this when is an expression with no else branch, the three
     * cases must cover every subtype.
     */
    private fun UserType.Live.NotValidated.createData(): InfoBottomSheetData {
        return when (this) {
            is UserType.Live.NotValidated.NotStarted -> InfoBottomSheetData(
                title = BindableText.ofResource(R.string.global_more_information),
                infoMessages = listOf(
                    BottomSheetInfoAdapter.InfoMessage(
                        message = BindableText.ofResource(R.string.dv_xm_needs_verify_account),
                        type = BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
                    ),
                    BottomSheetInfoAdapter.InfoMessage(
                        message = if (this.validationFlow is ValidationFlow.Standard.StandardOnlyPOI)
                            BindableText.ofResId(R.string.dv_as_regulated_broker_documents_validate_identity)
                        else
                            BindableText.ofResId(R.string.dv_as_regulated_broker_fill_information),
                        type = BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
                    )
                ),
                0
            )
            is UserType.Live.NotValidated.ClarificationNeeded -> InfoBottomSheetData(
                title = BindableText.ofResource(R.string.global_more_information),
                infoMessages = listOf(
                    BottomSheetInfoAdapter.InfoMessage(
                        message = BindableText.ofResource(R.string.dv_it_was_not_possible_to_verify),
                        type = BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
                    )
                ),
                0
            )
            is UserType.Live.NotValidated.Pending -> InfoBottomSheetData(
                title = BindableText.ofResource(R.string.global_more_information),
                infoMessages = listOf(
                    BottomSheetInfoAdapter.InfoMessage(
                        message = BindableText.ofResource(R.string.dv_documents_in_review),
                        type = BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
                    ),
                    BottomSheetInfoAdapter.InfoMessage(
                        message = BindableText.ofResource(R.string.dv_account_functionalities_available_here),
                        type = BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
                    )
                ),
                0
            )
        }
    }

    companion object {
        /**
         * Fragment manager tag under which the status info sheet is shown.
         */
        private const val TAG_SHOW_STATUS_INFO_BOTTOM_SHEET = "showStatusInfoBottomSheet"
    }
}
