/*
 * Defines the Compose theming: XmAppTheme picks a light or dark XmColors palette from color
 * resources, and ProvideXmTheme publishes it with an XmTypography through composition locals.
 * Inside that provider, a Material Colors and Typography are derived and handed to MaterialTheme.
 * AppTheme wraps XmAppTheme and can add a tap handler that clears focus. The Xm locals are
 * installed first and the Material theme is built inside their scope. LocalXmColors has no usable
 * default, so reading it needs a ProvideXmTheme above.
 */
package com.xm.sharedui.theme

import com.trading.common.ui.Theme.DEFAULT
import com.trading.common.ui.Theme.LIGHT
import com.trading.common.ui.Theme.SECONDARY
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.xm.sharedui.R

/**
 * Exposes the three imported Theme constants under property names, with their values unchanged.
 */
object Theme {
    val defaultTheme = DEFAULT
    val lightTheme = LIGHT
    val secondaryTheme = SECONDARY
}

/**
 * Falls back to a default XmTypography, so reads outside a provider still get a value; being
 * static, a change of provided value recomposes the whole provided subtree rather than only the
 * readers.
 */
val LocalXmTypography : ProvidableCompositionLocal<XmTypography> = staticCompositionLocalOf { XmTypography() }
/**
 * No fallback: reading this local with no ProvideXmTheme above throws IllegalStateException with
 * this message.
 */
val LocalXmColors : ProvidableCompositionLocal<XmColors> = staticCompositionLocalOf { error("No XmColors provided") }

/**
 * Rounded corners: small and medium share a 5 dp radius, and large uses 12 dp.
 */
val shapes = Shapes(
    small = RoundedCornerShape(5.dp),
    medium = RoundedCornerShape(5.dp),
    large = RoundedCornerShape(12.dp)
)

/**
 * Provides the Xm color and typography locals to content. The typography copy is remembered without
 * keys, so only the typography from the first composition is used; the colors copy is renewed when a
 * different colors object is passed.
 */
@Composable
fun ProvideXmTheme(
    typography: XmTypography,
    colors: XmColors,
    content: @Composable () -> Unit
) {
    // Copied once; screenTitleExtraSmall keeps its default style.
    val typographyObject = remember {
        // The first five arguments, h1 through screenTitleSmall, are positional and the rest are
        // named; any parameter not passed keeps its constructor default.
        XmTypography(
            typography.h1,
            typography.h2,
            typography.h3,
            typography.screenTitle,
            typography.screenTitleSmall,
            bodyLarge = typography.bodyLarge,
            bodyLargeBold = typography.bodyLargeBold,
            bodyMedium = typography.bodyMedium,
            bodyMediumBold = typography.bodyMediumBold,
            bodySmall = typography.bodySmall,
            bodySmallBold = typography.bodySmallBold,
            bodyXSmall = typography.bodyXSmall,
            bodyXSmallBold = typography.bodyXSmallBold,
            disclaimer = typography.disclaimer
        )
    }
    // XmAppTheme builds a new XmColors on every recomposition, and remember compares keys with
    // equals, so this copy is rebuilt only when the passed object is not equal to the previous
    // one.
    val colorsObject = remember(colors) {
        // Most slots go through getters, while outline, ripple, shadow, overlay, scrim and tint
        // read a value property directly; primary comes from getPrimaryValue() and surface from
        // getPrimary().
        XmColors(
            primary = colors.getPrimaryValue(),
            onPrimary = colors.getOnPrimary(),
            secondary = colors.getSecondary(),
            onSecondary = colors.getOnSecondary(),
            background = colors.getBackground(),
            surface = colors.getPrimary(),
            primaryVariant = colors.getPrimaryVariant(),
            outline = colors.outline.value,
            onBackground = colors.getOnBackground(),
            onSurface = colors.getOnSurface(),
            divider = colors.getDivider(),
            secondaryVariant = colors.getSecondaryVariant(),
            ripple = colors.ripple.value,
            shadow = colors.shadow.value,
            overlay = colors.overlay.value,
            scrim = colors.scrim.value,
            error = colors.getError(),
            tertiary = colors.getTertiary(),
            onError = colors.getOnError(),
            link = colors.getLink(),
            hint = colors.getHint(),
            tint = colors.tint.value,
            disabled = colors.getDisabled(),
        )
    }
    // Both locals are provided together, so content sees these copies, not the caller's objects.
    CompositionLocalProvider(
        LocalXmTypography provides typographyObject,
        LocalXmColors provides colorsObject,
        content = content
    )
}

/**
 * darkTheme defaults to the system setting but callers can force either palette; the same flag
 * later sets Material isLight.
 */
