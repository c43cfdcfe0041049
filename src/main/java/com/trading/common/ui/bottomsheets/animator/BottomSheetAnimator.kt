package com.trading.common.ui.bottomsheets.animator

import android.view.ViewGroup
import com.trading.common.ui.bottomsheets.BottomSheetContainer

/**
 * Call setup before show or hide: the tooltip implementation loads its theme configuration there,
 * and its lateinit fields throw otherwise.
 */
interface BottomSheetAnimator {
    /**
     *
     * Shows the bottom sheet, applying the desired animation on [bottomSheetContainer] `child` views.
     *
     */
    fun show(bottomSheet: ViewGroup, bottomSheetContainer: BottomSheetContainer)

    /**
     *
     * Hides the bottom sheet.
     *
     * Calling [onAnimationEnd] marks the end of animation.
     *
     */
    fun hide(bottomSheet: ViewGroup, bottomSheetContainer: BottomSheetContainer, onAnimationEnd: () -> Unit)

    /**
     *
     * Sets up [bottomSheet] and its behavior.
     */
    fun setup(bottomSheet: ViewGroup, bottomSheetContainer: BottomSheetContainer)
}
