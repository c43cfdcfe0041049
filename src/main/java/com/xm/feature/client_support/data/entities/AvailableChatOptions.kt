/*
 * Holds the client support options as a read-only list, with live chat first and help center last.
 */
package com.xm.feature.client_support.data.entities

import com.xm.feature.client_support.ClientSupportOption

val availableChatOptions = listOf(
    ClientSupportOption.LiveChat(),
    ClientSupportOption.WhatsApp,
    ClientSupportOption.LineApp,
    ClientSupportOption.Viber,
    ClientSupportOption.Telegram,
    ClientSupportOption.Email,
    ClientSupportOption.HelpCenter,
)
