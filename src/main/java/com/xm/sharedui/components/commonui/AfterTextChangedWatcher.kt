/*
 * Adapts TextWatcher so only the finished text of each edit reaches the callback; the two earlier
 * notifications do nothing.
 */
package com.xm.sharedui.components.commonui

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedWatcher(private val callback: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes the string "null".
        val text = editable.toString()
        callback(text)
    }

}
