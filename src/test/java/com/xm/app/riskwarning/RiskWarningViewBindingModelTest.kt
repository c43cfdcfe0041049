package com.xm.app.riskwarning

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The risk warning under the user-aware screens: hidden until a text arrives, shown with it, hidden again
 * when the text goes; a screen without the warning (validation disabled) keeps it hidden whatever the text.
 */
class RiskWarningViewBindingModelTest {

    @Test
    fun theWarningShowsOnlyWhileItHasAText() {
        val model = RiskWarningViewBindingModel()
        assertEquals(View.GONE, model.visibility.get())

        model.updateText("74% of retail accounts lose money")
        assertEquals(View.VISIBLE, model.visibility.get())
        assertEquals("74% of retail accounts lose money", model.text.get())

        model.updateText("")
        assertEquals(View.GONE, model.visibility.get())
    }

    @Test
    fun aScreenWithoutTheWarningKeepsItHidden() {
        val model = RiskWarningViewBindingModel(validationEnabled = false)

        model.updateText("74% of retail accounts lose money")

        assertEquals(View.GONE, model.visibility.get())
        assertEquals("74% of retail accounts lose money", model.text.get())
    }
}
