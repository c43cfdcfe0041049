package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.Notation
import com.trading.common.ui.R

/**
 * An [EditText] implementation that formats its content according to the mask of the applied [State].
 */
open class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs, R.attr.editTextStyle) {

    /**
     * The placeholder value of the mask. E.g., the string for a phone number mask could be
     * `(___) ___-____`
     */
    var placeholder: String? = null

    /**
     * Whether the mask is completely filled with values.
     */
    var maskFilled: Boolean = false

    /**
     * The value extracted from the formatted text by the mask.
     */
    var extractedValue: String? = null

    /**
     * [MaskedTextChangedListener] that stays in charge of text input formatting.
     */
    private var maskListener: MaskedTextChangedListener? = null

    /**
     * The mask is applied before the initial text is set, so the text passes through the mask
     * listener.
     */
    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.MaskedEditText, R.attr.editTextStyle, 0
        ).apply {
            applyState(
                State(
                    mask = getString(2)
                )
            )
            setText(getString(0))
            recycle()
        }
    }

    /**
     * Detaches any previous mask before attaching the new one. A null mask leaves the field
     * unmasked, with a null placeholder.
     */
    fun applyState(state: State) {
        // Removing the old listener first keeps two masks from formatting the same text change.
        removeTextChangedListener(maskListener)
        // The old mask listener also served as the focus listener, so it is dropped here too.
        onFocusChangeListener = null
        maskListener = null

        state.mask?.let { mask ->
            val listener = MaskedTextChangedListener(
                mask,
                affineFormats = listOf(),
                customNotations = state.notations,
                affinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
                autocomplete = true,
                autoskip = false,
                field = this,
                valueListener = object : MaskedTextChangedListener.ValueListener {
                    // Runs on each formatting pass, so maskFilled and extractedValue always
                    // reflect the latest text.
                    override fun onTextChanged(extractedValue: String, formattedValue: String, maskFilled: Boolean) {
                        this@MaskedEditText.maskFilled = maskFilled
                        this@MaskedEditText.extractedValue = extractedValue
                    }
                }
            )
            addTextChangedListener(listener)
            onFocusChangeListener = listener
            maskListener = listener
        }

        // Null whenever no mask is attached.
        placeholder = maskListener?.let { listener ->
            listener.placeholder()
        }

        // With showHint off, the existing hint is left as it is, not cleared.
        if (state.showHint) {
            hint = placeholder
        }
        // Sets the current text again, so the new mask listener formats it and reports its value
        maskListener?.let { setText(text) }
    }

    /**
     * Clears the editable when the new text is null or empty.
     */
    final override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Null or empty text always leaves the editable explicitly cleared after the base call.
        if (text == null || text.isEmpty()) {
            this.text?.clear()
        }
    }

    /**
     * @property mask the pattern of the [MaskedEditText]; consists of static notations (e.g., "/")
     * and mutable values (e.g., "MM", "DD", "YYYY"). When null, no mask is applied.
     * @property notations custom notations used by the [mask]
     * @property showHint whether the [mask]'s placeholder value (e.g., `(___) ___-____`) is
     * used as the input hint
     */
    data class State(
        val mask: String?,
        val notations: List<Notation> = emptyList(),
        val showHint: Boolean = true
    )
}
