package com.trading.common.ui

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun Context.backgroundColor(): Int {
        val value = TypedValue()
        theme.resolveAttribute(android.R.attr.colorBackground, value, true)
        return value.data
    }

    @Test
    fun eachThemeWrapsTheContextWithItsOwnBackground() {
        assertEquals(
            ContextCompat.getColor(context, R.color.background_dark),
            Theme.DARK.wrapContext(context).backgroundColor()
        )
        assertEquals(
            ContextCompat.getColor(context, R.color.sharedUIBackground),
            Theme.SECONDARY.wrapContext(context).backgroundColor()
        )
        assertEquals(
            ContextCompat.getColor(context, R.color.background_light),
            Theme.LIGHT.wrapContext(context).backgroundColor()
        )
    }
}
