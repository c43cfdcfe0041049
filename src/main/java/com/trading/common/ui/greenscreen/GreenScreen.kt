package com.trading.common.ui.greenscreen

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.trading.core.ui.databinding.BindableText

object GreenScreen {

    data class Details(
        val label: BindableText,
        val value: BindableText?,
    )

    sealed class Content {
        /**
         * Literal drawable id, not an R reference, so it must match the resource table the app is
         * built with.
         */
        data class Image(@DrawableRes val res: Int = 2131231391) : Content()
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
