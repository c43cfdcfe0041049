/*
 * Rebuilds the fourth secondary list when a frequency selection event arrives. Each entry of the
 * quantity_default string array becomes a FrequencyUM row, and the row equal to the selected
 * option is colored text_color_orange. The new FrequencyAdapter gets the chart component view
 * model and then replaces whatever adapter the list had.
 */
package com.xm.webapp.activities

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.trading.core.streams.Event
import com.xm.webapp.R
import com.xm.webapp.ui.adapter.FrequencyAdapter
import com.xm.webapp.ui.uimodels.FrequencyUM
import com.xm.webtraderutils.helpers.TextUtils
import java.util.ArrayList

open class ChartScreenFrequencyObserver(val chartScreen: ChartScreen) : Observer<Event<String?>?> {
    override fun onChanged(data: Event<String?>?) {
        if (data != null) {
            // While this list is null, nothing is built and the event's content is left unread.
            chartScreen.secondaryRecyclerFour?.let {
                val selectedOption: String? = data.getContentIfNotHandled()
                // A null option ends the handling and leaves the list's current adapter in place.
                if (selectedOption != null) {
                    val quantityArray: Array<String> = chartScreen.resources.getStringArray(R.array.quantity_default)
                    val frequencyAdapter = FrequencyAdapter()
                    frequencyAdapter.items = ArrayList()
                    for (qty in quantityArray) {
                        // Matching is exact text equality, so with entries 1, 2 and 5 and a
                        // selection of 2, only the second row is highlighted.
                        val selected = TextUtils.equals(qty, selectedOption)
                        val frequencyUM = FrequencyUM()
                        val name = ObservableField<String>()
                        frequencyUM.selectedText = name
                        // Each row gets its own name and color holders; the color starts as
                        // text_color1 and is set again just below.
                        val textColor = ObservableInt(R.color.text_color1)
                        frequencyUM.selectedLabelColor = textColor
                        name.set(qty)
                        if (selected) {
                            textColor.set(R.color.text_color_orange)
                        } else {
                            textColor.set(R.color.text_color1)
                        }
                        frequencyAdapter.items.add(frequencyUM)
                    }
                    // The presenter is assigned before the adapter is attached to the list.
                    frequencyAdapter.chartPresenter = chartScreen.chartComponentVM
                    it.adapter = frequencyAdapter
                }
            }
        }
    }
}
