/*
 * Events that MessagePreviewEngine receives from the preview event bus: three message events, each
 * carrying the message and its sub-channel, two sub-channel events, and one preview setting
 * change. The companion helpers sort the events into the message and sub-channel groups.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.model.chat.settings.AmityMessagePreviewSetting
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelDto

sealed class MessagePreviewEvent {
    class MessageCreated(val message: EkoMessageDto, val subChannel: SubChannelDto) :
        MessagePreviewEvent()

    class MessageUpdated(val message: EkoMessageDto, val subChannel: SubChannelDto) :
        MessagePreviewEvent()

    class MessageDeleted(val message: EkoMessageDto, val subChannel: SubChannelDto) :
        MessagePreviewEvent()

    class SubChannelUpdated(val subChannel: SubChannelDto) :
        MessagePreviewEvent()

    class SubChannelDeleted(val subChannel: SubChannelDto) :
        MessagePreviewEvent()

    class MessagePreviewSettingChange(val messagePreviewSetting: AmityMessagePreviewSetting) :
        MessagePreviewEvent()

    companion object {
        /**
         * MessagePreviewSettingChange matches neither helper, so it returns false from both.
         */
        fun isMessageEvent(event: MessagePreviewEvent): Boolean {
            return event is MessageCreated || event is MessageUpdated || event is MessageDeleted
        }

        fun isSubChannelEvent(event: MessagePreviewEvent): Boolean {
            return event is SubChannelUpdated || event is SubChannelDeleted
        }
    }
}
