package com.trading.common.ui.widgets

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.trading.common.ui.databinding.MergeExpandedRadioGroupViewBinding
import com.trading.core.ui.extensions.inflaterOf

/**
 *
 * # Expanded radio group view
 *
 * Holds a list of radio buttons; only the one at [Status.Selected.index] is checked.
 */
class ExpandedRadioGroupView(context: Context) : LinearLayout(context) {

    /**
     * Represents a RadioOption which has [text] to display and whether it is [isEnabled].
     */
    data class RadioOption(
        val text: String,
        val isEnabled: Boolean
    )

    // Options to display together with the current selection status.
    data class State(val radioOptionList: List<RadioOption>, val status: Status)

    sealed class Status {
        data class Selected(val index: Int) : Status()
        object Empty : Status()
    }

    var radioButtons: List<RadioButton> = emptyList()

    var status: Status = Status.Empty
        set(value) {
            field = when (value) {
                Status.Empty -> {
                    // Empty unchecks every button before the status is stored.
                    radioButtons.forEach { it.isChecked = false }
                    value
                }

                is Status.Selected -> {
                    // Selected.index must be a valid position in radioButtons, otherwise this
                    // throws before the new status is stored. Only that button is checked here.
                    radioButtons[value.index].isChecked = true
                    value
                }
            }
        }

    val binding = MergeExpandedRadioGroupViewBinding.inflate(context.inflaterOf(), this, true)
    /**
     * The listener receives the checkedId that RadioGroup reports, which is -1 when the check is
     * cleared. It is passed on unchanged as index.
     */
    fun setOnCheckedChangeListener(listener: (index: Int) -> Unit) =
        binding.radioGroup.setOnCheckedChangeListener { _, index -> listener(index) }

    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener?) =
        binding.radioGroup.setOnCheckedChangeListener(listener)
}
