package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The network's chat settings: chat on or off, whether a channel mention may notify, and the
 * message preview setting. A missing section stays null and leaves the cached default.
 */
data class ChatSettingsDto(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("mention")
    val mention: MentionSettingDto? = null,
    @SerializedName("messagePreview")
    val messagePreview: MessagePreviewSettingDto? = null
) : EkoObjectDto() {

    data class MentionSettingDto(
        @SerializedName("isAllowMentionedChannelEnabled")
        val isAllowMentionedChannelEnabled: Boolean = false
    )
}
