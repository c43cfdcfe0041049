/*
 * Defines the text style scale and the font family that every default style uses. XmTypography
 * takes each style as a constructor parameter with a default, so a caller can override single
 * styles by name and keep the rest. Each default is built from the top-level font family below,
 * which maps four weights to bundled font resources. Compose picks the face that matches a style's
 * weight. Line heights exceed font sizes: for example, bodyLarge sets 18sp text on 25sp lines,
 * leaving 7sp of extra space per line.
 */
package com.xm.sharedui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontFamily
import com.xm.sharedui.R

@Immutable
class XmTypography(
    val h1: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
        lineHeight = 44.sp
    ),
    val h2: TextStyle =
        TextStyle(
            fontSize = 38.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 42.sp
        ),
    val h3: TextStyle =
        TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 35.sp
        ),
    val screenTitle: TextStyle =
        TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 28.sp
        ),
    val screenTitleSmall: TextStyle =
        TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 24.sp
        ),
    val screenTitleExtraSmall: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 18.sp
        ),
    val bodyLarge: TextStyle =
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 25.sp
        ),
    val bodyLargeBold: TextStyle =
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            lineHeight = 25.sp
        ),
    val bodyMedium: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        ),
    val bodyMediumBold: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        ),
    val bodySmall: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 18.sp
        ),
    val bodySmallBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 18.sp
    ),
    val bodyXSmall: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 16.sp
    ),
    val bodyXSmallBold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 16.sp
    ),
    val disclaimer: TextStyle =
        TextStyle(
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 15.sp
        )
)

/**
 * Only Black, Normal, Medium and Bold faces are listed. A style asking for another weight gets the
 * nearest available face: h1 asks for ExtraBold (800), and because that is above 500, Compose
 * looks at heavier weights first and picks the Black (900) file. Being top-level, this one
 * instance is shared by all the default styles.
 */
val fontFamily = FontFamily(
    androidx.compose.ui.text.font.Font(R.font.roboto_black, FontWeight.Black),
    androidx.compose.ui.text.font.Font(R.font.roboto_regular, FontWeight.Normal),
    androidx.compose.ui.text.font.Font(R.font.roboto_medium, FontWeight.Medium),
    androidx.compose.ui.text.font.Font(R.font.roboto_bold, FontWeight.Bold),
)
