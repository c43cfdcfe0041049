package com.xm.webapp.activities

import android.preference.PreferenceManager
import com.xm.webapp.TestXmApplication
import com.xm.webapp.ui.models.LanguageListRowUiModel
import com.xm.webapp.utils.LocaleHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The language change through the real app (log-in against the backend stand-in): picking another
 * language in the list stores its code for the next start and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LanguageChangeScreenTest : LoggedInScreenTest() {

    @After
    fun backToTheDefaultLanguage() {
        LocaleHelper.currentLocale = null
    }

    @Test
    fun pickingALanguageStoresItsCodeAndClosesTheScreen() {
        logIn("language@example.com")
        val screen = Robolectric.buildActivity(LanguageChangeScreen::class.java).setup().get()
        val arabic = LocaleHelper.getSupportedLocales().first { it.language == "ar" }

        screen.onLanguageSelected(LanguageListRowUiModel.create(arabic))

        assertEquals(LocaleHelper.toLocaleCode(arabic), PreferenceManager.getDefaultSharedPreferences(screen).getString("LocaleHelper_KEY_LANGUAGE", null))
        assertTrue(screen.isFinishing)
    }
}
