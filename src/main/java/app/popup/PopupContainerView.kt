/*
 * Sizes, places and decorates the popup's content container from one view model. bind applies four
 * steps in order: layout params with the width and anchoring constraints, elevation, a plain
 * background color, and finally a rounded GradientDrawable with fill, border and padding. The last
 * step sets a new background, so it decides what is finally drawn behind the content.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupPosition

import app.popup2.ContentContainerViewModel

internal class PopupContainerView(context: Context) : ConstraintLayout(context) {
    /**
     * Width comes from containerWidth and height wraps the content. Constraining to both opposite
     * parent edges centers the view on that axis, while constraining a single edge pins it there;
     * MIDDLE_LEFT, for example, is start plus top and bottom. These constraints take effect only
     * when the parent is a ConstraintLayout.
     */
    private fun setSizeAndPosition(viewModel: ContentContainerViewModel) {
        val containerSize = viewModel.containerWidth
        val params = LayoutParams(containerSize, ViewGroup.LayoutParams.WRAP_CONTENT)
        when (viewModel.position) {
            SOLPopupPosition.TOP_LEFT -> {
                params.startToStart = LayoutParams.PARENT_ID
                params.topToTop = LayoutParams.PARENT_ID
            }

            SOLPopupPosition.TOP_CENTER -> {
                params.topToTop = LayoutParams.PARENT_ID
                params.startToStart = LayoutParams.PARENT_ID
                params.endToEnd = LayoutParams.PARENT_ID
            }

            SOLPopupPosition.TOP_RIGHT -> {
                params.topToTop = LayoutParams.PARENT_ID
                params.endToEnd = LayoutParams.PARENT_ID
            }

            SOLPopupPosition.MIDDLE_LEFT -> {
                params.startToStart = LayoutParams.PARENT_ID
                params.topToTop = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
            }

            SOLPopupPosition.MIDDLE_CENTER -> {
                params.startToStart = LayoutParams.PARENT_ID
                params.topToTop = LayoutParams.PARENT_ID
                params.endToEnd = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
            }

            SOLPopupPosition.MIDDLE_RIGHT -> {
                params.topToTop = LayoutParams.PARENT_ID
                params.endToEnd = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
            }

            SOLPopupPosition.BOTTOM_LEFT -> {
                params.startToStart = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
            }

            SOLPopupPosition.BOTTOM_CENTER -> {
                params.startToStart = LayoutParams.PARENT_ID
                params.endToEnd = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
            }

            SOLPopupPosition.BOTTOM_RIGHT -> {
                params.endToEnd = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
            }
        }
        // Replaces any params the parent or an earlier call had set, so a changed position or
        // width needs another bind.
        layoutParams = params
    }

    private fun setShadow(viewModel: ContentContainerViewModel) {
        elevation = if (viewModel.containerShadowEnabled) 16.0f else 0.0f
    }

    private fun setBorder(viewModel: ContentContainerViewModel) {
        val gradientDrawable = GradientDrawable().apply {
            val bgColor =
                if (viewModel.containerBackgroundColorEnabled) viewModel.containerBackgroundColorValue else Color.TRANSPARENT
            // With the border off, the stroke is transparent and the fill still follows the background flag.
            if (viewModel.isBorderEnabled) {
                setColor(bgColor)
                setStroke(viewModel.borderWidth, viewModel.borderColor)
            } else {
                setColor(bgColor)
                setStroke(viewModel.borderWidth, Color.TRANSPARENT)
            }
            // cornerRadius is in pixels and rounds all four corners of both the fill and the
            // stroke.
            cornerRadius = viewModel.borderRadius

        }
        background = gradientDrawable
        // Keep content clear of the border: one and a half times the border width
        val paddingValue = viewModel.borderWidth + (viewModel.borderWidth * 0.5).toInt()

       // Padding is applied even with the border off, because the transparent stroke still has
       // borderWidth. A width of 4 gives 4 + 2 = 6; for a width of 3, 1.5 truncates to 1, giving
       // 4.
       setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
    }

    /**
     * Order matters: setBorder runs after setBackgroundColor and replaces its color background
     * with the GradientDrawable, whose fill repeats the same enabled-or-transparent choice.
     */
    fun bind(viewModel: ContentContainerViewModel) {
        setSizeAndPosition(viewModel)
        setShadow(viewModel)
        setBackgroundColor(viewModel)
        setBorder(viewModel)
    }

    /**
     * Overloads View.setBackgroundColor(Int) by parameter type. The inner calls pass an Int, so
     * they reach the platform method instead of recursing into this one.
     */
    private fun setBackgroundColor(viewModel: ContentContainerViewModel) {
        if (viewModel.containerBackgroundColorEnabled) {
            setBackgroundColor(viewModel.containerBackgroundColorValue)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
