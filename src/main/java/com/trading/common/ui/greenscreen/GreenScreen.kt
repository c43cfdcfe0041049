/*
 * Describes what a green-screen page can show. Details pairs a label with an optional value.
 * Content is a sealed choice between a static image, an animated raw resource with an optional
 * note, a balance block, and a position change that may carry profit/loss details.
 */
package com.trading.common.ui.greenscreen

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.trading.common.ui.R
import com.trading.core.ui.databinding.BindableText

object GreenScreen {

    data class Details(
        val label: BindableText,
        val value: BindableText?,
    )

    /**
     * Sealed, so a when over Content needs to cover only these four subclasses.
     */
    sealed class Content {
        /** By default, the error-state image. */
        data class Image(@DrawableRes val res: Int = R.drawable.ic_error_state) : Content()
        data class AnimatedImage(@RawRes val res: Int, val note: BindableText?) : Content()
        data class Balance(
            val balanceLabel: BindableText,
            val balanceValue: BindableText,
            val balanceSubLabel: BindableText,
        ) : Content()

        data class PositionDetails(
            val previousPosition: BindableText,
            val currentOrder: BindableText,
            val newPosition: BindableText,
            val profitLoss: Details?,
        ) : Content()
    }
}
