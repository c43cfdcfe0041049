/*
 * Groups a popup border's on/off flag, color code, corner radius and width.
 */
package app.popup2

data class Border(
    val isEnabled: Boolean,
    val colorCode: String,
    val radius: Float,
    val width: Int
)
