/*
 * Holds a palette of named colors, each wrapped in its own Compose mutable state. A composable
 * that reads a color through a getter is recomposed when that state's value changes. The
 * constructor arguments only seed the states, and from then on the states carry the values. The
 * states are internal, so only code in this module can write new colors. Other modules can only
 * read them through the getter functions.
 */
package com.xm.sharedui.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

@Stable
class XmColors(
    primary: Color,
    onPrimary: Color,
    secondary: Color,
    onSecondary: Color,
    background: Color,
    surface: Color,
    primaryVariant: Color,
    outline: Color,
    onBackground: Color,
    onSurface: Color,
    divider: Color,
    secondaryVariant: Color,
    ripple: Color,
    shadow: Color,
    overlay: Color,
    scrim: Color,
    error: Color,
    tertiary: Color,
    onError: Color,
    link: Color,
    hint: Color,
    tint: Color,
    disabled: Color
) {
    /**
     * Each holder is a val and is never replaced, so a new color must be written to its value,
     * which notifies every reader.
     */
    internal val primary = mutableStateOf(primary)
    internal val onPrimary = mutableStateOf(onPrimary)
    internal val secondary = mutableStateOf(secondary)
    internal val onSecondary = mutableStateOf(onSecondary)
    internal val background = mutableStateOf(background)
    internal val surface = mutableStateOf(surface)
    internal val primaryVariant = mutableStateOf(primaryVariant)
    internal val outline = mutableStateOf(outline)
    internal val onBackground = mutableStateOf(onBackground)
    internal val onSurface = mutableStateOf(onSurface)
    internal val divider = mutableStateOf(divider)
    internal val secondaryVariant = mutableStateOf(secondaryVariant)
    internal val ripple = mutableStateOf(ripple)
    internal val shadow = mutableStateOf(shadow)
    internal val overlay = mutableStateOf(overlay)
    internal val scrim = mutableStateOf(scrim)
    internal val error = mutableStateOf(error)
    internal val tertiary = mutableStateOf(tertiary)
    internal val onError = mutableStateOf(onError)
    internal val link = mutableStateOf(link)
    internal val hint = mutableStateOf(hint)
    internal val tint = mutableStateOf(tint)
    internal val disabled = mutableStateOf(disabled)

    fun getPrimary(): Color = surface.value
    /**
     * Each getter returns its state's current value. A call made during composition subscribes
     * that composable to later writes, while a call made elsewhere returns the value at that
     * moment.
     */
    fun getLink(): Color = link.value
    fun getPrimaryVariant(): Color = primaryVariant.value
    fun getTertiary(): Color = tertiary.value
    fun getSecondaryVariant(): Color = secondaryVariant.value
    fun getHint(): Color = hint.value
    fun getOnPrimary(): Color = onPrimary.value
    fun getOnSecondary(): Color = onSecondary.value
    fun getPrimaryValue(): Color = primary.value
    fun getError(): Color = error.value
    fun getBackground(): Color = background.value
    fun getSecondary(): Color = secondary.value
    fun getDisabled(): Color = disabled.value
    fun getDivider(): Color = divider.value
    fun getOnBackground(): Color = onBackground.value
    fun getOnSurface(): Color = onSurface.value
    fun getOnError(): Color = onError.value
}
