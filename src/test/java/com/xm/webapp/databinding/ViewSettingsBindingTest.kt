/*
 * Inflates view_settings, wraps it in ViewSettingsBindingImpl with a SettingsViewModel under
 * variable 226 and a recording SettingsPresenter under 147, then checks the texts, the subtitle's
 * visibility and whether the row takes clicks. The presenter only records selections, so a click's
 * effect is read back from the selected list; JUnit's new instance per test keeps that list empty
 * at the start of each test.
 */
package com.xm.webapp.databinding

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.R
import com.xm.webapp.ui.models.SettingsViewModel
import com.xm.webapp.ui.presenters.SettingsPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A row of the settings list: its binding shows the row's texts and hands a tap to the presenter. */
@RunWith(RobolectricTestRunner::class)
class ViewSettingsBindingTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )
    /**
     * Filled by rowPresenter with each setting name passed to onSettingSelected, in call order.
     */
    private val selected = mutableListOf<String>()
    private val rowPresenter = object : SettingsPresenter {
        override fun onSettingSelected(settingName: String) {
            selected += settingName
        }

        // Switch changes are ignored; neither test toggles one.
        override fun onSettingChanged(settingName: String, checked: Boolean) = Unit
    }

    private fun bind(row: SettingsViewModel): ViewSettingsBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.view_settings, null, false)
        return ViewSettingsBindingImpl(null, root).apply {
            setVariable(226, row)
            setVariable(147, rowPresenter)
            executePendingBindings()
        }
    }

    @Test
    fun showsTheRowAndReportsATapByTheRowsName() {
        // Built through the name and title constructor; the subtitle is set afterwards but before
        // binding, so the first pass already shows it.
        val row = SettingsViewModel("language", SpannableStringBuilder("Language")).apply {
            subTitle = SpannableStringBuilder("English")
        }
        val binding = bind(row)

        assertEquals("Language", binding.titleText.text.toString())
        assertEquals("English", binding.subtitleText.text.toString())
        assertEquals(View.VISIBLE, binding.subtitleText.visibility)

        binding.container.performClick()
        // Exactly one entry, and it is the row's name, not its displayed title.
        assertEquals(listOf("language"), selected)
    }

    @Test
    fun aRowWithoutSubtitleHidesItAndADisabledRowIsNotClickable() {
        // Built through the no-argument constructor with name and title set as fields, which
        // leaves the row disabled as the assertion below shows.
        val row = SettingsViewModel().apply {
            name = "version"
            title = SpannableStringBuilder("Version")
        }
        val binding = bind(row)

        assertEquals(View.GONE, binding.subtitleText.visibility)
        // a row built without the name/title constructor is not enabled: touches do not reach it
        assertFalse(binding.container.isClickable)
    }
}
