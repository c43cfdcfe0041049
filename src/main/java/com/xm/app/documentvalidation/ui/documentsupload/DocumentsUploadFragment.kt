/*
 * Hosts the document upload step: it shows three progress cells, relays radio, info and submit
 * input to a view model as events, and reacts to the view model's states and one-off effects. View
 * states are rendered through viewBindingModel, and effects open bottom sheets, toggle the
 * activity loader, enable the exit message on back press, or clear the back stack. All Rx
 * subscriptions go into one CompositeDisposable that is cleared when the view is destroyed. The
 * confirmation sheet's main button sends ConfirmedSubmit back to the view model, which closes the
 * submit loop.
 */
package com.xm.app.documentvalidation.ui.documentsupload

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.toLiveData
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extension.throttledClicks
import com.xm.analytics.AnalyticsManager
import com.xm.app.documentvalidation.DocumentValidationAnalytics
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.app.documentvalidation.ui.DocumentBackPressDispatcher
import com.xm.app.documentvalidation.ui.DocumentOnBackPressedCallback
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellFragment
import com.xm.app.models.IconData
import com.xm.webapp.R
import com.xm.webapp.activities.NavigationActivity
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.databinding.FragmentDocumentsUploadBinding
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.ButtonData
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.MessageType
import com.xm.webapp.views.custom.ButtonStyle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Hilt generates the base class, which supplies binding and injects analytics before the fragment
 * is used.
 */
