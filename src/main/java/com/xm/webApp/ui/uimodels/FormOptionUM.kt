/*
 * Models one selectable form option. Its observable text colour, check-mark visibility and
 * background colour follow the selection, and applySelection keeps all three in step with the
 * mutable checked flag.
 */
package com.xm.webapp.ui.uimodels

import android.view.View
import androidx.databinding.ObservableInt
import com.xm.webapp.R

data class FormOptionUM(
    val text: String,
    val position: Int,
    val selected: Boolean
) {
    /**
     * The defaults here are the unselected look, and the init block overwrites them to match the
     * initial selection.
     */
    val textColor: ObservableInt = ObservableInt(R.color.binding_form_option_text)

    val checkVisibility: ObservableInt = ObservableInt(View.INVISIBLE)

    val backgroundColor: ObservableInt = ObservableInt(android.R.color.transparent)
    /**
     * Unlike selected, which keeps the construction value and alone takes part in data-class
     * equality, checked follows every later applySelection call.
     */
    var checked: Boolean = selected

    init {
        applySelection(selected)
    }

    /**
     * Sets all three observables together, so bound views switch between the selected and
     * unselected looks in one call.
     */
    fun applySelection(isSelected: Boolean) {
        checked = isSelected
        if (isSelected) {
            textColor.set(R.color.binding_option_default_tint)
            checkVisibility.set(View.VISIBLE)
            backgroundColor.set(R.color.binding_form_option_selected_background)
        } else {
            textColor.set(R.color.binding_form_option_text)
            checkVisibility.set(View.INVISIBLE)
            backgroundColor.set(android.R.color.transparent)
        }
    }
}
