/*
 * Room entity for chat settings kept as a single row: settingId defaults to a fixed constant, so
 * every instance saved without changing it shares one primary key.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.model.chat.settings.AmityMessagePreviewSetting
import com.syvavia.ekosdk.EkoObject

@Entity
class ChatSettingsEntity : EkoObject() {

    companion object {
        const val CHAT_SETTINGS_ID = "CHAT_SETTINGS_ID"
    }

    @PrimaryKey
    var settingId: String = CHAT_SETTINGS_ID
    var enabled: Boolean = false
    var isAllowMentionedChannelEnabled: Boolean = false
    /**
     * Stored as the enum constant's name, not as the enum itself.
     */
    var messagePreviewSetting: String = AmityMessagePreviewSetting.DEFAULT.name

    override fun getId(): String {
        return settingId
    }
}
