/*
 * Renders a preview gallery of the shared Button in each colour variant, with no behaviour
 * attached. A full-size column on the preview background colour, inset by the extra-large margin,
 * holds four rows. Each row pairs a primary variant with its secondary counterpart, and three
 * disabled buttons follow in the outer column. Every onClick is an empty lambda, so the preview
 * shows appearance only.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.sharedui.R

@Preview
@Composable
internal fun ButtonsPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.preview_background), RectangleShape)
            .padding(dimensionResource(id = R.dimen.margin_extra_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(verticalAlignment = Alignment.Top) {
            // Both halves of the row get weight 1 with fill, so the two buttons split the
            // remaining width equally after the 10.dp gap, whatever their label lengths.
            Column(Modifier.weight(1f, fill = true)) {
                // No type argument is given, so this shows whatever default type Button declares.
                Button("Primary Green", onClick = { })
            }
            // The fixed 10.dp horizontal gap matches the 10.dp vertical spacers, so the grid has
            // even gutters.
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f, fill = true)) {
                Button("Secondary Green", type = ButtonType.Secondary.Green, onClick = { })
            }
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            Column(Modifier.weight(1f, fill = true)) {
                Button("Primary Red", type = ButtonType.Primary.Red, onClick = { })
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f, fill = true)) {
                Button("Secondary Red", type = ButtonType.Secondary.Red, onClick = { })
            }
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            Column(Modifier.weight(1f, fill = true)) {
                Button("Primary White", type = ButtonType.Primary.White, onClick = { })
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f, fill = true)) {
                Button("Secondary White", type = ButtonType.Secondary.White, onClick = { })
            }
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            Column(Modifier.weight(1f, fill = true)) {
                // These variants are drawn on the same preview background as the other rows, not
                // on a primary-colour surface.
                Button("Mode Primary Color", type = ButtonType.Primary.ModeOnPrimaryColor, onClick = { })
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f, fill = true)) {
                Button("Mode Secondary Color", type = ButtonType.Secondary.ModeOnPrimaryColor, onClick = { })
            }
        }
        Spacer(Modifier.height(10.dp))
        // The disabled examples sit directly in the outer column rather than in weighted rows, so
        // Button's own sizing decides their width.
        Button(
            "Primary Disabled",
            enabled = false,
            onClick = { },
        )
        Spacer(Modifier.height(10.dp))
        Button(
            "Primary Red Disabled",
            type = ButtonType.Primary.Red,
            enabled = false,
            onClick = { },
        )
        Spacer(Modifier.height(10.dp))
        // Unlike the two disabled buttons above, this one uses the Secondary.White type.
        Button(
            "Secondary Disabled",
            type = ButtonType.Secondary.White,
            enabled = false,
            onClick = { },
        )
    }
}
