/*
 * An SSN field built on TextInputLayout whose inner MaskedEditText switches between a masked
 * display and plain digits. formatMask rewrites the formatter string into the spaced mask used in
 * masked mode. setMaskEnabled swaps both that mask and a transformation that shows digits as
 * bullets, and the end icon flips between the two modes. An input filter placed ahead of the
 * field's own filters rebuilds the digits after each deletion, so removing a trailing separator
 * also removes a digit. setError keeps an extra container as the last child.
 */
package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.trading.common.ui.R
import com.trading.core.ui.extensions.viewLazy

class TextInputSSN @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs, R.attr.textInputSsnStyle) {

    /**
     * Non-null exactly while masked mode is on; setMaskEnabled sets it, and the end icon and the
     * formatter setter read it to learn the current mode.
     */
    private var ssnTransformation: SSNTransformationMethod? = null

    private val container = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Changing the formatter re-derives the masked form and reapplies whichever mode is active;
     * assigning the same value does nothing.
     */
    var formatter: String = "[000] - [00] - [0000]"
        set(value) {
            if (value != field) {
                field = value
                maskedFormatter = formatMask(value)
                setMaskEnabled(ssnTransformation != null)
            }
        }

    /**
     * Initialized from the formatter's starting value, because the formatter setter does not run
     * for that value; this initializer is what keeps the two in step.
     */
    private var maskedFormatter = formatMask(formatter)
    /**
     * Resolved lazily by id, so it may only be touched after the inflate in init, which is why ssn
     * and the mask are set after that call.
     */
    private val ssnInput by viewLazy<MaskedEditText>(R.id.textfield_ssn_masked, this)

    var ssn: CharSequence?
        get() = ssnInput.extractedValue
        set(value) {
            ssnInput.setText(value)
        }

    init {
        View.inflate(context, R.layout.view_textinput_ssn, this)

        val attr = context.obtainStyledAttributes(attrs, R.styleable.TextInputSSN, R.attr.textInputSsnStyle, 0)

        ssn = attr.getText(0)
        hint = attr.getText(1)

        attr.recycle()

        // Masked mode is on by default; each end-icon click toggles it by checking whether a
        // transformation is currently set.
        setMaskEnabled(true)
        setEndIconOnClickListener { setMaskEnabled(ssnTransformation == null) }

        val ssnInput = ssnInput

        // The SSN filter goes at index 0, ahead of the filters the field already had, which are
        // copied in after it.
        val ssnInputFilters = ssnInput.filters
        val filters = arrayOfNulls<InputFilter>(ssnInputFilters.size + 1)
        filters[0] = SsnInputFilter()

        System.arraycopy(ssnInputFilters, 0, filters, 1, ssnInputFilters.size)
        ssnInput.filters = filters
    }


    /**
     * Masked mode uses the formatMask output and the bullet transformation; unmasked mode uses the
     * raw formatter and no transformation. The hint is cleared either way.
     */
    fun setMaskEnabled(enabled: Boolean) {
        ssnTransformation = if (enabled) SSNTransformationMethod() else null

        ssnInput.applyState(MaskedEditText.State(if (enabled) maskedFormatter else formatter))
        ssnInput.transformationMethod = ssnTransformation
        ssnInput.hint = ""
    }

    /**
     * The container is detached before super.setError and re-added afterwards, so it ends up as
     * the last child after any views the error handling adds. Error display is enabled only for
     * non-empty text.
     */
    override fun setError(errorText: CharSequence?) {
        val errorViewContainer = container
        removeView(errorViewContainer)

        super.setError(errorText)

        isErrorEnabled = !errorText.isNullOrEmpty()

        addView(errorViewContainer)
    }

    /**
     * Display-only view of the text in which '-' and ' ' pass through and every other character
     * becomes '•', so "123 - 45" shows as "••• - ••". A null source has length 0, and subSequence
     * returns the untransformed source.
     */
    class Transformation(
        private val source: CharSequence?
    ) : CharSequence {
        override val length: Int
            get() = source?.length ?: 0

        override fun get(index: Int): Char {
            return source?.let { s -> if (s[index] == '-' || s[index] == ' ') s[index] else '•' } ?: '•'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return source?.subSequence(startIndex, endIndex) ?: ""
        }
    }

    class SSNTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
            return Transformation(source)
        }
    }

    /**
     * Runs on every edit but acts only on pure deletions, meaning an empty replacement over a
     * non-empty range. It always returns null, which accepts the edit as is, and for deletions it
     * also posts a setText with the rebuilt digits.
     */
    private inner class SsnInputFilter : InputFilter {
        private val buffer = StringBuilder()

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val isDeleteOperation = start == 0 && end == 0 && source.isNullOrEmpty() && dend - dstart > 0 && dest != null
            if (isDeleteOperation) {
                buffer.setLength(0)

                val ssnInput = ssnInput

                // deleting a trailing separator also removes the last digit before it:
                // start the deletion at the index of that digit
                val isPossibleSequentialDelete = dend == dest!!.length && dend - dstart == 1
                // Example: dest "123 - " with its final space deleted (dstart 5, dend 6). The last
                // char is not a digit, so the scan back finds '3' at index 2, and filterStart
                // becomes 2.
                val filterStart = if (isPossibleSequentialDelete) {
                    val lastDigit = dest.lastOrNull()
                    val previousDigit = if (lastDigit != null && !lastDigit.isDigit()) {
                        var idx = dest.length - 1
                        var candidate: Char? = null
                        while (idx >= 0) {
                            val element = dest[idx]
                            if (element.isDigit()) {
                                candidate = element
                                break
                            }
                            idx--
                        }
                        candidate
                    } else {
                        null
                    }

                    if (previousDigit != null) {
                        dest.lastIndexOf(previousDigit)
                    } else {
                        dstart
                    }
                } else {
                    dstart
                }

                if (filterStart > 0) {
                    buffer.append(dest, 0, filterStart)
                }

                if (dend != dest.length) {
                    buffer.append(dest, dend, dest.length)
                }

                // Only digits survive, so separators from the mask are stripped before the text is
                // set again; continuing the example, both the buffer and the result are "12".
                val ssn = StringBuilder().apply {
                    buffer.forEach { char ->
                        if (char.isDigit()) {
                            append(char)
                        }
                    }
                }.toString()


                // Posted rather than done inside filter(), which is still applying the current
                // edit; the cursor then goes to filterStart in the new text.
                post {
                    ssnInput.setText(ssn)
                    ssnInput.setSelection(filterStart)
                }
            }

            return null
        }
    }

    companion object {
        /**
         * Each '0' becomes "[0]", preceded by a space once any bracket group exists. '-' becomes "
         * - ", brackets are dropped, and other characters are copied. Example: "[00]" gives "[0]
         * [0]".
         */
        private fun formatMask(format: String): String {
            val maskFormatter = StringBuilder()
            for (i in format.indices) {
                when (val symbol = format[i]) {

                    '0' -> {
                        // append conditional space
                        if (maskFormatter.contains(']')) {
                            maskFormatter.append(" ")
                        }

                        maskFormatter.append("[0]")
                    }

                    '-' -> maskFormatter.append(" - ")

                    '[', ']' -> {
                    }

                    else -> {
                        // actual format symbols
                        maskFormatter.append(symbol)
                    }
                }
            }
            return maskFormatter.toString()
        }
    }
}
