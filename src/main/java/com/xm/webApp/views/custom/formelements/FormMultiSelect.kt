/*
 * Displays a multi-select form field as a label with a selected-of-limit count, the chosen values
 * as chips, and an error line. setup stores the view model, and bindField reads the label text
 * from it, so setup must come first. The FormView overrides apply the view model's error and
 * visibility outputs. subscribe and unsubscribe are tied to window attach and detach.
 */
package com.xm.webapp.views.custom.formelements

import android.text.Editable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.trading.core.ui.extensions.viewLazy
import com.xm.webTrader.models.external.remoteform.FormItem.Field
import com.xm.webapp.R
import com.xm.webapp.utils.views.TextUi
import com.xm.webapp.views.custom.ChipsView

class FormMultiSelect(
    context: ContextThemeWrapper
) : ConstraintLayout(context, null, 0), FormView<List<String>> {
    private val chipsViewLazy = viewLazy<ChipsView>(R.id.chipsView, this)
    private val labelLazy = viewLazy<TextView>(R.id.fieldLabel, this)
    private val errorLabelLazy = viewLazy<TextView>(R.id.errorLabel, this)

    private val chipsView: ChipsView get() = chipsViewLazy.value
    private val label: TextView get() = labelLazy.value
    private val errorLabel: TextView get() = errorLabelLazy.value

    /**
     * Stays null until setup is called.
     */
    override var viewModel: FormFieldVM<List<String>>? = null

    init {
        inflate(context, R.layout.form_multi_select, this)
    }

    /**
     * A null message hides the label with GONE; any other string, even an empty one, shows it.
     */
    private fun setErrorMessage(errorMessage: String?) {
        if (errorMessage == null) {
            errorLabel.visibility = View.GONE
        } else {
            errorLabel.visibility = View.VISIBLE
        }
        errorLabel.text = errorMessage
    }

    private fun setLabel(text: Editable) {
        label.text = text
    }

    override fun showErrorMessage(output: FormFieldVM.Output.ErrorMessage) = setErrorMessage(output.message)

    override fun clearErrorMessage(output: FormFieldVM.Output.ClearErrorMessage) = setErrorMessage(null)

    /**
     * Each attach subscribes and each detach unsubscribes, so a view that is re-added subscribes
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribe()
    }

    override fun onVisibilityChanged(output: FormFieldVM.Output.Visibility) {
        // Applies the View constant carried by the output as is: VISIBLE for the view model's Show
        // and GONE for its Hide.
        visibility = output.visibility
    }

    fun setup(viewModel: FormFieldVM<List<String>>) {
        this.viewModel = viewModel
    }

    fun bindField(multiSelect: Field.MultiSelect) {
        // If setup has not been called, labelText is null and is passed to TextUi.create as is.
        val labelText = viewModel?.field?.config?.label
        val label: TextUi = TextUi.create(labelText)
        // A maxOptions of 0 falls back to the option count as the shown limit. For example, 2
        // picked of 5 options shows 2 and 5 when maxOptions is 0, and 2 and 3 when it is 3.
        val optionsLimit =
            if (multiSelect.maxOptions == 0) multiSelect.extras.optionsValues.size else multiSelect.maxOptions
        label.appendSpace()
        // appendStyled takes a colour: the count is coloured as the Dropdown.Link style's text.
        label.appendStyled(
            R.color.xmBlue,
            context.getString(R.string.label_multiselect, multiSelect.displayValues.size, optionsLimit)
        )
        setLabel(label.text)
        // The chips show displayValues, the same list whose size is counted in the label.
        chipsView.bindChips(multiSelect.displayValues, null)
    }
}
