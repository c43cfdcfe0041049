// Stand-in for the input-mask library (not served by the registries): keeps an EditText's text
// formatted after a mask and reports the extracted value.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.Notation

open class MaskedTextChangedListener(
    val primaryFormat: String,
    val affineFormats: List<String> = emptyList(),
    val customNotations: List<Notation> = emptyList(),
    val affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    val autocomplete: Boolean = true,
    val autoskip: Boolean = false,
    val field: EditText,
    val listener: TextWatcher? = null,
    val valueListener: ValueListener? = null,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(extractedValue: String, formattedValue: String, maskFilled: Boolean)
    }

    private val mask: Mask get() = Mask.getOrCreate(primaryFormat, customNotations)
    private var formatting = false
    private var growing = false

    fun placeholder(): String = mask.placeholder()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Shown characters are completed only while typing forward, so deleting them works.
        growing = count > before
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (formatting || edit == null) return
        // Only the primary format is applied, and affineFormats, affinityCalculationStrategy and
        // autoskip are never read, unlike the library, which picks the best-matching format by
        // affinity.
        val result = mask.apply(edit.toString(), autocomplete && growing)
        if (result.formattedText != edit.toString()) {
            formatting = true
            edit.replace(0, edit.length, result.formattedText)
            formatting = false
            // The caret always goes to the end of the text here, whereas the library works out
            // where it belongs, so an edit in the middle moves the caret to the end.
            field.setSelection(field.text?.length ?: 0)
        }
        valueListener?.onTextChanged(result.extractedValue, result.formattedText, result.complete)
        listener?.afterTextChanged(edit)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus || !autocomplete) return
        val text = field.text?.toString().orEmpty()
        val result = mask.apply(text, autocomplete = true)
        if (result.formattedText != text) {
            formatting = true
            field.setText(result.formattedText)
            formatting = false
            field.setSelection(field.text?.length ?: 0)
        }
        valueListener?.onTextChanged(result.extractedValue, result.formattedText, result.complete)
    }
}
