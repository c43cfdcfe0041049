/*
 * Turns a list of strings into bottom sheet info messages, wrapping each string as bindable text
 * and giving every message the same type.
 */
package com.xm.webapp.ui.adapter

import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.InfoMessage
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.MessageType

internal fun List<String>.toInfoMessages(type: MessageType): ArrayList<InfoMessage> = map {
    InfoMessage(BindableText.ofString(it), type)
} as ArrayList<InfoMessage>
