package com.xm.sharedui.components.commonui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.trading.common.ui.Theme
import com.xm.sharedui.theme.Theme as SharedTheme

@Composable
fun TextInputText(
    hint: String,
    modifier: Modifier = Modifier,
    text: String? = null, // value
    label: String? = null,
    errorText: String? = null,
    theme: Theme = SharedTheme.lightTheme,
    isEnabled: Boolean = true,
    isSingleLine: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // Theme is read only when the view is created; its watcher calls the latest onValueChange. Later
    // hint, label, enabled and single-line changes reach it through the update block, which also
    // gets text.
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    AndroidView(
        remember(text, theme, onValueChange) {
            { context: android.content.Context ->
                com.trading.common.ui.widgets.textinput.TextInputText(theme.wrapContext(context)).apply {
                    setTextWithoutHintAnimation(text)
                    editText?.addTextChangedListener(AfterTextChangedWatcher { currentOnValueChange(it) })
                }
            }
        },
        modifier.fillMaxWidth(),
        remember(isEnabled, text, isSingleLine, hint, label, errorText) {
            { input: com.trading.common.ui.widgets.textinput.TextInputText ->
                // The label, when given, is the floating hint; the hint shows in the empty field.
                input.hint = label ?: hint
                input.placeholderText = if (label != null) hint else null
                input.isEnabled = isEnabled
                input.editText?.isEnabled = isEnabled
                input.editText?.setSingleLine(isSingleLine)
                input.error = errorText
                // Rewritten only when it differs, so the cursor stays and no change is reported.
                if (text != null && input.getText()?.toString() != text) {
                    input.setTextWithoutHintAnimation(text)
                }
            }
        }
    )
}
