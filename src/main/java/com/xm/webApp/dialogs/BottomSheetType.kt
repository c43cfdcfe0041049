/*
 * Describes each kind of bottom sheet as a subtype that hands a finished BottomSheetData to the
 * base class, which exposes it as data. Fixed sheets are objects with preset text, buttons and
 * icons, while data classes build or pass through their content from constructor arguments. Being
 * Parcelable, a variant can travel in a Bundle, and callers can branch on its concrete type while
 * reading content from data.
 */
package com.xm.webapp.dialogs

import android.os.Parcelable
import androidx.annotation.StringRes

import com.trading.core.ui.databinding.BindableText
import com.xm.app.models.IconData
import com.xm.webapp.R
import com.xm.webapp.views.custom.ButtonStyle

import kotlinx.parcelize.Parcelize

/**
 * Each subtype sets data once through the super constructor; Parcelize writes only a data class's
 * constructor properties, so data is rebuilt from them on unparceling.
 */
sealed class BottomSheetType(val data: BottomSheetData) : Parcelable {

    /**
     * Variants here show one button styled HIGH_EMPHASIS.
     */
    @Deprecated("")
    sealed class HighEmphasis(data: BottomSheetData) : BottomSheetType(data) {
        @Parcelize
        object UserNotValidatedBottomSheet : HighEmphasis(
            BottomSheetData(
                title = BindableText.ofResource(2132083931),
                message = BindableText.ofString(""),
                button = ButtonData(BindableText.ofResource(R.string.not_validated_account_button), ButtonStyle.HIGH_EMPHASIS),
            )
        )

        @Parcelize
        object NoInternetConnectionBottomSheet : HighEmphasis(
            BottomSheetData(
                title = BindableText.ofResource(2132084771),
                titleColor = 2131100840,
                message = BindableText.ofResource(R.string.mfa_technical_error),
                button = ButtonData(BindableText.ofResource(2132084772), ButtonStyle.HIGH_EMPHASIS),
                icon = IconData(2131231690, R.color.binding_chart_type_selected),
            )
        )

        /**
         * Takes plain strings rather than resource ids and leaves the title at its BottomSheetData
         * default.
         */
        @Parcelize
        data class SimpleMessageBottomSheet(
            val message: String,
            val buttonTitle: String,
        ) : HighEmphasis(
            BottomSheetData(
                message = BindableText.ofString(message),
                button = ButtonData(BindableText.ofString(buttonTitle), ButtonStyle.HIGH_EMPHASIS),
            )
        )
    }

    /**
     * Variants here pair a HIGH_EMPHASIS button with a MEDIUM_EMPHASIS additionalButton.
     */
    @Deprecated("")
    sealed class HighMediumEmphasis(data: BottomSheetData) : BottomSheetType(data) {
        @Parcelize
        object RegistrationContinueBottomSheet : HighMediumEmphasis(
            BottomSheetData(
                title = BindableText.ofResource(2132085051),
                message = BindableText.ofResource(2132085032),
                button = ButtonData(BindableText.ofResource(2132085049), ButtonStyle.HIGH_EMPHASIS),
                additionalButton = ButtonData(BindableText.ofResource(2132085050), ButtonStyle.MEDIUM_EMPHASIS),
            )
        )

        /**
         * Unlike the continue sheet, this one also fills additionalMessage.
         */
        @Parcelize
        object RegistrationExitWarningBottomSheet : HighMediumEmphasis(
            BottomSheetData(
                title = BindableText.ofResource(2132085056),
                message = BindableText.ofResource(2132085054),
                button = ButtonData(BindableText.ofResource(2132085053), ButtonStyle.HIGH_EMPHASIS),
                additionalMessage = BindableText.ofResource(2132085055),
                additionalButton = ButtonData(BindableText.ofResource(2132085052), ButtonStyle.MEDIUM_EMPHASIS),
            )
        )
    }

    /**
     * Title and message are string resource ids wrapped in BindableText; the actions list is
     * passed on, and no button is set.
     */
    @Parcelize
    data class Actions(@StringRes val title: Int, @StringRes val message: Int, val actions: List<Action>) : BottomSheetType(
        BottomSheetData(
            title = BindableText.ofResource(title),
            message = BindableText.ofResource(message),
            actions = actions,
        )
    )

    /**
     * Passes the caller's BottomSheetData through unchanged; WithIcon has the same shape, so only
     * the type tells them apart.
     */
    @Parcelize
    data class Simple(val bottomSheetData: BottomSheetData) : BottomSheetType(bottomSheetData)

    @Parcelize
    data class WithIcon(val bottomSheetData: BottomSheetData) : BottomSheetType(bottomSheetData)
}
