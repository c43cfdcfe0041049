/*
 * Shows the current Xm palette as a labelled column of ColorSwatch rows read through
 * XmAppTheme.currentColors, mixed with a few fixed colors. Several labels share one slot, so
 * background, error, secondary, onBackground and onSurface each fill more than one row, and a
 * change to one slot shows in every row that uses it.
 */
package com.xm.sharedui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.xm.sharedui.R

/**
 * Displays a column of color swatches that represent the current theme's color palette.
 * Each swatch shows the color, its name, and an example of text color usage.
 */
@Composable
fun ThemeColorSwatches() {
    // The backdrop is a literal color picked by the system dark setting, not by the theme's
    // background, so it follows the system even when AppTheme is given a different darkTheme.
    val background = if (isSystemInDarkTheme()) Color(0xFF282828) else Color(0xFFFCFCFC)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(
                dimensionResource(
                    id = R.dimen.spacing_xs
                )
            )
    ) {
        // This row pairs primary with onPrimary as the label color; most rows below use
        // onBackground for the label.
        ColorSwatch(
            XmAppTheme.currentColors.getPrimaryValue(),
            "Primary Color",
            XmAppTheme.currentColors.getOnPrimary()
        )
        ColorSwatch(
            XmAppTheme.currentColors.getSecondary(),
            "Secondary Color",
            XmAppTheme.currentColors.getOnSecondary()
        )
        // Screen background and Background Color use the same slot and label color, so the two
        // rows look identical.
        ColorSwatch(
            XmAppTheme.currentColors.getBackground(),
            "Screen background color",
            XmAppTheme.currentColors.getOnBackground()
        )
        ColorSwatch(
            XmAppTheme.currentColors.getBackground(),
            "Background Color",
            XmAppTheme.currentColors.getOnBackground()
        )
        ColorSwatch(
            XmAppTheme.currentColors.getDivider(),
            "Divider Color",
            XmAppTheme.currentColors.getOnBackground()
        )
        // Highlight reuses secondary, the same fill as Secondary Color, but with onBackground
        // text.
        ColorSwatch(XmAppTheme.currentColors.getSecondary(), "Highlight Color", XmAppTheme.currentColors.getOnBackground())

        // Inverts the background rows, with onBackground as fill and background as label; Icon
        // Primary repeats this.
        ColorSwatch(
            XmAppTheme.currentColors.getOnBackground(),
            "Text Primary Color",
            XmAppTheme.currentColors.getBackground()
        )
        // Text Secondary and Icon Secondary both fill with onSurface and label with onSecondary.
        ColorSwatch(
            XmAppTheme.currentColors.getOnSurface(),
            "Text Secondary Color",
            XmAppTheme.currentColors.getOnSecondary()
        )
        // The error slot fills four rows: Text Error, Icon Error, Icon Warning and Red Brand
        // Color.
        ColorSwatch(
            XmAppTheme.currentColors.getError(),
            "Text Error Color",
            XmAppTheme.currentColors.getOnBackground()
        )
        ColorSwatch(
            XmAppTheme.currentColors.getOnBackground(),
            "Icon Primary Color",
            XmAppTheme.currentColors.getBackground()
        )
        ColorSwatch(XmAppTheme.currentColors.getOnSurface(), "Icon Secondary Color", XmAppTheme.currentColors.getOnSecondary())
        ColorSwatch(XmAppTheme.currentColors.getError(), "Icon Error Color", XmAppTheme.currentColors.getOnBackground())
        ColorSwatch(XmAppTheme.currentColors.getError(), "Icon Warning Color", XmAppTheme.currentColors.getOnBackground())
        ColorSwatch(XmAppTheme.currentColors.getBackground(), "Bottom Navigation Color", XmAppTheme.currentColors.getOnBackground())
        ColorSwatch(
            XmAppTheme.currentColors.getError(),
            "Red Brand Color",
            XmAppTheme.currentColors.getOnBackground()
        )
        // Green comes from the basic_green resource rather than a theme slot.
        ColorSwatch(
            androidx.compose.ui.res.colorResource(com.xm.sharedui.R.color.basic_green),
            "Green Brand Color",
            XmAppTheme.currentColors.getOnBackground()
        )
        // The White and Black rows use Compose constants, so they look the same under either
        // palette.
        ColorSwatch(
            androidx.compose.ui.graphics.Color.White,
            "White Color",
            androidx.compose.ui.graphics.Color.Black
        )
        ColorSwatch(
            androidx.compose.ui.graphics.Color.Black,
            "Black Color",
            androidx.compose.ui.graphics.Color.White
        )
        // The hint slot is shown under the Medium Gray label, with white text.
        ColorSwatch(
            XmAppTheme.currentColors.getHint(),
            "Medium Gray Color",
            androidx.compose.ui.graphics.Color.White
        )
    }
}
