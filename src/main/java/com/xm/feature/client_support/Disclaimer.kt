package com.xm.feature.client_support

import androidx.annotation.StringRes

/**
 * The notice shown before a chat option hands the user over to a chat service. Live chat's text
 * takes the privacy policy link; the messaging apps' texts take the brand code, the privacy policy
 * link and the app's own privacy policy link, in that order.
 */
enum class Disclaimer(@StringRes val title: Int?, @StringRes val description: Int) {
    LIVE_CHAT(R.string.client_support_disclaimer_live_chat_title, R.string.client_support_disclaimer_live_chat_description),
    WHATS_APP(R.string.client_support_disclaimer_whatsapp_title, R.string.client_support_disclaimer_chat_app_description),
    TELEGRAM(R.string.client_support_disclaimer_telegram_title, R.string.client_support_disclaimer_chat_app_description),
    LINE_APP(R.string.client_support_disclaimer_line_title, R.string.client_support_disclaimer_chat_app_description),
    VIBER(R.string.client_support_disclaimer_viber_title, R.string.client_support_disclaimer_chat_app_description),
}
