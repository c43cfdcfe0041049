package com.elvivik.socialcloud.uikit.common.utils

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.core.graphics.ColorUtils
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade

/**
 * Share of white mixed into a colour for each shade.
 */
private fun AmityColorShade.whiteRatio(): Float = when (this) {
    AmityColorShade.DEFAULT -> 0f
    AmityColorShade.SHADE1 -> 0.25f
    AmityColorShade.SHADE2 -> 0.5f
    AmityColorShade.SHADE3 -> 0.75f
    AmityColorShade.SHADE4 -> 0.9f
}

/**
 * This colour lightened toward white by the given shade; the alpha is kept.
 */
fun Color.shade(shade: AmityColorShade): Color =
    lerp(this, Color.White.copy(alpha = alpha), shade.whiteRatio())

/**
 * The same as [Color.shade] for a colour int.
 */
@ColorInt
fun Int.shade(shade: AmityColorShade): Int {
    val white = ColorUtils.setAlphaComponent(android.graphics.Color.WHITE, android.graphics.Color.alpha(this))
    return ColorUtils.blendARGB(this, white, shade.whiteRatio())
}
