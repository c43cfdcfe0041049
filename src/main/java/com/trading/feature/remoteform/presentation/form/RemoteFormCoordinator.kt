package com.trading.feature.remoteform.presentation.form

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.trading.feature.remoteform.R
import com.trading.common.ui.greenscreen.AutoDismissPage
import com.trading.common.ui.greenscreen.ErrorActionPage
import com.trading.common.ui.greenscreen.GreenScreenViewState
import com.trading.feature.remoteform.ContactSupportHandler
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.presentation.FormDatePickerDialog
import com.trading.feature.remoteform.presentation.FormYearPickerDialog
import com.trading.feature.remoteform.presentation.street_address.StreetAddressFragment
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Headless fragment that opens the form's side screens as the form's state asks for them: the
 * selector (or the country selector), the street-address search, the date and year pickers and the
 * green screens; each is closed again when its state is gone. A contact-support prompt hands the
 * activity to the contact-support handler. The screens are built by the activity's fragment factory
 * (they take the form's stores): the selectors as destinations of the flow's nav graph, the other
 * full-screen ones over the activity's content.
 */
class RemoteFormCoordinator @Inject constructor(
    private val viewStore: OptionalViewStore<FormState, FormAction>,
    @ContactSupportHandler contactSupportHandler: @JvmSuppressWildcards (FragmentActivity) -> Unit,
) : Fragment() {

    private val contactSupportHandler: (FragmentActivity) -> Unit = contactSupportHandler
    private val disposables = CompositeDisposable()

    /**
     * The subscription lives from onStart to onStop and is held in disposables.
     */
    override fun onStart() {
        super.onStart()

        viewStore.states
            .reduce { previous: FormState, current: FormState ->
                onFormChanged(previous, current)
                current
            }
            .subscribe()
            .addTo(disposables)
    }

    override fun onStop() {
        // Called before super.onStop(), mirroring onStart, which subscribes after super.onStart().
        disposables.clear()

        super.onStop()
    }

    private fun onFormChanged(previous: FormState, current: FormState) {
        val selector = current.selectorState
        navigate(
            previous.selectorState != null,
            selector != null,
            if ((selector ?: previous.selectorState)?.isCountry == true) R.id.remote_form_country_selector else R.id.remote_form_selector,
        )
        toggle(
            previous.streetAddressScreenState != null,
            current.streetAddressScreenState != null,
            StreetAddressFragment::class.java,
            TAG_STREET_ADDRESS,
        )
        toggle(previous.datePickerViewState != null, current.datePickerViewState != null, FormDatePickerDialog::class.java, TAG_DATE)
        toggle(previous.yearPickerViewState != null, current.yearPickerViewState != null, FormYearPickerDialog::class.java, TAG_YEAR)
        val greenScreen = current.greenScreenViewState
        toggle(
            previous.greenScreenViewState != null,
            greenScreen != null,
            if (greenScreen is GreenScreenViewState.AutoDismissPageViewState<*>) AutoDismissPage::class.java else ErrorActionPage::class.java,
            TAG_GREEN_SCREEN,
        )
        if (previous.contactSupportState == null && current.contactSupportState != null) {
            contactSupportHandler(requireActivity())
        }
    }

    /**
     * The selectors are destinations of the flow's graph (they read their back stack entry and pop
     * themselves): opened in the flow's nav host when the state appears, left when it is gone
     * (unless the selector has already popped itself).
     */
    private fun navigate(wasShown: Boolean, isShown: Boolean, destination: Int) {
        val activity = requireActivity()
        val navController = activity.supportFragmentManager.fragments
            .firstNotNullOfOrNull { it as? NavHostFragment }?.navController ?: return
        // The form's states may come from its effects' thread; the nav controller is main-thread only.
        activity.runOnUiThread {
            when {
                !wasShown && isShown -> navController.navigate(destination)
                wasShown && !isShown -> if (navController.currentDestination?.id == destination) navController.popBackStack()
            }
        }
    }

    /**
     * Opens the screen when its state appears, closes it when the state is gone.
     */
    private fun toggle(wasShown: Boolean, isShown: Boolean, screen: Class<out Fragment>, tag: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        when {
            !wasShown && isShown -> {
                val fragment = fragmentManager.fragmentFactory.instantiate(requireActivity().classLoader, screen.name)
                if (fragment is DialogFragment) {
                    fragment.show(fragmentManager, tag)
                } else {
                    fragmentManager.beginTransaction()
                        .add(android.R.id.content, fragment, tag)
                        .addToBackStack(tag)
                        .commit()
                }
            }
            wasShown && !isShown -> {
                val fragment = fragmentManager.findFragmentByTag(tag) ?: return
                if (fragment is DialogFragment) {
                    fragment.dismissAllowingStateLoss()
                } else {
                    fragmentManager.popBackStack(tag, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
    }

    private companion object {
        const val TAG_STREET_ADDRESS = "remote_form_street_address"
        const val TAG_DATE = "remote_form_date_picker"
        const val TAG_YEAR = "remote_form_year_picker"
        const val TAG_GREEN_SCREEN = "remote_form_green_screen"
    }
}
