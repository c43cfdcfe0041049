/*
 * Moves the exit button relative to the content container by rewriting constraints inside the
 * shadow box layout and then adjusting the button's margins. Each method clones the shadow box's
 * current constraints, ties the button's end to the content's end, applies the set back and
 * patches the margins; only the vertical anchor and margin values differ.
 */
package com.garlador.sdk.presentation

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet

internal class PopupConstraintsHandler(
    private val shadowBoxContainer: ShadowBoxContainer,
    private val contentContainer: ContentContainer,
    private val exitButtonContainer: ExitButtonContainer,
) {

    fun positionExitButtonInside(marginInPixel: Int) {
        val popupConstraintSet = ConstraintSet()
        // Cloning keeps the constraints of the other children, which a fresh set applied alone
        // would drop.
        popupConstraintSet.clone(shadowBoxContainer)
        // With top tied to top and end to end, the button sits in the content's top-end corner,
        // inset by marginInPixel.
        popupConstraintSet.connect(exitButtonContainer.id, ConstraintSet.END, contentContainer.id, ConstraintSet.END)
        popupConstraintSet.connect(exitButtonContainer.id, ConstraintSet.TOP, contentContainer.id, ConstraintSet.TOP)
        popupConstraintSet.applyTo(shadowBoxContainer)
        val layoutParams = exitButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginInPixel
        layoutParams.marginEnd = marginInPixel
        exitButtonContainer.layoutParams = layoutParams
    }

    fun positionExitButtonOutside() {
        val popupConstraintSet = ConstraintSet()
        popupConstraintSet.clone(shadowBoxContainer)
        popupConstraintSet.connect(exitButtonContainer.id, ConstraintSet.END, contentContainer.id, ConstraintSet.END)
        // Tying the button's bottom to the content's top places it above the content rather than
        // inside it.
        popupConstraintSet.connect(exitButtonContainer.id, ConstraintSet.BOTTOM, contentContainer.id, ConstraintSet.TOP)
        popupConstraintSet.applyTo(shadowBoxContainer)

        val layoutParams = exitButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Negative margins of half the button's size pull it back over the corner; e.g. width 48
        // and height 48 give marginEnd -24 and bottomMargin -24, centring it on the content's
        // top-end corner.
        layoutParams.marginEnd = exitButtonContainer.layoutParams.width / -2
        layoutParams.bottomMargin = exitButtonContainer.layoutParams.height / -2
        exitButtonContainer.layoutParams = layoutParams
    }
}
