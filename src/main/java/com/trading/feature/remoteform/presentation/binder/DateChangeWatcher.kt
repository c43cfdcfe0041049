/*
 * Turns edits in a date field into a stream of strings: after each change, the text is parsed with
 * the item's own pattern and emitted again in validationDateFormatter's form. This way, downstream
 * checks see one date format whatever the field displays.
 */
package com.trading.feature.remoteform.presentation.binder

import android.text.Editable
import android.text.TextWatcher
import com.trading.feature.remoteform.data.DateFormItem
import com.trading.feature.remoteform.data.validationDateFormatter
import io.reactivex.rxjava3.core.ObservableEmitter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

internal class DateChangeWatcher(
    private val emitter: ObservableEmitter<String>,
    private val dateItem: DateFormItem,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        val formatter = dateItem.formatter
        // If the pattern is bad or the text is partial or unparseable, the raw text is emitted
        // instead, so every edit still produces a value.
        val formatted = runCatching {
            LocalDate
                .parse(text, DateTimeFormatter.ofPattern(formatter))
                .format(validationDateFormatter)
        }.getOrElse {
            text
        }
        emitter.onNext(formatted)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Ignore
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Ignore
    }
}
