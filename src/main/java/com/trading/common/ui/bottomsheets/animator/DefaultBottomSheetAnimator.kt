package com.trading.common.ui.bottomsheets.animator

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.trading.common.ui.bottomsheets.BottomSheetContainer

/**
 *
 * Default [BottomSheetAnimator] for [BottomSheetContainer].
 */
object DefaultBottomSheetAnimator : BottomSheetAnimator {

    /**
     * Posting defers the layout request until the current message finishes, so it never lands
     * inside a layout pass already under way.
     */
    override fun show(bottomSheet: ViewGroup, bottomSheetContainer: BottomSheetContainer) {
        // Forces layout recalculations
        bottomSheet.post { bottomSheet.requestLayout() }
    }

    /**
     * No animation runs, so the callback fires synchronously, before hide returns.
     */
    override fun hide(bottomSheet: ViewGroup, bottomSheetContainer: BottomSheetContainer, onAnimationEnd: () -> Unit) = onAnimationEnd()

    override fun setup(bottomSheet: ViewGroup, bottomSheetContainer: BottomSheetContainer) {
        // Drops the behavior's state callbacks: the animator, not a drag, decides when the sheet hides.
        @Suppress("DEPRECATION")
        BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(null)
    }

}
