package com.trading.common.ui.bottomsheets

import android.view.View
import com.trading.common.ui.bottomsheets.BottomSheetViewState.FooterMessageState
import com.trading.core.ui.databinding.BindableText

/** The sealed class. Defines the footer type. */
sealed class Footer {
    /** Footer with action buttons, an optional link button and an optional footer message. */
    data class ActionsFooter(
        val primaryButton: BindableText,
        val secondaryButton: BindableText? = null,
        val thirdButton: BindableText? = null,
        val linkButton: BindableText? = null,
        val footerMessage: FooterMessageState? = null,
    ) : Footer() {
        /**
         * Primary is hidden only when its text equals EMPTY; the other buttons are hidden only
         * when null.
         */
        val primaryVisibility = if (primaryButton != BindableText.EMPTY) View.VISIBLE else View.GONE
        val secondaryVisibility = if (secondaryButton != null) View.VISIBLE else View.GONE
        val thirdVisibility = if (thirdButton != null) View.VISIBLE else View.GONE
        val linkVisibility = if (linkButton != null) View.VISIBLE else View.GONE
        /**
         * At most one of message text and checkbox is visible; neither is visible when
         * footerMessage is null.
         */
        val messageTextVisibility =
            if (footerMessage is FooterMessageState.Text) View.VISIBLE else View.GONE
        val checkBoxVisibility =
            if (footerMessage is FooterMessageState.CheckBox) View.VISIBLE else View.GONE
    }

    /** Footer with an optional link button. */
    data class NavigationFooter(
        val linkButton: BindableText?
    ) : Footer()

    /** Footer without content. */
    class None : Footer()
}
