/*
 * Builds a ChatSettingsEntity from a ChatSettingsDto through one private mapper instance, which
 * callers reach only through getMAPPER().
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.chat.settings.AmityMessagePreviewSetting
import com.syvavia.ekosdk.internal.ChatSettingsEntity
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto

interface EkoChatSettingsMapper : EkoObjectMapper<ChatSettingsDto, ChatSettingsEntity> {
    companion object {
        private val MAPPER: EkoChatSettingsMapper = object : EkoChatSettingsMapper {
            override fun map(dto: ChatSettingsDto): ChatSettingsEntity {
                val entity = ChatSettingsEntity()
                entity.enabled = dto.enabled
                // When mention or messagePreview is null, the entity keeps whatever value
                // ChatSettingsEntity() starts those fields with.
                if (dto.mention != null) {
                    entity.isAllowMentionedChannelEnabled = dto.mention.isAllowMentionedChannelEnabled
                }
                if (dto.messagePreview != null) {
                    // The enum constant's name is stored, not the enum, so the entity field holds
                    // a string.
                    entity.messagePreviewSetting = AmityMessagePreviewSetting.fromMessagePreviewSettingDto(dto.messagePreview).name
                }
                return entity
            }
        }

        fun getMAPPER(): EkoChatSettingsMapper {
            return MAPPER
        }
    }
}
