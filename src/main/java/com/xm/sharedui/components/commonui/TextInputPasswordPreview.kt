/*
 * Stacks four TextInputPassword fields in a 21.dp padded column. Together they cover empty and
 * filled text, each with and without an error text. The change callbacks are empty lambdas. The
 * preview is drawn by calling an instance through its composable operator invoke.
 */
package com.xm.sharedui.components.commonui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.trading.common.ui.compose.TextInputPassword

internal class TextInputPasswordPreview {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(21.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the hint is given, so text and errorText fall back to TextInputPassword's
            // defaults.
            TextInputPassword(
                hint = "Password"
            ) { }
            TextInputPassword(
                hint = "Password",
                text = "testPassword"
            ) { }

            TextInputPassword(
                hint = "Password",
                errorText = "Empty"
            ) { }

            // Sets both text and errorText, showing the error state over an entered value.
            TextInputPassword(
                hint = "Password",
                text = "testPassword",
                errorText = "Invalid"
            ) { }
        }
    }
}
