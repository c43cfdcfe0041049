package com.xm.webapp.ui.uimodels

import android.view.View
import androidx.databinding.ObservableInt

data class FormOptionUM(
    val text: String,
    val position: Int,
    val selected: Boolean
) {
    val textColor: ObservableInt = ObservableInt(2131100662)

    val checkVisibility: ObservableInt = ObservableInt(View.INVISIBLE)

    val backgroundColor: ObservableInt = ObservableInt(android.R.color.transparent)
    var checked: Boolean = selected

    /**
     * Runs after the property initializers, so the constructor's selected value overrides the
     * unselected defaults above.
     */
    init {
        applySelection(selected)
    }

    /**
     * Keeps checked and the three display fields in step, so call this rather than assigning
     * checked alone.
     */
    fun applySelection(isSelected: Boolean) {
        checked = isSelected
        if (isSelected) {
            textColor.set(2131099986)
            checkVisibility.set(View.VISIBLE)
            backgroundColor.set(2131099682)
        } else {
            textColor.set(2131100662)
            checkVisibility.set(View.INVISIBLE)
            backgroundColor.set(android.R.color.transparent)
        }
    }
}
