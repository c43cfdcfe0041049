/*
 * Each test renders contract states into a ValidationStatusBannerViewBindingModel and reads back
 * its observable fields: banner and button visibility, centring, message and background colour.
 * Rendering a second state on the same model checks that render updates those fields.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import android.view.View
import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The document-validation status banner: what each validation state shows, and when it stays down.
 */
@RunWith(RobolectricTestRunner::class)
class ValidationStatusBannerViewBindingModelTest {

    @Test
    fun notValidatedUserGetsTheValidateButtonBesideALeftAlignedMessage() {
        // With showBanner true, the state rendered decides whether the banner shows.
        val model = ValidationStatusBannerViewBindingModel(showBanner = true)

        model.render(ValidationStatusBannerContract.State.NotValidated)

        assertEquals(View.VISIBLE, model.visibility.get())
        assertEquals(View.VISIBLE, model.buttonVisibility.get())
        assertFalse(model.centered.get())
        assertEquals(BindableText.ofResource(R.string.validation_labels_not_validated), model.message.get())
    }

    @Test
    fun pendingAndValidatedShowACentredMessageWithoutButton() {
        val model = ValidationStatusBannerViewBindingModel(showBanner = true)

        // Pending and Validated are rendered one after the other into one model, so the Validated
        // checks read the fields as that second render left them.
        model.render(ValidationStatusBannerContract.State.Pending)
        assertEquals(View.GONE, model.buttonVisibility.get())
        assertTrue(model.centered.get())
        assertEquals(BindableText.ofResource(R.string.validation_labels_pending), model.message.get())

        model.render(ValidationStatusBannerContract.State.Validated)
        assertEquals(View.VISIBLE, model.visibility.get())
        assertEquals(R.color.account_colorSecondaryVariant, model.backgroundColorRes.get())
    }

    @Test
    fun bannerStaysDownWithoutStatusOrWhenTheScreenShowsNone() {
        val shown = ValidationStatusBannerViewBindingModel(showBanner = true)
        // WithoutStatus follows a state that sets up the banner, so render must hide it again
        // rather than keep what ClarificationNeeded left.
        shown.render(ValidationStatusBannerContract.State.ClarificationNeeded)
        shown.render(ValidationStatusBannerContract.State.WithoutStatus)
        assertEquals(View.GONE, shown.visibility.get())

        // NotValidated shows the banner on a model built with showBanner true, yet stays GONE
        // here.
        val notShown = ValidationStatusBannerViewBindingModel(showBanner = false)
        notShown.render(ValidationStatusBannerContract.State.NotValidated)
        assertEquals(View.GONE, notShown.visibility.get())
    }
}
