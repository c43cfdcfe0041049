/*
 * Styles the container from a ContentContainerViewModel: its width and anchoring to the parent by
 * DialogPosition, its elevation, background fill, border stroke and inner padding. applyViewModel
 * runs these steps in a fixed order. The border step replaces the background that the color step
 * set, so the drawable from setBorder is what remains.
 */
package com.garlador.sdk.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.garlador.sdk.old_sdkwv.data.DialogPosition

class ContentContainer : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun setBackgroundColor(viewModel: ContentContainerViewModel) {
        viewModel.run {
            if (containerBackgroundColorEnabled) {
                setBackgroundColor(containerBackgroundColorValue)
            } else {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    private fun setBorder(viewModel: ContentContainerViewModel){

        val border = GradientDrawable().apply {
            // The fill repeats the choice made in setBackgroundColor, so the drawable keeps the
            // same color when it replaces that background.
            val colorBackground = if (viewModel.containerBackgroundColorEnabled) viewModel.containerBackgroundColorValue else Color.TRANSPARENT
            if(viewModel.isBorderEnabled){
                setColor(colorBackground)
                setStroke(viewModel.borderWidth, viewModel.borderColor)
            } else {
                setColor(colorBackground)
                // With the border off, the stroke keeps borderWidth but is transparent, so the
                // content inset is the same as with a visible border.
                setStroke(viewModel.borderWidth, Color.TRANSPARENT)
            }
            cornerRadius = viewModel.borderRadius
        }

        background = border

        // Padding is borderWidth plus half of it, rounded down: a borderWidth of 5 gives 5 + 2 = 7
        // px on each side, which keeps children clear of the stroke.
        val borderPadding = viewModel.borderWidth + (viewModel.borderWidth * 0.5).toInt()
        setPadding(
            borderPadding,
            borderPadding,
            borderPadding,
            borderPadding
        )

    }

    private fun setShadow(viewModel: ContentContainerViewModel) {
        viewModel.run {
            if (containerShadowEnabled) {
                // Elevation is in pixels, and 0 drops the shadow.
                elevation = 16f
            } else {
                elevation = 0f
            }
        }
    }

    private fun setSizeAndPosition(viewModel: ContentContainerViewModel) {
        // Height always wraps the content, and the width is passed through to LayoutParams as
        // given.
        layoutParams = LayoutParams(viewModel.containerWidth, LayoutParams.WRAP_CONTENT).apply {
            when (viewModel.position) {
                // Constraining two opposite sides centres the view on that axis, while a single
                // side pins it to that edge.
                DialogPosition.CENTER -> {
                    startToStart = PARENT_ID
                    endToEnd = PARENT_ID
                    topToTop = PARENT_ID
                    bottomToBottom = PARENT_ID
                }
                DialogPosition.CENTER_LEFT -> {
                    startToStart = PARENT_ID
                    topToTop = PARENT_ID
                    bottomToBottom = PARENT_ID
                }
                DialogPosition.CENTER_RIGHT -> {
                    topToTop = PARENT_ID
                    endToEnd = PARENT_ID
                    bottomToBottom = PARENT_ID
                }
                DialogPosition.TOP_LEFT -> {
                    topToTop = PARENT_ID
                    startToStart = PARENT_ID
                }
                DialogPosition.TOP_RIGHT -> {
                    endToEnd = PARENT_ID
                    topToTop = PARENT_ID
                }
                DialogPosition.BOTTOM_LEFT -> {
                    startToStart = PARENT_ID
                    bottomToBottom = PARENT_ID
                }
                DialogPosition.BOTTOM_RIGHT -> {
                    bottomToBottom = PARENT_ID
                    endToEnd = PARENT_ID
                }
                else -> {}
            }
        }
    }

    /**
     * The constraints set here only take effect when the parent is a ConstraintLayout.
     */
    fun applyViewModel(viewModel: ContentContainerViewModel) {
        setSizeAndPosition(viewModel)
        setShadow(viewModel)
        setBackgroundColor(viewModel)
        setBorder(viewModel)
    }
}
