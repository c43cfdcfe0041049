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
    // The backdrop follows the system dark setting, not XmAppTheme, so palette colours are judged
    // against a fixed panel.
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
        // Every swatch reads XmAppTheme.currentColors during composition, so the column shows
        // whichever palette is active. The label uses the matching on-colour where one exists,
        // otherwise textPrimary.
        ColorSwatch(
            XmAppTheme.currentColors.primary,
            "Primary Color",
            XmAppTheme.currentColors.onPrimary
        )
        ColorSwatch(
            XmAppTheme.currentColors.secondary,
            "Secondary Color",
            XmAppTheme.currentColors.onSecondary
        )
        ColorSwatch(
            XmAppTheme.currentColors.screenBackground,
            "Screen background color",
            XmAppTheme.currentColors.textPrimary
        )
        ColorSwatch(
            XmAppTheme.currentColors.background,
            "Background Color",
            XmAppTheme.currentColors.textPrimary
        )
        ColorSwatch(
            XmAppTheme.currentColors.divider,
            "Divider Color",
            XmAppTheme.currentColors.textPrimary
        )
        ColorSwatch(XmAppTheme.currentColors.highlight, "Highlight Color", XmAppTheme.currentColors.textPrimary)

        // The text colour becomes the fill here, so background is used as its label colour,
        // reversing the pairing above.
        ColorSwatch(
            XmAppTheme.currentColors.textPrimary,
            "Text Primary Color",
            XmAppTheme.currentColors.background
        )
        // Secondary text and icon colours take onSecondary as their label, matching the Secondary
        // swatch.
        ColorSwatch(
            XmAppTheme.currentColors.textSecondary,
            "Text Secondary Color",
            XmAppTheme.currentColors.onSecondary
        )
        ColorSwatch(
            XmAppTheme.currentColors.textError,
            "Text Error Color",
            XmAppTheme.currentColors.textPrimary
        )
        // The icon primary swatch is labelled with background, like the text primary swatch.
        ColorSwatch(
            XmAppTheme.currentColors.iconPrimary,
            "Icon Primary Color",
            XmAppTheme.currentColors.background
        )
        ColorSwatch(XmAppTheme.currentColors.iconSecondary, "Icon Secondary Color", XmAppTheme.currentColors.onSecondary)
        ColorSwatch(XmAppTheme.currentColors.iconError, "Icon Error Color", XmAppTheme.currentColors.textPrimary)
        ColorSwatch(XmAppTheme.currentColors.iconWarning, "Icon Warning Color", XmAppTheme.currentColors.textPrimary)
        ColorSwatch(XmAppTheme.currentColors.bottomNavigation, "Bottom Navigation Color", XmAppTheme.currentColors.textPrimary)
        ColorSwatch(
            XmAppTheme.currentColors.redBrand,
            "Red Brand Color",
            XmAppTheme.currentColors.textPrimary
        )
        ColorSwatch(
            XmAppTheme.currentColors.greenBrand,
            "Green Brand Color",
            XmAppTheme.currentColors.textPrimary
        )
        // White and black each label the other, so both stay readable whatever the theme supplies.
        ColorSwatch(
            XmAppTheme.currentColors.white,
            "White Color",
            XmAppTheme.currentColors.black
        )
        ColorSwatch(
            XmAppTheme.currentColors.black,
            "Black Color",
            XmAppTheme.currentColors.white
        )
        // Medium gray is labelled with the theme's white.
        ColorSwatch(
            XmAppTheme.currentColors.mediumGray,
            "Medium Gray Color",
            XmAppTheme.currentColors.white
        )
    }
}
