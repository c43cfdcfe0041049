/*
 * Immutable chat settings value holding two flags and a preview mode, each read through its own
 * accessor function.
 */
package com.elvivik.socialcloud.sdk.model.chat.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityChatSettings(
        private val isEnabled: Boolean,
        private val isMentionChannelEnabled: Boolean,
        private val messagePreviewSetting: AmityMessagePreviewSetting
) : Parcelable {

    fun isEnabled(): Boolean {
        return isEnabled
    }

    fun isMentionChannelEnabled(): Boolean {
        return isMentionChannelEnabled
    }

    fun messagePreviewSetting(): AmityMessagePreviewSetting {
        return messagePreviewSetting
    }
}
