/*
 * Hosts the registration form: a pager of remote form pages and a submit button whose throttled
 * clicks step forward through the pages and submit on the last one. The view model is shared at
 * activity scope and is set as the layout's data-binding variable in initData. getTitle reads
 * pageTitle, which onCreate sets. Click subscriptions go into disposables, which onDestroyView
 * clears, so a recreated view starts with none.
 */
package com.xm.webapp.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentStatePagerAdapter
import com.trading.core.streams.Event
import com.trading.core.ui.extension.throttledClicks
import com.xm.logger.BugTracker
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.BR
import com.xm.webapp.databinding.FragmentRegistrationBinding
import com.xm.webapp.ui.viewmodels.RegistrationScreenVM
import com.xm.webapp.views.custom.RemoteFormView
import com.xm.webapp.views.custom.formelements.FormBottomMessage
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment<FragmentRegistrationBinding>() {

    // The screen's view model (built there with its form and registration type).
    private val viewModel: RegistrationScreenVM by activityViewModels()

    override fun getScreenTag(): BugTracker.ScreenTag = BugTracker.ScreenTag.REGISTRATION

    /**
     * This is lateinit, so getTitle throws if it is called before onCreate has set it.
     */
    private lateinit var pageTitle: String

    override fun setupViews(view: View) {
        with(binding) {
            // The adapter uses childFragmentManager, so the page fragments belong to this
            // fragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is
            // resumed.
            remoteFormView.adapter = RemoteFormView.FormPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            submitButton
                    .throttledClicks()
                    .subscribe {
                        // Go to the next page, or submit the form from the last one
                        viewModel.apply {
                            // Example: a form with 3 pages has lastIndex 2, so clicks on pages 0
                            // and 1 advance and a click on page 2 submits.
                            if (currentPage.get() < getCurrentForm().pages.lastIndex) {
                                // On a page with an entity message, a warning on the selected
                                // brand is shown in a bottom sheet whose positive action advances.
                                // When the selection is not BrandDetails, or its warning is null
                                // or empty, the page advances at once.
                                if (hasEntityMessage(currentPage.get())) {
                                    val warningMessage = (selectedBrand.get() as? FormItem.Field.BrandDetails)?.warningMessage
                                    if (!warningMessage.isNullOrEmpty()) {
                                        // the sheet's main (positive) button goes on
                                        val warningBrandAction: () -> Unit = { goToNextPage() }
                                        output.value = Event(RegistrationScreenVM.Output.ShowWarningBottomSheet(warningMessage, warningBrandAction))
                                    } else {
                                        goToNextPage()
                                    }
                                } else {
                                    goToNextPage()
                                }
                            } else {
                                // Submits using the form's current registration type and the data
                                // that the current form collects.
                                submitForm(registrationForm.currentType, getCurrentForm().retrieveData())
                            }
                        }
                    }
                    .addTo(disposables)
        }
    }

    override fun initData() {
        // data-binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel)
    }

    override fun getTitle(): String = pageTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key gives an empty title rather than leaving the field
        // unset.
        pageTitle = arguments?.getString("ARG_TITLE") ?: ""
        setHasOptionsMenu(false)
    }

    companion object {

        /**
         * color is a colour resource id, resolved against context. text is a string resource shown
         * together with message.
         */
        fun createBottomMessage(@StringRes text: Int, color: Int, context: Context, message: String): FormBottomMessage {
            return FormBottomMessage(context).apply { showMessage(text, ContextCompat.getColor(context, color), message) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the subscriptions but leaves the container usable, so the next setupViews
        // can add to it again.
        disposables.clear()
    }
}
