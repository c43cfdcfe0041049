/*
 * Checks SymbolUM's open-orders label. updateVolumeText formats buy and sell counts into
 * volumeText, drives volumeVisible and fires property-change callbacks. setDisabled on a row also
 * disables its pairedSymbol and hides both labels until the row is enabled again. Each row wraps a
 * SymbolInfoModel with only a name and a decimal count set.
 */
package com.xm.webapp.ui.uimodels

import androidx.databinding.Observable
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.external.SymbolModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A watchlist row's open-orders label ("3B 2S") and when the row shows it. */
@RunWith(RobolectricTestRunner::class)
class SymbolUMTest {

    private fun row(name: String) = SymbolUM(SymbolModel(SymbolInfoModel().apply {
        setSymbolName(name)
        setNoOfDecimals(5)
    }))

    @Test
    fun theOrdersLabelCountsBuysAndSellsAndIsShownOnlyWhenThereAreSome() {
        val row = row("EURUSD")
        // Keeps the property ids in the order they are notified, so the assertion fixes both their
        // order and that exactly two fire.
        val notified = mutableListOf<Int>()
        row.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notified += propertyId
            }
        })
        // A fresh row has an empty, hidden label before any counts arrive.
        assertEquals("", row.volumeText)
        assertFalse(row.volumeVisible)

        row.updateVolumeText(3, 2)
        assertEquals("3B 2S", row.volumeText)
        assertTrue(row.volumeVisible)
        // the row bindings listen to these two ids (numOfOrders, ordersVisible)
        assertEquals(listOf(130, 143), notified)

        // A side with zero orders is dropped from the text rather than shown as 0B or 0S.
        row.updateVolumeText(3, 0)
        assertEquals("3B", row.volumeText)
        row.updateVolumeText(0, 4)
        assertEquals("4S", row.volumeText)
    }

    @Test
    fun disablingARowHidesTheLabelOnItAndOnItsPairedSymbol() {
        val left = row("EURUSD")
        val right = row("USDJPY")
        // Only left holds the pairing, yet disabling left also changes right.
        left.pairedSymbol = right
        left.updateVolumeText(1, 0)
        right.updateVolumeText(0, 1)

        left.setDisabled(true)
        assertTrue(right.disabled)
        assertFalse(left.volumeVisible)
        assertFalse(right.volumeVisible)

        // Enabling again restores visibility from the counts each row already holds, so both
        // labels come back without another updateVolumeText call.
        left.setDisabled(false)
        assertTrue(left.volumeVisible)
        assertTrue(right.volumeVisible)
    }
}
