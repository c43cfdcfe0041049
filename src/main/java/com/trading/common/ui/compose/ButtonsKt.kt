/*
 * Wraps the Material Button so that callers pass dimension and colour resource ids instead of
 * values, with 0 meaning "none" for the optional ones. The selected flag drives the enabled state,
 * the background and the label colour together, so an unselected button is disabled and its
 * background colour is left unspecified.
 */
package com.trading.common.ui.compose

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun Button(title: String,
           textStyle: TextStyle,
           @DimenRes height: Int,
           @DimenRes cornerRadius: Int,
           modifier: Modifier = Modifier,
           @ColorRes backgroundColor: Int,
           @ColorRes selectedColor: Int = 0,
           @ColorRes unselectedColor: Int = 0,
           @ColorRes borderColor: Int = 0,
           @DimenRes borderWidth: Int = 0,
           selected: Boolean = true,
           onClick: () -> Unit,
) {
    // The height and the rounded-corner clipping come first, and the caller's modifier is appended
    // after them.
    Button(
        modifier = Modifier
            .height(dimensionResource(id = height))
            .clip(RoundedCornerShape(dimensionResource(id = cornerRadius)))
            .then(modifier),
        elevation = null,
        border = if (borderWidth == 0) {
            null
        } else {
            BorderStroke(
                width = dimensionResource(id = borderWidth),
                color = colorResource(id = borderColor)
            )
        },
        colors = if (backgroundColor == 0 || !selected) {
            ButtonDefaults.buttonColors(
                backgroundColor = Color.Unspecified,
                disabledBackgroundColor = Color.Unspecified,
            )
        } else {
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = backgroundColor),
            )
        },
        onClick = onClick,
        enabled = selected,
    ) {
        // The label colour is selectedColor or unselectedColor depending on selected, and 0 maps
        // to Color.Unspecified. For example, selected false with unselectedColor 0 leaves the
        // colour unspecified. The text stays on one line and ends with an ellipsis when it
        // overflows.
        androidx.compose.material.Text(
            text = title,
            style = textStyle,
            color = (if (selected) selectedColor else unselectedColor).let { if (it == 0) Color.Unspecified else colorResource(id = it) },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
