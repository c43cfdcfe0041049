package com.xm.webapp.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.ApplicationComponent
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.ui.viewmodels.ChartSettingsVM
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chart settings panel as ChartSettingsFragment binds it (222 the ChartSettingsVM's ui model, 147
 * the view model as presenter): its switches show the app's saved chart settings, a tap saves one,
 * and the picked chart type's name shows in the panel's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class FragmentChartSettingsBindingTest {

    @Test
    fun theSwitchesShowTheSavedSettingsAndATapSavesTheNewOne() {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()
        val preferences = EntryPoints.get(app, ApplicationComponent::class.java).xmSharedPreference
        preferences.saveApplicationModel(preferences.getApplicationModel().apply {
            setOneTapTrading(true)
            setShowAllOpenPositions(true)
            setDrawAskLine(false)
        })
        val viewModel = ChartSettingsVM(app, preferences)
        val binding = DataBindingUtil.inflate<FragmentChartSettingsBinding>(
            LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_XmWebTrader_XmActivity)),
            R.layout.fragment_chart_settings, null, false)
        binding.setVariable(222, viewModel.uiModel)
        binding.setVariable(147, viewModel)
        binding.executePendingBindings()
        val switches = binding as FragmentChartSettingsBindingImpl

        assertTrue(binding.volumeSwitch.isChecked) // one-tap trading
        assertTrue(switches.alertSwitch.isChecked) // show all positions
        assertFalse(switches.legendSwitch.isChecked) // draw the ask line

        switches.alertSwitch.performClick()
        assertFalse(preferences.getApplicationModel().isShowAllOpenPositionsEnabled)

        viewModel.onThemeSelected("line")
        binding.executePendingBindings()
        assertEquals(app.getString(R.string.line_chart_type), binding.titleLabel.text.toString())
        assertEquals("line", preferences.getApplicationModel().chartType)
    }
}
