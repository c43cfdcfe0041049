package com.trading.feature.remoteform.presentation

import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.trading.common.ui.R
import com.trading.common.ui.widgets.DateRangeView
import com.trading.common.ui.widgets.textinput.TextInputPhone
import com.trading.common.ui.widgets.textinput.TextInputLayout
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.openRegistrationWizard
import com.trading.feature.remoteform.presentation.country_selector.CountrySelectorFragment
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.shown
import com.trading.feature.remoteform.tap
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account wizard's year and date pickers through the real app: a date field of the fetched form,
 * tapped, opens its picker sheet over the wizard (RemoteFormCoordinator: a year-only field the year
 * list, any other the date picker); the picked value fills the field and is sent with the form (the
 * other, optional field unpicked, as empty). A phone field's calling code is picked from the country
 * list and its number typed, a date range's ends are picked one by one (an end before the start is
 * refused); both are sent under their keys.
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

        /** A required phone (Cyprus' code by default, Greece's format) and a required date range. */
        private const val PHONE_FORM =
            """{"sections":[{"pages":[{"main_button_title":"Register","rows":[""" +
                """{"elements":[{"type":"phone","name":"phone","label":"Mobile","required":true,"grid":12,""" +
                """"country_calling_code":{"name":"country_calling_code","value":"357::CY","options":[""" +
                """{"key":"357::CY","value":"+357","label":"Cyprus"},{"key":"30::GR","value":"+30","label":"Greece"}]},""" +
                """"phone_number":{"name":"phone_number","value":""},"formatters":{"30":"ddd ddd dddd"}}]},""" +
                """{"elements":[{"type":"date_range","name":"period","label":"Period","required":true,"grid":12,""" +
                """"date_min":"2020-01-01","date_max":"2020-12-31"}]}""" +
                """]}]}]}"""

        private const val PATH = "/users/v1/registration/profile/basic"

        @JvmField
        @ClassRule
        val gateway = FormGateway(PATH, FORM, signedIn = false)
    }

    @Before
    fun serveTheDateForm() {
        gateway.backend.store.remoteForms.seed(PATH, FORM, visitors = true)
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

    /** The form page as it now shows (the wizard draws it anew on each change). */
    private fun page(screen: AccountCreationActivity): FormContainerFragment {
        val navHost = screen.supportFragmentManager.findFragmentById(com.xm.feature.account_creation.R.id.formFragmentContainer)!!
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view != null }
        return navHost.shown() as FormContainerFragment
    }

    /** The date range's [end] ("start" or "end") tapped, [day] picked on its sheet. */
    private fun pickRangeEnd(screen: AccountCreationActivity, end: String, day: Int) {
        val range = page(screen).requireView().all().filterIsInstance<DateRangeView>().single()
        (if (end == "start") range.startDate else range.endDate).editText!!.performClick()
        val sheet = { screen.supportFragmentManager.findFragmentByTag("remote_form_date_picker") as? DialogFragment }
        AppAgainstBackend.idleUntil { sheet()?.dialog?.isShowing == true }
        val views = sheet()!!.requireDialog().window!!.decorView.all()
        views.filterIsInstance<DatePicker>().single().updateDate(2020, 5, day)
        views.single { it.id == R.id.primaryButton }.performClick()
        AppAgainstBackend.idleUntil { sheet() == null }
    }

    @Test
    fun aPhoneWithItsPickedCodeAndAPickedDateRangeAreSentWithTheForm() {
        gateway.backend.store.remoteForms.seed(PATH, PHONE_FORM, visitors = true)
        val (screen, _) = openRegistrationWizard()

        // the calling code: its field opens the country list, Greece is tapped
        page(screen).requireView().all().filterIsInstance<TextInputPhone>().single().countryCodeLayout.performClick()
        val navHost = screen.supportFragmentManager.findFragmentById(com.xm.feature.account_creation.R.id.formFragmentContainer)!!
        AppAgainstBackend.idleUntil {
            (navHost.shown() as? CountrySelectorFragment)?.view?.all()?.any { it is TextView && it.text.toString() == "Greece" } == true
        }
        val list = navHost.shown()!!.requireView().all().filterIsInstance<RecyclerView>().single()
        list.all().first { it.parent == list && it.all().any { view -> view is TextView && view.text.toString() == "Greece" } }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppAgainstBackend.idleUntil { page(screen).requireView().all().filterIsInstance<TextInputPhone>().singleOrNull()?.countryCode?.toString() == "+30" }

        // the range: an end before the start is refused with its error; a later end is taken
        pickRangeEnd(screen, "start", 10)
        pickRangeEnd(screen, "end", 5)
        val range = page(screen).requireView().all().filterIsInstance<DateRangeView>().single()
        assertEquals(screen.getString(com.trading.feature.remoteform.R.string.v2_form_datepicker_dates_error), range.endDate.error?.toString())
        pickRangeEnd(screen, "end", 20)

        // the required number left empty: continue stays off
        val continueButton = page(screen).requireBinding().primaryButton
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(continueButton.isEnabled)
        val number = page(screen).requireView().all().filterIsInstance<TextInputPhone>().single()
        number.editText.apply { tap(); setText("6912345678") }
        assertEquals("691 234 5678", number.editText.text.toString())
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        gateway.updates.clear()
        continueButton.performClick()

        AppAgainstBackend.idleUntil { gateway.updates.isNotEmpty() }
        val sent = JsonParser.parseString(gateway.updates.single().body).asJsonObject
        assertEquals("30::GR", sent.getAsJsonObject("phone").get("country_calling_code").asString)
        assertEquals("6912345678", sent.getAsJsonObject("phone").get("phone_number").asString)
        assertEquals("2020-06-10", sent.getAsJsonObject("period").get("start").asString)
        assertEquals("2020-06-20", sent.getAsJsonObject("period").get("end").asString)
    }
}
