/*
 * Declares a single-method callback that receives the chat group a user picked.
 */
package com.xm.feature.client_support.interfaces

import com.xm.webTrader.models.external.chat.ChatGroup

fun interface LanguagePickerCallBack {
    fun onChatGroupSelected(chatGroup: ChatGroup)
}
