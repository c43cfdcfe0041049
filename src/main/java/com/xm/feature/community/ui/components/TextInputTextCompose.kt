/*
 * Wraps a platform EditText in Compose: hint, line mode, enabled state, error and text flow into
 * the view, and each edit flows back out through onValueChange. The factory builds the view once
 * and attaches the watcher, and the update block reapplies the parameters whenever any of its keys
 * change.
 */
package com.xm.feature.community.ui.components

import android.content.Context
import android.widget.EditText
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.doAfterTextChanged

@Composable
fun TextInputText(
    hint: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    // The watcher is added once, when the view is created; it calls the latest onValueChange.
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = remember(text, onValueChange) {
            { context: Context ->
                EditText(context).apply {
                    // The starting text is set before the watcher is attached, so this first fill
                    // does not report a change to the caller.
                    setText(text)
                    doAfterTextChanged { currentOnValueChange(it.toString()) }
                }
            }
        },
        update = remember(text, singleLine, hint, errorText, enabled) {
            { editText: EditText ->
                editText.hint = hint
                editText.setSingleLine(singleLine)
                editText.isEnabled = enabled
                editText.error = errorText
                // Writing only when the text differs means echoing back a value this view just
                // reported does not call setText, which would fire the watcher again. A null text
                // leaves whatever the user typed in place.
                if (text != null && editText.text.toString() != text) {
                    editText.setText(text)
                }
            }
        }
    )
}
