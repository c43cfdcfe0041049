/*
 * Lays out a start and an end date input vertically with a separator label between them, treating
 * the pair as one control. Enabling applies to both fields, and one error message is shown on the
 * end field while the start field is only flagged.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.widget.LinearLayout
import com.trading.common.ui.databinding.MergeDateRangeBinding
import com.trading.common.ui.widgets.textinput.TextInputText
import com.trading.core.ui.extensions.inflaterOf

class DateRangeView(context: Context) : LinearLayout(context, null, 0) {

  private val binding: MergeDateRangeBinding

  var startDate: TextInputText
  var endDate: TextInputText

  init {
    val inflater = context.inflaterOf
    binding = MergeDateRangeBinding.inflate(inflater, this, true)
    // Vertical orientation is set after inflation and applies to the merged children.
    orientation = VERTICAL

    startDate = binding.startDate
    endDate = binding.endDate
  }

  fun setLabel(text: CharSequence?) {
    binding.separator.text = text
  }

  fun getLabel(): CharSequence? = binding.separator.text

  /**
   * Each of the two date fields gets the enabled flag directly.
   */
  override fun setEnabled(enabled: Boolean) {
    endDate.isEnabled = enabled
    startDate.isEnabled = enabled
  }

  /**
   * A null or empty errorText clears the error on both fields.
   */
  fun setError(errorText: CharSequence?) {
    endDate.error = errorText
    // An invisible character marks the start field as erroneous without repeating the message.
    startDate.error = if (errorText.isNullOrEmpty()) null else "\u2064"
  }
}
