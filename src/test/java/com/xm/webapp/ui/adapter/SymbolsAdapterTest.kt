package com.xm.webapp.ui.adapter

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.trading.model.BidAsk
import com.trading.model.Tick
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.databinding.RowSymbolSimpleBindingImpl
import com.xm.webapp.ui.uimodels.SymbolUM
import com.xm.webapp.ui.viewmodels.WatchlistVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/**
 * A watchlist's quote row with live prices: SymbolsAdapter inflates and binds the row of a symbol;
 * each tick the watchlist passes on (WatchlistVM.bindSymbol) shows at once as the row's buy (ask)
 * and sell (bid) prices at the symbol's digits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SymbolsAdapterTest {

    @Test
    fun aTickShowsAsTheRowsNewBuyAndSellPrices() {
        val symbol = SymbolModel(SymbolInfoModel().apply {
            setSymbolName("EURUSD")
            setNoOfDecimals(5)
        })
        symbol.applyTick(Tick("EURUSD", BidAsk(1.085, 1.08512), Instant.ofEpochSecond(1)))
        val row = SymbolUM(symbol)
        val adapter = SymbolsAdapter(mutableListOf(row), SymbolsAdapter.LayoutViewType.REGULAR, null, null)
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_XmWebTrader_XmActivity))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as SymbolsAdapter.SymbolViewHolder
        adapter.onBindViewHolder(holder, 0)
        val prices = (holder.binding as RowSymbolSimpleBindingImpl).mboundView2

        assertEquals("1.08512", prices.primaryTextView.text.toString())
        assertEquals("1.08500", prices.secondaryTextView.text.toString())
        assertEquals("EURUSD", prices.quinaryTextView.text.toString())

        symbol.applyTick(Tick("EURUSD", BidAsk(1.0849, 1.08502), Instant.ofEpochSecond(2)))
        WatchlistVM.bindSymbol(row, symbol)
        holder.binding.executePendingBindings()
        assertEquals("1.08502", prices.primaryTextView.text.toString())
        assertEquals("1.08490", prices.secondaryTextView.text.toString())
    }

    /** Before the day's open is known (no initial state yet), a quoted row shows no daily change, not about -100 %. */
    @Test
    fun aRowWhoseOpenIsNotKnownYetShowsNoDailyChange() {
        val symbol = SymbolModel(SymbolInfoModel().apply {
            setSymbolName("EURUSD")
            setNoOfDecimals(5)
        })
        symbol.applyTick(Tick("EURUSD", BidAsk(1.085, 1.08512), Instant.ofEpochSecond(1)))
        val row = SymbolUM(symbol)
        WatchlistVM.bindSymbol(row, symbol)

        assertEquals(0.0, row.dailyChange, 0.0)
    }

    /** With the symbol's bid markup, the same quote again is no move: the row keeps the up colour of the first quote. */
    @Test
    fun theSameQuoteAgainIsNoMoveForASymbolWithAMarkup() {
        val symbol = SymbolModel(SymbolInfoModel().apply {
            setSymbolName("EURUSD")
            setNoOfDecimals(5)
            setBidAdjustment(2)
            setAskAdjustment(2)
        })
        symbol.applyTick(Tick("EURUSD", BidAsk(1.085, 1.08512), Instant.ofEpochSecond(1)))
        symbol.applyTick(Tick("EURUSD", BidAsk(1.085, 1.08512), Instant.ofEpochSecond(2)))
        val row = SymbolUM(symbol)
        WatchlistVM.bindSymbol(row, symbol)

        // 2: the price went up (from none), 3 would be a fall that never happened
        assertEquals(2, row.lotSize)
    }
}
