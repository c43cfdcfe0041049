package com.xm.sharedui.components.commonui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.e

import com.trading.common.ui.Theme
import com.xm.feature.community.ui.components.TextInputUpdateLambda
import com.xm.sharedui.theme.Theme as SharedTheme

@Composable
fun TextInputText(
    hint: String,
    modifier: Modifier = Modifier,
    text: String? = null, // value
    label: String? = null,
    theme: Theme = SharedTheme.lightTheme,
    isEnabled: Boolean = true,
    isSingleLine: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // Theme and onValueChange are read only when the view is created. Later hint, label, enabled
    // and single-line changes reach it through the update block, which also gets text.
    AndroidView(
        remember(text, theme, onValueChange) { e(theme, text, onValueChange, 15) },
        modifier.fillMaxWidth(),
        remember(isEnabled, text, isSingleLine, hint, label) {
            TextInputUpdateLambda(1, text, hint, label, isSingleLine, isEnabled)
        }
    )
}
