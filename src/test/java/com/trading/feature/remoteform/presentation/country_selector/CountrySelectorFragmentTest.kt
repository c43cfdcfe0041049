package com.trading.feature.remoteform.presentation.country_selector

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.trading.feature.remoteform.FormGateway
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.openRegistrationWizard
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.shown
import com.xm.feature.account_creation.R
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account wizard's country selector through the real app: a searchable select field of the
 * fetched form, tapped, opens the country list (the wizard's remote_form_country_selector); the
 * tapped country fills the field and is sent with the form.
 * PENDING (forms, session 11): SearchView (in CountrySelectorView) resolves the inline theme attr
 * 0x7f0405ae, pinned to nothing (aapt gives it Material's textInputLayoutFocusedRectEnabled), and
 * throws "Current theme doesn't have ..." (requests.md 06:46: core's attr + the owner's pin).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CountrySelectorFragmentTest {

    companion object {
        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Register","rows":[{"elements":[""" +
                """{"type":"select","searchable":true,"name":"country","label":"Country","required":true,"grid":12,""" +
                """"options":[{"key":"CY","value":"Cyprus"},{"key":"GR","value":"Greece"}]}""" +
                """]}]}]}]}"""

        @JvmField
        @ClassRule
        val gateway = FormGateway("/users/v1/registration/profile/basic", FORM, signedIn = false)
    }

    @Test
    fun aTappedCountryIsSentWithTheForm() {
        val (screen, form) = openRegistrationWizard()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.formFragmentContainer)!!

        form.requireView().all().filterIsInstance<EditText>().single().performClick()
        AppAgainstBackend.idleUntil {
            (navHost.shown() as? CountrySelectorFragment)?.view?.all()?.any { it is TextView && it.text.toString() == "Greece" } == true
        }
        val list = navHost.shown()!!.requireView().all().filterIsInstance<RecyclerView>().single()
        list.all().first { it.parent == list && it.all().any { view -> view is TextView && view.text.toString() == "Greece" } }.performClick()

        // the selector closes after its short delay (FormReducerKt.closeDelayed): the main looper's clock moves past it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view != null }
        val continueButton = (navHost.shown() as FormContainerFragment).requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        continueButton.performClick()
        AppAgainstBackend.idleUntil { gateway.updates.isNotEmpty() }
        assertEquals("""{"country":"GR"}""", gateway.updates.single().body)
    }
}
