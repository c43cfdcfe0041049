/*
 * Shows the validation forms as ViewPager pages with a tab row kept in step with the pager. View
 * model states flow through LiveData into activityEventHandler, which pushes each submitted page
 * onto pageSubject. One Rx chain per page filters that stream with PageSuccessFilter, maps it with
 * IsVisibleMapper and sets the success icon on that page's tab. View model effects switch pages or
 * leave the screen. Pager and tab selections drive each other, and each page change logs a start
 * event. Every Rx subscription is held in disposables, which onDestroyView clears.
 */
package com.xm.app.documentvalidation.ui.validationforms

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.toLiveData
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding4.material.selections
import com.jakewharton.rxbinding4.viewpager.pageSelections
import com.trading.core.ui.databinding.BindableText
import com.xm.analytics.AnalyticsManager
import com.xm.app.documentvalidation.DocumentValidationAnalytics
import com.xm.app.documentvalidation.ui.ViewPagerAdapter
import com.xm.app.documentvalidation.ui.validationforms.ValidationForms.Page
import com.xm.webapp.R
import com.xm.webapp.activities.NavigationActivity
import com.xm.webapp.databinding.FragmentValidationFormsBinding
import com.xm.webapp.dialogs.InfoBottomSheet
import com.xm.webapp.dialogs.InfoBottomSheetData
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

