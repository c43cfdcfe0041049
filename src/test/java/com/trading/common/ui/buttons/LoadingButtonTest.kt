/*
 * Checks that a LoadingButton built with buttonState set to disabled in its attributes is both not
 * enabled and reports ButtonState.Disabled.
 */
package com.trading.common.ui.buttons

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.trading.common.ui.R
import com.trading.common.ui.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingButtonTest {

    private val context: Context = Theme.LIGHT.wrapContext(ApplicationProvider.getApplicationContext())

    @Test
    fun aStateGivenInTheLayoutIsTheStateTheButtonReports() {
        // Robolectric builds the AttributeSet a layout would supply, so the constructor reads the
        // state the same way as when inflated.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonState, "disabled").build()

        val button = LoadingButton(context, attrs)

        assertFalse(button.isEnabled)
        assertEquals(ButtonState.Disabled, button.buttonState)
    }
}
