/*
 * Drives the real-account wizard end to end against the test backend. A signed-in user starts a
 * real account from the no-accounts screen, the fetched three-field form shows, and tapping its
 * street address opens a search whose typed text lists matching seeded places. Picking a row
 * closes the search, fills street, city and postcode, and continue sends those values under the
 * form's field names. Each step waits with idleUntil, because fetching, searching and filling
 * finish asynchronously.
 */
package com.trading.feature.remoteform.presentation.street_address

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.trading.common.ui.widgets.textinput.TextInputLayout
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.shown
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.feature.account_creation.presentation.no_accounts.NoAccountsActivity
import com.xm.feature.account_creation.presentation.no_accounts.NoAccountsViewModel
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account wizard's street-address search through the real app: a logged-in user's real-account
 * card (no-accounts screen) opens the wizard on the real form; its street address, tapped, opens the
 * search over the wizard (RemoteFormCoordinator's remote_form_street_address); the typed text is
 * looked up as the places service's predictions (with the user's session), and the picked one's
 * details fill the form's address fields, which are sent with the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class StreetAddressSearchTest {

    companion object {
        /**
         * Three required text fields whose names become the keys of the sent body.
         */
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Register","rows":[""" +
                """{"elements":[{"type":"text","name":"street_address","label":"Street address","required":true,"grid":12}]},""" +
                """{"elements":[{"type":"text","name":"city","label":"City","required":true,"grid":6},""" +
                """{"type":"text","name":"zip","label":"Postcode","required":true,"grid":6}]}""" +
                """]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v2/registration/profile/account/real", FORM)
    }

    @Test
    fun aPickedPlaceFillsTheAddressFields() {
        // Of the three seeded places only the two with "Main Street" match the typed text; the
        // building name shows up neither in the row text nor in the filled street field.
        gateway.backend.store.addPlace("12 Makarios Avenue", "Limassol", "3030", "CY")
        gateway.backend.store.addPlace("5 Main Street", "Larnaca", "6023", "CY", buildingName = "Ocean Tower")
        gateway.backend.store.addPlace("20 Main Street", "Athens", "10557", "GR")
        gateway.backend.store.addUser("ann@example.com", "Secret-10")
        // getOrThrow fails the test at once if login does not succeed, since the real-account path
        // needs the session.
        AppAgainstBackend.emailLogin("ann@example.com", "Secret-10").getOrThrow()
        val cards = Robolectric.buildActivity(NoAccountsActivity::class.java).setup().get()
        ViewModelProvider(cards)[NoAccountsViewModel::class.java].createReal()
        // Robolectric records the started activity instead of launching it, so the test waits for
        // the intent and then builds the wizard from it.
        AppAgainstBackend.idleUntil { shadowOf(cards).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(AccountCreationActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.formFragmentContainer)!!
        // The form counts as loaded only once it shows at least one EditText.
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true }
        val form = navHost.shown() as FormContainerFragment
        // Rebuilt on each call, mapping each field's hint to its edit text, so later reads see the
        // views as they are at that moment.
        val fields = { form.requireView().all().filterIsInstance<TextInputLayout>().associate { it.hint.toString() to it.editText!! } }

        fields().getValue("Street address").performClick()
        val search = { screen.supportFragmentManager.findFragmentByTag("remote_form_street_address")?.view }
        AppAgainstBackend.idleUntil { search() != null }
        search()!!.all().filterIsInstance<EditText>().single().setText("main street")

        val list = search()!!.all().filterIsInstance<RecyclerView>().single()
        // Only the list's direct children are rows; deeper views belong to a row.
        val rows = { list.all().filter { it.parent == list } }
        // joinToString's default ", " separator joins a row's texts.
        val text = { row: View -> row.all().filterIsInstance<TextView>().joinToString { it.text } }
        AppAgainstBackend.idleUntil { rows().size == 2 }
        assertEquals(listOf("5 Main Street, Larnaca 6023, CY", "20 Main Street, Athens 10557, GR"), rows().map(text))
        rows().first().performClick()

        AppAgainstBackend.idleUntil { search() == null }
        assertNull("the search closes with the pick", search())
        // The fields are filled after the search closes, so the test waits for the city before
        // reading all three.
        AppAgainstBackend.idleUntil { fields().getValue("City").text.isNotEmpty() }
        assertEquals(listOf("5 Main Street", "Larnaca", "6023"), listOf("Street address", "City", "Postcode").map { fields().getValue(it).text.toString() })
        form.requireBinding().primaryButton.performClick()
        AppAgainstBackend.idleUntil { gateway.updates.isNotEmpty() }
        assertEquals("""{"street_address":"5 Main Street","city":"Larnaca","zip":"6023"}""", gateway.updates.single().body)
    }
}
