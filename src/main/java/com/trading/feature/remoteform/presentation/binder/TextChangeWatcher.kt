/*
 * Emits the field's whole text after each edit and ignores the before and on-change callbacks; a
 * null Editable is emitted as the string "null" through Kotlin's nullable toString.
 */
package com.trading.feature.remoteform.presentation.binder

import android.text.Editable
import android.text.TextWatcher
import io.reactivex.rxjava3.core.ObservableEmitter

internal class TextChangeWatcher(
    private val emitter: ObservableEmitter<String>,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        emitter.onNext(editable.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Ignore
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Ignore
    }
}
