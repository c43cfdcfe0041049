/*
 * Models each support channel with a label string resource, an icon drawable, a text key and an
 * optional disclaimer. LiveChat is a data class holding an optional LiveChatState, and every other
 * channel is a single data object. Email and HelpCenter have no disclaimer, while LiveChat and
 * each messenger app name their own.
 */
package com.xm.feature.client_support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ClientSupportOption(
    @StringRes val labelResId: Int,
    @DrawableRes val iconResId: Int,
    val key: String,
    val disclaimer: Disclaimer?,
) {
    /**
     * As a data class, two LiveChat values are equal only when their states are equal; the state
     * defaults to null.
     */
    data class LiveChat(val state: LiveChatState? = null) : ClientSupportOption(
        labelResId = R.string.client_support_option_live_chat,
        iconResId = R.drawable.bs_support_streamline_chat_service_messages,
        key = "liveChat",
        disclaimer = Disclaimer.LIVE_CHAT,
    )

    data object Email : ClientSupportOption(
        labelResId = R.string.client_support_option_write_us,
        iconResId = R.drawable.bs_support_email,
        key = "email",
        disclaimer = null,
    )

    data object HelpCenter : ClientSupportOption(
        labelResId = R.string.client_support_option_help,
        iconResId = R.drawable.bs_support_streamline_information_help,
        key = "helpCenter",
        disclaimer = null,
    )

    data object Telegram : ClientSupportOption(
        labelResId = R.string.client_support_option_telegram,
        iconResId = R.drawable.bs_support_streamline_telegram,
        key = "telegram",
        disclaimer = Disclaimer.TELEGRAM,
    )

    data object WhatsApp : ClientSupportOption(
        labelResId = R.string.client_support_option_whatsapp,
        iconResId = R.drawable.bs_support_streamline_whatsapp,
        key = "whatsApp",
        disclaimer = Disclaimer.WHATS_APP,
    )

    data object LineApp : ClientSupportOption(
        labelResId = R.string.client_support_option_line,
        iconResId = R.drawable.bs_support_streamline_line,
        key = "line",
        disclaimer = Disclaimer.LINE_APP,
    )

    data object Viber : ClientSupportOption(
        labelResId = R.string.client_support_option_viber,
        iconResId = R.drawable.bs_support_streamline_viber,
        key = "viber",
        disclaimer = Disclaimer.VIBER,
    )
}
