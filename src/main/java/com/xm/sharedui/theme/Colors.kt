/*
 * Draws one labelled bar: the color fills a full-width column 40 dp tall, with the name centred on
 * both axes in body1 and only its color overridden. A 5 dp spacer follows as a sibling, so
 * swatches stacked in a parent Column get a gap between them.
 */
package com.xm.sharedui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColorSwatch(
    color: Color,
    name: String,
    textColor: Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = name,
            style = MaterialTheme.typography.body1.copy(color = textColor),
        )
    }
    Spacer(Modifier.height(5.dp))
}