@AndroidEntryPoint
class DocumentsUploadFragment :
    Hilt_DocumentsUploadFragment<FragmentDocumentsUploadBinding>(), DocumentsUploadContract.View,
    DocumentOnBackPressedCallback {

    @Inject
    lateinit var analytics: DocumentValidationAnalytics

    /**
     * Its onBackPressedCallback is switched on and off by the EnableExitMessage effect, not by
     * this fragment directly.
     */
    internal val backPressDispatcher = DocumentBackPressDispatcher()

    /**
     * Holds every subscription made in onViewCreated; it is cleared, not disposed, so it can be
     * reused when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Public and created once per fragment, so the same model is rebound to each new view binding.
     */
    val viewBindingModel = DocumentsUploadViewBindingModel()

    /**
     * Scoped to this fragment through viewModels, so it outlives view recreation and keeps its
     * state across it.
     */
    private val viewModel: DocumentsUploadContract.ViewModel by viewModels<DocumentsUploadViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both checks throw IllegalArgumentException at attach; the ToggleLoader branch later
        // casts the activity to XmActivity and relies on this.
        require(context is XmActivity) { "Context must extend \"${XmActivity::class.java}\"." }
        require(context is NavigationActivity) { "Context must implement \"${NavigationActivity::class.java}\"." }
    }

    override fun onDestroyView() {
        // Clearing here disposes the effect and click streams of the old view, so a recreated view
        // does not get them twice.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound before any state arrives, so the first emitted state lands on a model the layout
        // already observes.
        binding.setViewBindingModel(viewBindingModel)
        backPressDispatcher.register(this)

        AnalyticsManager.getInstance().logEvent("validation_uploaddocs_start", analytics.createBundle())

        // Each cell is keyed by its MediaType, so the three calls add at most one fragment per
        // type.
        addProgressCell(R.id.documents_option_one_progress, MediaType.PROOF_OF_IDENTITY_FIRST_SIDE)
        addProgressCell(R.id.documents_option_i_two_first_progress, MediaType.PROOF_OF_IDENTITY_SECOND_SIDE)
        addProgressCell(R.id.documents_option_two_progress, MediaType.PROOF_OF_RESIDENCE)

        // Observed with viewLifecycleOwner, so states stop reaching the binding model once this
        // view is destroyed.
        viewModel.viewStates.toLiveData()
            .observe(viewLifecycleOwner) { viewState -> viewBindingModel.bind(viewState) }

        viewModel.effects
            .subscribe { effect: DocumentsUploadContract.Effect ->
                when (effect) {
                    is DocumentsUploadContract.Effect.EnableExitMessage -> backPressDispatcher.onBackPressedCallback.isEnabled = effect.enabled
                    // Back navigation and both result sheets end in the same full pop of the back
                    // stack.
                    DocumentsUploadContract.Effect.NavigateBack -> onNavigateBack()
                    is DocumentsUploadContract.Effect.ShowError -> showError()
                    DocumentsUploadContract.Effect.ShowPendingDocumentsMessage -> showDocumentsPendingMessage()
                    DocumentsUploadContract.Effect.ShowDocumentResubmissionMessage -> showDocumentResubmissionError()
                    is DocumentsUploadContract.Effect.ShowConfirmationMessage -> {
                        showConfirmationMessage(effect.messageType)
                    }

                    is DocumentsUploadContract.Effect.ShowInfoBottomSheet -> {
                        // The two-sided identity case maps to the second-side media type; the
                        // other two map one to one.
                        when (effect.infoBottomSheetType) {
                            DocumentsUploadContract.InfoBottomSheetType.ProofOfIdentity -> {
                                DocumentValidationCoordinator.showDocumentInfo(childFragmentManager, MediaType.PROOF_OF_IDENTITY_FIRST_SIDE)
                            }

                            DocumentsUploadContract.InfoBottomSheetType.ProofOfIdentityTwoSidesEnabled -> {
                                DocumentValidationCoordinator.showDocumentInfo(childFragmentManager, MediaType.PROOF_OF_IDENTITY_SECOND_SIDE)
                            }

                            DocumentsUploadContract.InfoBottomSheetType.ProofOfResidence -> {
                                DocumentValidationCoordinator.showDocumentInfo(childFragmentManager, MediaType.PROOF_OF_RESIDENCE)
                            }
                        }
                    }

                    is DocumentsUploadContract.Effect.ToggleLoader -> {
                        (requireActivity() as XmActivity).setLoading(effect.isLoading)
                    }
                }
            }
            .addTo(disposables)

        binding.apply {
            // User Interface
            optionGroup.checkedChanges()
                .map {
                    // checkedChanges emits the current checked id on subscribe, so each new view
                    // sends one selection event at once; when nothing is checked the id is -1,
                    // which falls to the two-sided branch.
                    if (it == R.id.options_one) {
                        DocumentsUploadContract.Event.SelectOneSidedPOI
                    } else {
                        DocumentsUploadContract.Event.SelectTwoSidedPOI
                    }
                }
                .subscribe(viewModel::accept)
                .addTo(disposables)

            // Clicks are throttled, so rapid taps send at most one ShowInfo event per throttle
            // window.
            root.findViewById<View>(R.id.proofOfIdentityInfo).throttledClicks()
                .map { DocumentsUploadContract.Event.ShowInfo.ProofOfIdentity }
                .subscribe(viewModel::accept)
                .addTo(disposables)

            root.findViewById<View>(R.id.proofOfResidenceInfo).throttledClicks()
                .map { DocumentsUploadContract.Event.ShowInfo.ProofOfResidence }
                .subscribe(viewModel::accept)
                .addTo(disposables)

            // Button Click
            submitButton.throttledClicks()
                .map { DocumentsUploadContract.Event.Submit }
                .subscribe(viewModel::accept)
                .addTo(disposables)
        }
    }

    // Adds the progress cell only once; the tag keeps it from being added again when the view is recreated.
    private fun addProgressCell(rootId: Int, type: MediaType) {
        if (childFragmentManager.findFragmentByTag(type.name) == null) {
            // commit is asynchronous; the distinct tags per type keep the three calls in one pass
            // from clashing.
            childFragmentManager.beginTransaction()
                .add(rootId, ProgressCellFragment().apply { arguments = bundleOf("TYPE" to type) }, type.name)
                .commit()
        }
    }

    private fun showError() {
        // The error sheet logs the upload as not completed, while the pending and resubmission
        // sheets log it as uploaded.
        analytics.trackUploadDocsCompleted(isUploaded = false)
        // The sheet lives in this fragment's child manager and has no main action callback, so
        // closing it leaves the form in place.
        DocumentValidationCoordinator.showBottomSheet(
            childFragmentManager,
            BottomSheetType.WithIcon(
                BottomSheetData(
                    title = BindableText.ofResource(R.string.documents_submission_fail_title),
                    message = BindableText.ofResource(R.string.documents_submission_fail_message),
                    icon = IconData(
                        iconRes = R.drawable.ic_failure,
                        tintColorRes = R.color.preview_info_icon_color
                    ),
                )
            ),
            tag = "showSubmitDocumentsErrorBottomSheet"
        )
    }

    private fun showDocumentsPendingMessage() {
        analytics.trackUploadDocsCompleted(isUploaded = true)
        // Unlike the error sheet, this one is placed in the activity's fragment manager, so it is
        // not a child of this fragment, whose back stack its callback pops.
        DocumentValidationCoordinator.showBottomSheet(
            fragmentManager = requireActivity().supportFragmentManager,
            bottomSheetType = BottomSheetType.WithIcon(
                BottomSheetData(
                    title = BindableText.ofResource(R.string.documents_submission_success_pending_warning),
                    message = BindableText.ofResource(R.string.documents_submission_success_pending_warning_message),
                    icon = IconData(
                        iconRes = R.drawable.ic_warning,
                        tintColorRes = R.color.warning_color
                    )
                )
            ),
            mainActionCallback = { navigateToDashboard() },
            tag = "showSubmitDocumentsPendingWarningBottomSheet"
        )
    }

    private fun showDocumentResubmissionError() {
        analytics.trackUploadDocsCompleted(isUploaded = true)
        // Same flow as the pending message: tracked as uploaded, shown on the activity's manager,
        // and closing returns to the first page.
        DocumentValidationCoordinator.showBottomSheet(
            fragmentManager = requireActivity().supportFragmentManager,
            bottomSheetType = BottomSheetType.WithIcon(
                BottomSheetData(
                    title = BindableText.ofResource(R.string.warning_message_generic_title),
                    message = BindableText.ofResource(R.string.documents_submission_resubmission_failure_message),
                    icon = IconData(
                        iconRes = R.drawable.ic_failure_2,
                        tintColorRes = 0
                    )
                )
            ),
            mainActionCallback = { navigateToDashboard() },
            tag = "showSubmitDocumentsPendingWarningBottomSheet"
        )
    }

    /**
     * Messages keep a fixed order: title, one bulleted line per entry in messageType.messageIds, then
     * the closing warning. Empty content leaves only the title and the warning.
     */
    private fun showConfirmationMessage(messageType: DocumentsUploadContract.ConfirmationMessageType) {
        // The main Submit button sends ConfirmedSubmit to the view model; Edit has no callback
        // here.
        DocumentValidationCoordinator.showBottomSheet(
            childFragmentManager,
            BottomSheetType.Simple(
                BottomSheetData(
                    messages = buildList {
                        add(BottomSheetInfoAdapter.InfoMessage(BindableText.ofResource(R.string.submit_confirmation_message_title), MessageType.INFO_MESSAGE))
                        // With two ids in messageIds the sheet shows four rows: the title, two
                        // bulleted lines, then the warning.
                        messageType.messageIds.forEach {
                            add(BottomSheetInfoAdapter.InfoMessage(BindableText.ofResource(it), MessageType.INFO_MESSAGE_WITH_POINT))
                        }
                        add(BottomSheetInfoAdapter.InfoMessage(BindableText.ofResource(R.string.submit_confirmation_warning_message), MessageType.INFO_MESSAGE))
                    },
                    button = ButtonData(
                        title = BindableText.ofResource(R.string.submit_button),
                        buttonStyle = ButtonStyle.HIGH_EMPHASIS,
                    ),
                    // "Edit" only closes the sheet, back to the form.
                    additionalButton = ButtonData(
                        title = BindableText.ofResource(R.string.edit_button),
                        buttonStyle = ButtonStyle.LOW_EMPHASIS,
                    )
                )
            ),
            mainActionCallback = { viewModel.accept(DocumentsUploadContract.Event.ConfirmedSubmit) },
            tag = "DocumentsSubmitConfirmationMessageBottomSheet"
        )
    }

    private fun onNavigateBack() {
        // Back navigation takes the same path as the result sheets' main action.
        navigateToDashboard()
    }

    /** Back to the validation screen's first page: every pushed page is popped. */
    private fun navigateToDashboard() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops all entries; like commit, the pop runs
        // asynchronously after this call returns.
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

}
