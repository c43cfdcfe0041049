/*
 * Renders a multi-select form field as a title plus one checkbox per option, checking each option
 * whose key is in the field's current value. Each checkbox toggle goes straight to the presenter
 * as the field key, the option key and the new state. The view model is only stored by setup and
 * bound through subscribe when the view is attached, and unbound through unsubscribe when it is
 * detached. Visibility outputs are applied, while error outputs are received but change nothing.
 */
package com.xm.webapp.views.custom.formelements

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.trading.core.ui.extensions.viewLazy
import com.xm.webapp.fragment.MultiSelectPresenter
import com.xm.webTrader.models.external.remoteform.FormItem

class FormMultiSelectCheckbox(context: ContextThemeWrapper) : ConstraintLayout(context, null, 0), FormView<List<String>> {

    override var viewModel: FormFieldVM<List<String>>? = null
    /**
     * Must be assigned before the user toggles any checkbox, because every listener built in
     * renderMultiSelect reads it at tap time, and reading it unassigned throws.
     */
    lateinit var presenter: MultiSelectPresenter

    private val selectContainer: ViewGroup by viewLazy(com.xm.webapp.R.id.selectContainer)
    private val label: TextView by viewLazy(com.xm.webapp.R.id.label)

    init {
        inflate(context, com.xm.webapp.R.layout.item_form_select_group, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribe()
    }

    override fun showErrorMessage(output: FormFieldVM.Output.ErrorMessage) {

    }

    override fun clearErrorMessage(output: FormFieldVM.Output.ClearErrorMessage) {

    }

    override fun onVisibilityChanged(output: FormFieldVM.Output.Visibility) {
        visibility = output.visibility
    }

    fun setup(viewModel: FormFieldVM<List<String>>) {
        this.viewModel = viewModel
    }

    fun renderMultiSelect(multiSelect: FormItem.Field.MultiSelect) {
        // Clearing first makes a repeated render replace the checkboxes instead of appending a
        // second set.
        selectContainer.removeAllViews()
        val title = multiSelect.config.label
        label.text = title
        val options = multiSelect.extras.optionsValues
        // A null value is treated as no selection, so every checkbox starts unchecked.
        val values = (multiSelect.value ?: listOf<String>())

        options.forEach { option ->
            val key = multiSelect.key
            // For example, with value ["a"] and options keyed "a" and "b", only the "a" box starts
            // checked.
            val isChecked = values.contains(option.key)
            val checkbox = FormCheckbox(context)
            checkbox.setText(option.getLabel())
            // The initial state is set before this listener is attached, so it is not reported to
            // the presenter as a selection.
            checkbox.setChecked(isChecked)
            checkbox.setOnCheckedChangeListener { checked ->
                presenter.onOptionSelected(key, option.key, checked)
            }
            selectContainer.addView(checkbox)
        }
    }
}
