/*
 * Previews TextInputText in five states, stacked from the top in a Column padded by 21 dp, with no
 * Surface or theme background behind them. All five share one label and an empty onValueChange, so
 * the preview discards any typed input.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun textInputTextComposePreview() {
    Column(
        modifier = Modifier.padding(21.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextInputText(
            label = "Email/MT ID",
            onValueChange = {}
        )
        TextInputText(
            label = "Email/MT ID",
            value = "1234567987",
            onValueChange = {}
        )
        TextInputText(
            label = "Email/MT ID",
            value = "user@mail.example",
            onValueChange = {}
        )
        // The last two fields set supportingText: one with no value and one alongside a value.
        // This shows the text both under an empty field and under a filled one.
        TextInputText(
            label = "Email/MT ID",
            supportingText = "Empty",
            onValueChange = {}
        )
        TextInputText(
            label = "Email/MT ID",
            value = "example",
            supportingText = "Error",
            onValueChange = {}
        )
    }
}
