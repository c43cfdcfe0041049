package com.trading.feature.remoteform.presentation

import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.trading.common.ui.R
import com.trading.common.ui.widgets.textinput.TextInputLayout
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.openRegistrationWizard
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account wizard's year and date pickers through the real app: a date field of the fetched form,
 * tapped, opens its picker sheet over the wizard (RemoteFormCoordinator: a year-only field the year
 * list, any other the date picker); the picked value fills the field and is sent with the form (the
 * other, optional field unpicked, as empty).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class FormPickersTest {

    companion object {
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Register","rows":[""" +
                """{"elements":[{"type":"date_picker","selection_type":"year_only","name":"year","label":"Year",""" +
                """"required":false,"grid":12,"date_min":"1990-01-01","date_max":"2005-12-31"}]},""" +
                """{"elements":[{"type":"date_picker","name":"birth","label":"Date of birth",""" +
                """"required":false,"grid":12,"date_min":"1950-01-01","date_max":"2005-12-31"}]}""" +
                """]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v1/registration/profile/basic", FORM, signedIn = false)
    }

    /** Taps the field labelled [label] and returns its picker sheet's views once the sheet shows. */
    private fun openPicker(screen: AccountCreationActivity, form: FormContainerFragment, label: String, tag: String): List<View> {
        form.requireView().all().filterIsInstance<TextInputLayout>().single { it.hint == label }.editText!!.performClick()
        val sheet = { screen.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment }
        AppAgainstBackend.idleUntil { sheet()?.dialog?.isShowing == true }
        return sheet()!!.requireDialog().window!!.decorView.all()
    }

    /** Presses the sheet's pick button, then the form's continue; the form as sent. */
    private fun pickAndSend(screen: AccountCreationActivity, form: FormContainerFragment, sheet: List<View>, tag: String): String {
        gateway.updates.clear()
        sheet.single { it.id == R.id.primaryButton }.performClick()
        AppAgainstBackend.idleUntil { screen.supportFragmentManager.findFragmentByTag(tag) == null }
        form.requireBinding().primaryButton.performClick()
        AppAgainstBackend.idleUntil { gateway.updates.isNotEmpty() }
        return gateway.updates.single().body
    }

    @Test
    fun aPickedYearIsSentWithTheForm() {
        val (screen, form) = openRegistrationWizard()

        val sheet = openPicker(screen, form, "Year", "remote_form_year_picker")
        val years = sheet.filterIsInstance<NumberPicker>().single()
        assertEquals((1990..2005).map { it.toString() }, years.displayedValues.toList())
        assertEquals("2005", years.displayedValues[years.value])
        years.value = years.displayedValues.indexOf("1999")

        assertEquals("""{"year":"1999","birth":""}""", pickAndSend(screen, form, sheet, "remote_form_year_picker"))
    }

    @Test
    fun aPickedDateIsSentWithTheForm() {
        val (screen, form) = openRegistrationWizard()

        val sheet = openPicker(screen, form, "Date of birth", "remote_form_date_picker")
        sheet.filterIsInstance<DatePicker>().single().updateDate(1999, 5, 15)

        assertEquals("""{"year":"","birth":"1999-06-15"}""", pickAndSend(screen, form, sheet, "remote_form_date_picker"))
    }
}
