/*
 * Hosts a remote validation form screen, connecting a FormsViewModel to a data-bound layout and to
 * the RemoteForm callbacks that field views call. The view model is built from the form parcelled
 * in the arguments, and onSaveInstanceState rewrites that same key, so a recreated fragment starts
 * from the latest form. In onViewCreated, view states flow through LiveData into
 * FormsViewBindingModel.render, and one-off effects drive analytics, bottom sheets, the loading
 * overlay, the back-press callback and navigation. Button clicks go back to the view model as
 * events, and every subscription sits in one CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extension.throttledClicks
import com.xm.app.documentvalidation.DocumentValidationAnalytics
import com.xm.app.documentvalidation.ui.DocumentBackPressDispatcher
import com.xm.app.documentvalidation.ui.DocumentOnBackPressedCallback
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import com.xm.app.documentvalidation.ui.validationforms.ValidationForms
import com.xm.app.models.IconData
import com.xm.webTrader.models.external.remoteform.FormPage
import com.xm.webapp.R
import com.xm.webapp.activities.NavigationActivity
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.databinding.FragmentValidationFormBinding
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.InfoBottomSheet
import com.xm.webapp.dialogs.InfoBottomSheetData
import com.xm.webapp.fragment.FieldPresenter
import com.xm.webapp.fragment.RemoteForm
import com.xm.webapp.fragment.SelectOptionPresenter
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import com.xm.webapp.ui.adapter.toInfoMessages
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class FormsFragment : Hilt_FormsFragment<FragmentValidationFormBinding>(),
    RemoteForm,
    DocumentOnBackPressedCallback {

    companion object

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first touched in
     * onViewCreated, where it is bound to the layout and receives rendered states.
     */
    private val viewBindingModel: FormsViewBindingModel by lazy {
        FormsViewBindingModel(requireContext(), childFragmentManager, "validation_form_page")
    }

    @Inject
    lateinit var factoryBuilder: FormsViewModel.FactoryBuilder

    @Inject
    lateinit var analytics: DocumentValidationAnalytics

    /**
     * The factory runs on first access and reads the form parcelled under "arg_form", which may be
     * null if the arguments lack it; after recreation it is the form saved in onSaveInstanceState.
     */
    private val viewModel: FormsViewModel by viewModels {
        factoryBuilder.build(arguments?.getParcelable("arg_form"))
    }

    private val backPressDispatcher: DocumentBackPressDispatcher = DocumentBackPressDispatcher()
    private val disposables = CompositeDisposable()

    override fun getFieldPresenter(): FieldPresenter = viewModel
    /**
     * The index is ignored: every call returns page 0 of the view model's form.
     */
    override fun getFormPage(index: Int): FormPage {
        return viewModel.getFormPage(0)
    }
    override fun getSelectOptionsPresenter(): SelectOptionPresenter = viewModel

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current form is kept in the fragment arguments
        val args = requireArguments()
        // Reading the form from the view model throws while it is not loaded yet (FormDelegate),
        // so a failure is swallowed and the arguments keep whatever form they already held.
        val remoteForm = runCatching { viewModel.form }.getOrNull()
        // Writing into the arguments only works because the arguments Bundle is restored with the
        // fragment, so the factory above finds this form on recreation.
        if (remoteForm != null) {
            args.putParcelable("arg_form", remoteForm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setFormsViewModel(viewBindingModel)
        binding.setErrorPresenter(viewModel)
        // Registers this fragment with the dispatcher, whose onBackPressedCallback is later
        // switched on or off by EnableExitMessage effects.
        backPressDispatcher.register(this)

        // Observed with the view lifecycle, so rendering stops when the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.viewStates.toLiveData().observe(viewLifecycleOwner, viewBindingModel::render)

        viewModel.effects.subscribe { effect ->
            when (effect) {
                is FormsContract.Effect.ShowSuccess ->
                    when (requireArguments().getSerializable("arg_form_page") as ValidationForms.Page) {
                        ValidationForms.Page.MIFID_FORM_PAGE -> analytics.setMifidFormVisible(true)
                        ValidationForms.Page.CRS_FORM_PAGE -> analytics.setCrsFormVisible(true)
                    }
                is FormsContract.Effect.ShowFormSubmitting -> {
                    (requireActivity() as XmActivity).setLoading(effect.show)
                }
                is FormsContract.Effect.ShowFormError -> when (effect.page) {
                    // A failed submit marks the form as not visible in analytics and then shows an
                    // error sheet; its tag names the sheet in the child fragment manager.
                    ValidationForms.Page.MIFID_FORM_PAGE -> {
                        analytics.setMifidFormVisible(false)
                        DocumentValidationCoordinator.showBottomSheet(
                            fragmentManager = childFragmentManager,
                            bottomSheetType = BottomSheetType.WithIcon(
                                bottomSheetData = BottomSheetData(
                                    title = BindableText.ofResource(R.string.err_sorry_something_went_wrong),
                                    message = BindableText.ofResource(R.string.err_unable_submit_mifid),
                                    icon = IconData(
                                        iconRes = R.drawable.ic_reject,
                                        tintColorRes = R.color.red_14
                                    )
                                )
                            ),
                            tag = "showSubmitMifidErrorBottomSheet"
                        )
                    }
                    ValidationForms.Page.CRS_FORM_PAGE -> {
                        analytics.setCrsFormVisible(false)
                        DocumentValidationCoordinator.showBottomSheet(
                            fragmentManager = childFragmentManager,
                            bottomSheetType = BottomSheetType.WithIcon(
                                bottomSheetData = BottomSheetData(
                                    title = BindableText.ofResource(R.string.err_sorry_something_went_wrong),
                                    message = BindableText.ofResource(R.string.err_unable_submit_crs),
                                    icon = IconData(
                                        iconRes = R.drawable.ic_reject,
                                        tintColorRes = R.color.red_14
                                    )
                                )
                            ),
                            tag = "showSubmitCrsErrorBottomSheet"
                        )
                    }
                }
                is FormsContract.Effect.ShowInfoBottomSheet -> {
                    // Messages become bulleted entries placed before the plain paragraph entries,
                    // and filterIsInstance drops any element that is not a String.
                    InfoBottomSheet.newInstance(
                        InfoBottomSheetData(
                            BindableText.ofString(effect.title),
                            effect.messages.filterIsInstance<String>().toInfoMessages(BottomSheetInfoAdapter.MessageType.INFO_MESSAGE_WITH_POINT) +
                                effect.paragraphs.filterIsInstance<String>().toInfoMessages(BottomSheetInfoAdapter.MessageType.INFO_MESSAGE),
                            0
                        )
                    ).show(childFragmentManager, "showFieldInfoBottomSheet")
                }
                is FormsContract.Effect.EnableExitMessage -> {
                    // While enabled, the back-press callback intercepts back navigation, so
                    // turning it off lets back presses go through normally.
                    backPressDispatcher.onBackPressedCallback.isEnabled = effect.enabled
                }
                is FormsContract.Effect.CloseValidationForms -> {
                    (requireActivity() as NavigationActivity).popTopFragment()
                }
            }
        }.addTo(disposables)

        // The secondary button submits and the primary button asks to be reminded later;
        // throttledClicks limits rapid repeated taps before they become events.
        binding.secondaryButton.throttledClicks()
            .map { FormsContract.Event.Submit }
            .subscribe(viewModel::accept)
            .addTo(disposables)

        binding.primaryButton.throttledClicks()
            .map { FormsContract.Event.RemindMeLater }
            .subscribe(viewModel::accept)
            .addTo(disposables)
    }

    /**
     * Only the validation LiveData list is forwarded; formIndex is not used.
     */
    override fun updatePages(validations: ArrayList<LiveData<Boolean>>, formIndex: Int) {
        viewModel.initFormViewModel(validations)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable reusable, so onViewCreated can add
        // new subscriptions if the view is created again. Clearing before super stops effects from
        // reaching a destroyed binding or child fragment manager.
        disposables.clear()
        (requireActivity() as XmActivity).setLoading(false)
        super.onDestroyView()
    }
}
