/*
 * Parses a color string with Color.parseColor, returning 0 when that throws.
 */
package app.util

import android.graphics.Color

fun String.parseColorOrZero(): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        0
    }
}
