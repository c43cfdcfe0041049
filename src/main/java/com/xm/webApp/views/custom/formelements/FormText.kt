/*
 * Abstract base for text-like form fields. It builds a TextInputLayout with an AppCompatEditText
 * in code and adds it as the only child of this FrameLayout. It maps view model outputs onto that
 * layout: the label becomes the hint, error outputs set or clear the error text, enable outputs
 * toggle only the edit text, and visibility outputs hide or show the whole view. Properties
 * initialise in declaration order, and editText reads textInputLayout.editText, so it must stay
 * declared after textInputLayout. Subclasses extend setup and must call super so the model and
 * hint are set.
 */
package com.xm.webapp.views.custom.formelements

import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.xm.webapp.R

abstract class FormText<T : Any>(
    context: ContextThemeWrapper,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), FormView<T> {

    override var viewModel: FormFieldVM<T>? = null

    /**
     * Reuses the caller's attrs and defStyleAttr, so subclasses passing null and 0 get default
     * styling.
     */
    val textInputLayout =
        TextInputLayout(context, attrs, defStyleAttr).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setHintTextAppearance(R.style.TextAppearance_Hint)
            setErrorTextAppearance(R.style.TextAppearance_Error)

            // Adding an EditText to a TextInputLayout registers it as the layout's editText, and
            // the block below relies on that.
            addView(AppCompatEditText(context, attrs, android.R.attr.editTextStyle), LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

            editText?.apply {
                setTextAppearance(R.style.TextAppearance_Regular)
                isHorizontalFadingEdgeEnabled = true
                val edgeSize = resources.getDimensionPixelOffset(R.dimen.form_text_input_edge_length)
                setFadingEdgeLength(edgeSize)
                setSingleLine(true)
                // Keeps the existing left, top and right padding and replaces only the bottom.
                setPadding(paddingLeft, paddingTop, paddingRight,
                    resources.getDimensionPixelOffset(
                        R.dimen.form_select_edittext_edge_length
                    )
                )
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }

            // The horizontal inset is the vertical padding minus margin_small_1dp. For example,
            // 16px vertical and 1px small gives 15px left and right and 16px top and bottom.
            val padding = context.resources.getDimensionPixelOffset(R.dimen.form_field_default_vertical_margin)
            val insets =
                padding - context.resources.getDimensionPixelOffset(R.dimen.margin_small_1dp)

            setPadding(insets, padding, insets, padding)
        }

    /**
     * Null if the drawable cannot be loaded. It is tinted with SRC_ATOP so its shape stays and its
     * colour becomes white. Subclasses use it as the leading info icon.
     */
    val infoIcon = ContextCompat.getDrawable(context, R.drawable.ic_info_outlined_16)?.also {
        it.setColorFilter(
            ContextCompat.getColor(context, R.color.color_white_primary),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Nullable, so every use in this class and its subclasses goes through a safe call.
     */
    val editText = (textInputLayout.editText)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(textInputLayout)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribe()
    }

    open fun setup(viewModel: FormFieldVM<T>) {
        this.viewModel = viewModel
        textInputLayout.hint = viewModel.field.config.label
    }

    override fun showErrorMessage(output: FormFieldVM.Output.ErrorMessage) {
        textInputLayout.error = output.message
    }

    override fun clearErrorMessage(output: FormFieldVM.Output.ClearErrorMessage) {
        // Turning error mode off also removes the space reserved for the error line. A later
        // non-empty error from showErrorMessage turns it back on.
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
    }

    override fun onEnableChanged(output: FormFieldVM.Output.Enable) {
        // Only the edit text is enabled or disabled. The layout and its hint are left as they are.
        editText?.isEnabled = output.enable
    }

    override fun onVisibilityChanged(output: FormFieldVM.Output.Visibility) {
        visibility = output.visibility
    }
}
