/*
 * Stacks five TextInputText fields in a 21.dp padded column. The fields show a bare hint, a
 * digits-only value, an email-shaped value, an error on an empty field and an error on a filled
 * field. All change callbacks are empty lambdas. The preview is drawn by calling an instance
 * through its composable operator invoke.
 */
package com.xm.sharedui.components.commonui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TextInputTextPreview {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(21.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextInputText(
                hint = "Email/MT ID"
            ) { }

            // A digits-only value and an email-shaped value show both kinds of input that the hint
            // names.
            TextInputText(
                hint = "Email/MT ID",
                text = "1234567987"
            ) { }
            TextInputText(
                hint = "Email/MT ID",
                text = "example@app.example"
            ) { }

            TextInputText(
                hint = "Email/MT ID",
                errorText = "Empty"
            ) { }

            // Pairs a partial value with errorText, showing the error styling when the field is
            // not empty.
            TextInputText(
                hint = "Email/MT ID",
                text = "example",
                errorText = "Error"
            ) { }
        }
    }
}
