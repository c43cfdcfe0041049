/*
 * Shows the W-8BEN questionnaire in a vertical layout inflated from a binding that has an answer
 * radio group and a download area. Checked changes can be reported either as a Selected value,
 * derived from the position of the checked button in the group, or through a raw RadioGroup
 * listener. State and Option hold the label texts for the question, its two answers and the
 * download link.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.trading.common.ui.databinding.MergeW8benViewBinding
import com.trading.core.ui.extensions.inflaterOf

/**
 * This view is responsible for displaying W-8BEN questionnaire
 */
internal class W8BenView(
    context: Context
) : LinearLayout(context) {

    private val binding: MergeW8benViewBinding = inflaterOf(context)
        .let { MergeW8benViewBinding.inflate(it, this, true) }

    /**
     * Callers can set a click listener on this area.
     */
    val download: View get() = binding.downloadLayout


    /**
     * Example: if the first button is checked (index 0), the result is Option1; index 1 gives
     * Option2. A cleared check (id -1) finds no view, so indexOfChild returns -1 and the result is
     * Option2.
     */
    fun setOnCheckedChangeListener(listener: (Selected) -> Unit) {
        binding.answerGroup.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                listener.invoke(
                    if (group.indexOfChild(group.findViewById<View>(checkedId)) == 0) Selected.Option1 else Selected.Option2
                )
            }
        )
    }

    /**
     * RadioGroup keeps only one listener, so this replaces any listener set by the other overload;
     * passing null removes it.
     */
    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener?) {
        binding.answerGroup.setOnCheckedChangeListener(listener)
    }

    init {
        orientation = VERTICAL
    }

    data class State(
        val label: String,
        val option1: Option,
        val option2: Option,
        val downloadLabel: String
    )

    data class Option(val text: String)

    sealed interface Selected {
        object Option1 : Selected
        object Option2 : Selected
    }
}
