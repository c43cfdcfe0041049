/*
 * A MaterialCardView whose top two corners are rounded by the card_corners dimension while the
 * bottom stays square. The shape model rounds the drawn background. Because clipping to the
 * outline is on, a custom outline crops the children to the same shape.
 */
package com.xm.sharedui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel

class FrameworkCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs, 0) {

    private val cornerRadius = context.resources.getDimension(R.dimen.card_corners)

    init {
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(cornerRadius)
            .setTopRightCornerSize(cornerRadius)
            .build()
        setShapeAppearanceModel(shapeAppearanceModel)

        clipToOutline = true

        // extends the outline below the view so only the top corners appear rounded
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null || outline == null) return
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    (view.height + cornerRadius).toInt(),
                    cornerRadius
                )
            }
        }
    }
}