@AndroidEntryPoint
class ValidationFormsFragment :
    Hilt_ValidationFormsFragment<FragmentValidationFormsBinding>(), NavigableFragment {

    @Inject
    lateinit var analytics: DocumentValidationAnalytics

    override fun getTitle(): String = getString(R.string.documents)

    override fun asFragment(): Fragment = this

    /**
     * Holds every subscription made in onViewCreated. onDestroyView clears it rather than
     * disposing it, so the same container can take new subscriptions when the view is created
     * again.
     */
    private val disposables = CompositeDisposable()
    private val viewBindingModel =
        ValidationFormsViewBindingModel()
    private val viewModelLazy = viewModels<ValidationFormsViewModel>()

    /**
     * Carries the pages whose form was submitted. As a PublishSubject it reaches only the
     * subscribers attached when a page is emitted and replays nothing to chains added later.
     */
    private val pageSubject = PublishSubject.create<Page>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enables support for toolbar custom menu items
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_validation_forms, menu)
    }

    override fun onDestroyView() {
        // Clearing before super stops the chains that use binding and the tabs once the view is
        // gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_info) {
            val infoBottomSheetData =
                when (binding.viewPager.currentItem.let { Page.pages[it] }) {
                    Page.CRS_FORM_PAGE ->
                        InfoBottomSheetData(
                            title = BindableText.ofResource(R.string.common_note),
                            infoMessages =
                                listOf(
                                    BottomSheetInfoAdapter.InfoMessage(
                                        BindableText.ofResource(
                                            R.string.validation_form_crs_description,
                                            BindableText.ofResource(R.string.common_company_name)
                                        ),
                                        type = BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
                                    )
                                ),
                            // No icon on this sheet.
                            icon = 0,
                        )
                    // Same layout as the CRS sheet, but with a second message that holds the
                    // details text.
                    Page.MIFID_FORM_PAGE ->
                        InfoBottomSheetData(
                            title = BindableText.ofResource(R.string.common_note),
                            infoMessages =
                                listOf(
                                    BottomSheetInfoAdapter.InfoMessage(
                                        BindableText.ofResource(
                                            R.string.validation_form_mifid_description,
                                            BindableText.ofResource(R.string.common_company_name)
                                        ),
                                        type = BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
                                    ),
                                    BottomSheetInfoAdapter.InfoMessage(
                                        BindableText.ofResource(R.string.validation_form_mifid_details),
                                        type = BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
                                    )
                                ),
                            // No icon on this sheet.
                            icon = 0,
                        )
                }

            InfoBottomSheet.newInstance(infoBottomSheetData)
                .show(childFragmentManager, "showValidationFormInfoBottomSheet")
            // Returning true marks the info item as handled, so it is not passed on to other menu
            // handlers.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewBindingModel(viewBindingModel)
        // One FormsFragment per page, children of this fragment, in Page.pages order.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, requireContext(), Page.pages)

        val viewModel = viewModelLazy.value
        // A submitted form's page goes out on pageSubject; that page's tab then shows the success
        // icon.
        val activityEventHandler = { viewState: ValidationFormsContract.State ->
            when (viewState) {
                ValidationFormsContract.State.Initial -> Unit
                ValidationFormsContract.State.CrsSubmitted -> pageSubject.onNext(Page.CRS_FORM_PAGE)
                ValidationFormsContract.State.MifidSubmitted -> pageSubject.onNext(Page.MIFID_FORM_PAGE)
            }
        }
        // Example: CrsSubmitted emits CRS_FORM_PAGE. Only the chain built for that page passes the
        // filter, maps to true and sets the success drawable on the tab at its position. A
        // position with no tab gives null from getTabAt, and then nothing happens.
        Page.pages.forEachIndexed { position, page ->
            pageSubject.map { submitted -> TabSuccessIconVisibility(submitted, true) }
                .filter(PageSuccessFilter(page))
                .map(IsVisibleMapper)
                .subscribe { isVisible ->
                    binding.tabLayout.getTabAt(position)
                        ?.setIcon(if (isVisible) ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_success) else null)
                }
                .addTo(disposables)
        }

        // LiveData delivers states only while the view lifecycle is at least started and drops the
        // observer when the view is destroyed, so this subscription needs no entry in disposables.
        viewModel.viewStates.toLiveData()
            .observe(
                viewLifecycleOwner,
                Observer { viewState ->
                    activityEventHandler(viewState)
                }
            )

        viewModel.effects.subscribe { effect ->
            when (effect) {
                // Indices 0 and 1 are positions in Page.pages, so reordering that list changes
                // which form these effects open.
                ValidationFormsContract.Effect.GoToCrs -> binding.viewPager.currentItem = 0

                ValidationFormsContract.Effect.GoToMifid -> binding.viewPager.currentItem = 1

                is ValidationFormsContract.Effect.GoBack -> {
                    // A GoBack that carries an error first shows its message in a long toast;
                    // without an error it just leaves. The host activity must be a
                    // NavigationActivity, or the cast below throws.
                    effect.error?.let {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    }

                    (requireActivity() as NavigationActivity).popTopFragment()
                }
            }
        }.addTo(disposables)

        // pageSelections emits the current item on subscribe, so the opening page's tab is
        // selected and its start event logged at once. Selecting a tab or item that is already
        // selected raises no new event, which stops this chain and the tab chain below from
        // looping.
        binding.viewPager.pageSelections().subscribe { position ->
            binding.tabLayout.getTabAt(position)?.select()

            // Every page change, including a return to a page already seen, logs that page's start
            // event with a new bundle from analytics.
            when (Page.pages[position]) {
                Page.CRS_FORM_PAGE -> {
                    AnalyticsManager.getInstance().logEvent("validation_crs_start", analytics.createBundle())
                }
                Page.MIFID_FORM_PAGE -> {
                    AnalyticsManager.getInstance().logEvent("validation_mifir_start", analytics.createBundle())
                }

            }
        }.addTo(disposables)

        // A tab tap moves the pager, which then reaches the pageSelections chain above and logs
        // the start event.
        binding.tabLayout.selections().subscribe { tab ->
            binding.viewPager.currentItem = tab.position
        }.addTo(disposables)
    }

    /**
     * Pairs a page with whether its tab should show the success icon. It is built in the per-page
     * chains and read by PageSuccessFilter and IsVisibleMapper.
     */
    data class TabSuccessIconVisibility(val formPage: Page, val isVisible: Boolean)
}
