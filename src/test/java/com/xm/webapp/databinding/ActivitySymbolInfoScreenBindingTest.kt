package com.xm.webapp.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.internal.SymbolTradingHours
import com.xm.app.riskwarning.RiskWarningViewBindingModel
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.ui.models.ConnectionLabelUM
import com.xm.webapp.ui.viewmodels.SymbolInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The symbol info screen as SymbolInfoActivity binds it: its layout through DataBindingUtil, the
 * SymbolInfoViewModel holding the symbol set as the screen's view model; each row shows its title
 * and the symbol's value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ActivitySymbolInfoScreenBindingTest {

    private fun rows(view: View, into: MutableMap<String, String> = linkedMapOf()): Map<String, String> {
        val row = DataBindingUtil.getBinding<ViewDataBinding>(view)
        if (row is ViewSymbolInfoV2Binding) into[row.titleView.text.toString()] = row.bodyView.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) rows(view.getChildAt(i), into)
        return into
    }

    private fun screen(symbol: SymbolInfoModel): Map<String, String> {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()
        val context = ContextThemeWrapper(app, R.style.Theme_XmWebTrader_XmActivity)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.activity_symbol_info_screen, null, false)
        // A symbol from the server always carries its (here empty) week of trading hours.
        symbol.setTradingHours(arrayListOf<SymbolTradingHours>())
        val viewModel = SymbolInfoViewModel(app).apply { symbolInfo = symbol }
        // What XmActivity sets on every screen's binding (its connection label and risk warning),
        // then the view model under the id SymbolInfoActivity sets it.
        binding.setVariable(BR.connectionLabel, ConnectionLabelUM())
        binding.setVariable(BR.riskWarningBindingModel, RiskWarningViewBindingModel())
        binding.setVariable(226, viewModel)
        binding.executePendingBindings()
        return rows(binding.root)
    }

    @Test
    fun theRowsShowTheSymbolsTradingTerms() {
        val rows = screen(SymbolInfoModel().apply {
            setSymbolName("EURUSD")
            setNoOfDecimals(5)
            setStopLevel(10)
            setSpreadDifference(0)
            setTradeMode(2)
            setExecutionMode(1)
        })
        assertEquals("5", rows["Digits"])
        assertEquals("10", rows["Stops level"])
        // A spread difference of 0 is a floating spread.
        assertEquals("Floating", rows["Spread"])
        assertEquals("Full access", rows["Trade mode"])
        assertEquals("Close only", rows["Execution mode"])

        val fixed = screen(SymbolInfoModel().apply {
            setSpreadDifference(12)
            setTradeMode(0)
        })
        assertEquals("12", fixed["Spread"])
        assertEquals("Trading disabled", fixed["Trade mode"])
    }
}
