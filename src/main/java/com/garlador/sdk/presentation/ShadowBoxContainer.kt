/*
 * A constraint layout that fills its parent with either a transparent background or black dimmed
 * to a percentage opacity taken from a view model.
 */
package com.garlador.sdk.presentation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

class ShadowBoxContainer : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns an eight-digit ARGB string by prefixing the hex alpha; e.g. 50 gives 127, so
     * "#7f000000".
     */
    private fun setColorAlpha(percentage: Int, colorCode: String): String {
        val color = StringBuilder(colorCode.replace("#", ""))
        val alpha = (percentage.toDouble() / 100 * 255).toInt()
        // A one-digit alpha is padded with zero so the string keeps eight digits, e.g. 5 gives 12
        // and "#0c".
        if (Integer.toHexString(alpha).length == 1) {
            color.insert(0, "#0" + Integer.toHexString(alpha))
        } else {
            color.insert(0, "#" + Integer.toHexString(alpha))
        }
        return color.toString()
    }

    fun applyViewModel(viewModel: ShadowBoxContainerViewModel) {
        // The params are replaced so the box fills its parent both ways.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        if (viewModel.enableShadow) setBackgroundColor(
            Color.parseColor(setColorAlpha(viewModel.opacity, "#000000"))
        ) else setBackgroundColor(Color.TRANSPARENT)
    }
}
