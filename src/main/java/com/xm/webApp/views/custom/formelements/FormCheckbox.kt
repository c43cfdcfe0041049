/*
 * A checkbox form field that pairs a CheckBox with a CheckedTextView title and keeps the title's
 * checked state in step with the box. setup stores the view model and routes each checked change
 * to its channeledStateOnCheckedChangeListener. subscribe runs on window attach and unsubscribe on
 * detach, so the pair follows the view's attachment.
 */
package com.xm.webapp.views.custom.formelements

import android.content.Context
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import com.trading.core.ui.extensions.viewLazy
import com.xm.webapp.R
import com.xm.webapp.utils.enableLinkMovement

class FormCheckbox(context: Context) : LinearLayout(context, null), FormView<Boolean> {

    override var viewModel: FormFieldVM<Boolean>? = null

    private val checkboxButton by viewLazy<CheckBox>(R.id.checkboxButton)

    private val checkboxTitle by viewLazy<CheckedTextView>(R.id.checkboxTitle)

    init {
        inflate(context, R.layout.form_checkbox, this)
        // The box graphic is a state-list drawable set as the start compound drawable, so it
        // follows the checked state.
        checkboxButton.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                R.drawable.state_list_checkbox
            ), null, null, null
        )
    }

    /**
     * Sets both views; after setup, a change made this way also fires the CheckBox listener and so
     * sends the new value to the view model.
     */
    fun setChecked(isChecked: Boolean) {
        checkboxButton.isChecked = isChecked
        checkboxTitle.isChecked = isChecked
    }

    fun setOnCheckedChangeListener(action: (Boolean) -> Unit) {
        // Replaces any earlier listener; the action runs before the title is updated.
        checkboxButton.setOnCheckedChangeListener { _, isChecked ->
            action(isChecked)
            checkboxTitle.isChecked = isChecked
        }
    }

    fun setup(viewModel: FormFieldVM<Boolean>) {
        this.viewModel = viewModel
        setOnCheckedChangeListener(viewModel.channeledStateOnCheckedChangeListener::sendEvent)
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
        // Applies the view model's visibility constant as given.
        visibility = output.visibility
    }

    fun setText(text: String) {
        // The title is parsed as HTML, so its markup is rendered.
        this.checkboxTitle.text = text.parseAsHtml()
        this.checkboxTitle.enableLinkMovement()
    }

    fun setTextColor(@ColorInt color: Int) {
        this.checkboxTitle.setTextColor(color)
    }
}
