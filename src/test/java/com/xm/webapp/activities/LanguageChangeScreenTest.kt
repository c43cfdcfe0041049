package com.xm.webapp.activities

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xm.webapp.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The language change through the real app (log-in against the backend stand-in): the list draws a
 * row for each language; tapping another language's row stores its code for the next start and
 * closes the screen.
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
        val title = LanguageListRowUiModel.create(arabic).mTitle.toString()
        // the list as a phone's screen draws it: every language has its row
        val list = screen.findViewById<RecyclerView>(R.id.mboundView1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920 * 4)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(LocaleHelper.getSupportedLocales().size, rows.size)

        rows.single { row -> (row as ViewGroup).let { (0 until it.childCount).any { i -> (it.getChildAt(i) as? TextView)?.text?.toString() == title } } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LocaleHelper.toLocaleCode(arabic), PreferenceManager.getDefaultSharedPreferences(screen).getString("LocaleHelper_KEY_LANGUAGE", null))
        assertTrue(screen.isFinishing)
    }
}
