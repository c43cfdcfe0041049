/*
 * Renders a fixed palette sheet of twelve swatches, eight grays followed by four accents, inside a
 * padded full-width column. Each swatch reads its color from a resource and is drawn by
 * ColorSwatch. No theme values are read, so the output depends only on the resolved color
 * resources. Each row's label color is a fixed resource, not computed from its background.
 */
package com.xm.sharedui.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.xm.sharedui.R

/**
 * Displays a collection of basic color swatches, each with a specified background color, name, and text color.
 * This composable is used to showcase static color values (Black, Grays, Accents) in a column layout,
 * separate from the dynamic theme colors.
 */
@Composable
fun BasicColorSwatches() {
    // Padding of spacing_xs applies to all four sides, so each full-width swatch is inset by that
    // amount at both edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                dimensionResource(
                    id = R.dimen.spacing_xs
                )
            )
    ) {
        // Grays
        ColorSwatch(
            colorResource(id = R.color.basic_black),
            "Black",
            colorResource(id = R.color.basic_white)
        )
        // The first four grays, Black through Medium Gray, take white label text.
        ColorSwatch(
            colorResource(id = R.color.background_dark),
            "Background Dark",
            colorResource(id = R.color.basic_white)
        )
        ColorSwatch(
            colorResource(id = R.color.basic_dark_grey),
            "Dark Gray",
            colorResource(id = R.color.basic_white)
        )
        ColorSwatch(
            colorResource(id = R.color.basic_medium_grey),
            "Medium Gray",
            colorResource(id = R.color.basic_white)
        )
        // From Gray through White the label switches to black text.
        ColorSwatch(
            colorResource(id = R.color.basic_grey),
            "Gray",
            colorResource(id = R.color.basic_black)
        )
        ColorSwatch(
            colorResource(id = R.color.basic_light_grey),
            "Light Gray",
            colorResource(id = R.color.basic_black)
        )
        ColorSwatch(
            colorResource(id = R.color.background_light),
            "Background Light",
            colorResource(id = R.color.basic_black)
        )
        // White uses the black resource for its label, mirroring the Black row at the top.
        ColorSwatch(
            colorResource(id = R.color.basic_white),
            "White",
            colorResource(id = R.color.basic_black)
        )

        // Accents
        ColorSwatch(
            colorResource(id = R.color.basic_green),
            "Green",
            colorResource(id = R.color.basic_white)
        )
        // All four accents, Green through Red, use white labels.
        ColorSwatch(
            colorResource(id = R.color.basic_orange),
            "Orange",
            colorResource(id = R.color.basic_white)
        )
        ColorSwatch(
            colorResource(id = R.color.basic_soft_red),
            "Soft Red",
            colorResource(id = R.color.basic_white)
        )
        ColorSwatch(
            colorResource(id = R.color.basic_red),
            "Red",
            colorResource(id = R.color.basic_white)
        )
    }
}
