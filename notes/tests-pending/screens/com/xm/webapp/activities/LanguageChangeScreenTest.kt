package com.xm.webapp.activities

import android.preference.PreferenceManager
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.ui.models.LanguageListRowUiModel
import com.xm.webapp.utils.LocaleHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
class LanguageChangeScreenTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            AppAgainstBackend.stop(backend)
        }
    }

    @After
    fun backToTheDefaultLanguage() {
        LocaleHelper.currentLocale = null
    }

    @Test
    fun pickingALanguageStoresItsCodeAndClosesTheScreen() {
        backend.store.addUser("language@example.com", "Secret-1")
        AppAgainstBackend.emailLogin("language@example.com", "Secret-1").getOrThrow()
        val screen = Robolectric.buildActivity(LanguageChangeScreen::class.java).setup().get()
        val german = LocaleHelper.getSupportedLocales().first { it.language == "de" }

        screen.onLanguageSelected(LanguageListRowUiModel.create(german))

        assertEquals(LocaleHelper.toLocaleCode(german), PreferenceManager.getDefaultSharedPreferences(screen).getString("LocaleHelper_KEY_LANGUAGE", null))
        assertTrue(screen.isFinishing)
    }
}