@Composable
fun XmAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // This typography feeds ProvideXmTheme; inside the content block the name is shadowed by the
    // Material Typography declared there.
    val typography = XmTypography()
    // Both palettes share secondary, onSecondary, divider, shadow, overlay, error, tertiary,
    // onError, link, hint, tint and disabled. They differ in primary, onPrimary, background,
    // surface, primaryVariant, outline, onBackground, onSurface, secondaryVariant, ripple and
    // scrim. In each palette, outline uses the same resource as background.
    val colors = if (darkTheme) {
        XmColors(
            primary = colorResource(R.color.black),
            onPrimary = colorResource(R.color.white),
            secondary = colorResource(R.color.grey_800),
            onSecondary = colorResource(R.color.white),
            background = colorResource(R.color.black_800),
            surface = colorResource(R.color.grey_900),
            primaryVariant = colorResource(R.color.grey),
            outline = colorResource(R.color.black_800),
            onBackground = colorResource(R.color.white),
            onSurface = colorResource(R.color.grey),
            divider = colorResource(R.color.black_900),
            secondaryVariant = colorResource(R.color.white),
            ripple = colorResource(R.color.grey),
            shadow = colorResource(R.color.black_700),
            overlay = colorResource(R.color.black_600),
            scrim = colorResource(R.color.black),
            error = colorResource(R.color.black_900),
            tertiary = colorResource(R.color.grey_800),
            onError = colorResource(R.color.white),
            link = colorResource(R.color.black),
            hint = colorResource(R.color.grey_A700),
            tint = colorResource(R.color.white_500),
            disabled = colorResource(R.color.grey)
        )
    } else {
        // Light palette: for example, primary is white with black_800 on it, the reverse of the
        // dark palette's black primary with white on it.
        XmColors(
            primary = colorResource(R.color.white),
            onPrimary = colorResource(R.color.black_800),
            secondary = colorResource(R.color.grey_800),
            onSecondary = colorResource(R.color.white),
            background = colorResource(R.color.grey_50),
            surface = colorResource(R.color.grey_100),
            primaryVariant = colorResource(R.color.grey_700),
            outline = colorResource(R.color.grey_50),
            onBackground = colorResource(R.color.black),
            onSurface = colorResource(R.color.grey_900),
            divider = colorResource(R.color.black_900),
            secondaryVariant = colorResource(R.color.black),
            ripple = colorResource(R.color.grey_900),
            shadow = colorResource(R.color.black_700),
            overlay = colorResource(R.color.black_600),
            scrim = colorResource(R.color.grey_700),
            error = colorResource(R.color.black_900),
            tertiary = colorResource(R.color.grey_800),
            onError = colorResource(R.color.white),
            link = colorResource(R.color.black),
            hint = colorResource(R.color.grey_A700),
            tint = colorResource(R.color.white_500),
            disabled = colorResource(R.color.grey)
        )
    }
    // The Material Colors below read XmAppTheme.currentColors inside this block, after the Xm
    // locals are installed.
    ProvideXmTheme(
        typography = typography,
        colors = colors
    ) {
        // All thirteen Material text styles are identical: 16 sp, normal weight, the shared
        // fontFamily and a 20 sp line height. So body1, which ColorSwatch uses, gets that size
        // too.
        val typography = Typography(
            body1 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            body2 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            caption = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            button = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            h1 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            h2 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            h3 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            h4 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            h5 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            h6 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            subtitle1 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            subtitle2 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            ),
            overline = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 20.sp
            )
        )
        // primaryVariant repeats primary and secondaryVariant repeats secondary, surface takes
        // getPrimary(), and onBackground and onSurface both take getOnPrimary(). isLight is the
        // inverse of the darkTheme argument, not of the system setting.
        val themeColors = Colors(
            primary = XmAppTheme.currentColors.getPrimaryValue(),
            primaryVariant = XmAppTheme.currentColors.getPrimaryValue(),
            secondary = XmAppTheme.currentColors.getSecondary(),
            secondaryVariant = XmAppTheme.currentColors.getSecondary(),
            background = XmAppTheme.currentColors.getBackground(),
            surface = XmAppTheme.currentColors.getPrimary(),
            error = XmAppTheme.currentColors.getError(),
            onPrimary = XmAppTheme.currentColors.getOnPrimary(),
            onSecondary = XmAppTheme.currentColors.getOnSecondary(),
            onBackground = XmAppTheme.currentColors.getOnPrimary(),
            onSurface = XmAppTheme.currentColors.getOnPrimary(),
            onError = XmAppTheme.currentColors.getOnError(),
            isLight = !darkTheme
        )
        // Material components inside content pick up these derived colors and the uniform
        // typography.
        MaterialTheme(
            colors = themeColors,
            typography = typography,
            content = content
        )
    }
}

/**
 * The app's screen theme: XmAppTheme, and with input detection on, a tap outside a text field
 * clears the focus (which also hides the keyboard).
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    enableInputDetection: Boolean = true,
    content: @Composable () -> Unit
) {
    // darkTheme passes straight through, and focus handling is added inside the theme, so content
    // runs within both the Xm and Material themes.
    XmAppTheme(darkTheme = darkTheme) {
        if (enableInputDetection) {
            // The focus manager is captured here from the composition and used by the tap
            // callback.
            val focusManager = LocalFocusManager.current
            // Keying pointerInput on Unit starts the detector once and keeps it across
            // recompositions. The Box has no size modifier, so it wraps content, and only taps
            // within the content's bounds reach the detector.
            Box(Modifier.pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } }) {
                content()
            }
        } else {
            // With detection off, content is emitted without the wrapping Box, so taps do not
            // clear focus.
            content()
        }
    }
}
