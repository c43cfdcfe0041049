/*
 * Enumerates three message preview modes and maps to them from a DTO's two flags or from a mode
 * name.
 */
package com.elvivik.socialcloud.sdk.model.chat.settings

import com.syvavia.ekosdk.internal.api.dto.MessagePreviewSettingDto

enum class AmityMessagePreviewSetting {
    NO_MESSAGE_PREVIEW,
    MESSAGE_PREVIEW_INCLUDE_DELETED,
    MESSAGE_PREVIEW_NOT_INCLUDE_DELETED;

    companion object {
        val DEFAULT = NO_MESSAGE_PREVIEW

        fun fromMessagePreviewSettingDto(setting: MessagePreviewSettingDto): AmityMessagePreviewSetting {
            // enabled picks on or off, and isIncludeDeleted chooses between the two on modes; for
            // example enabled=true, isIncludeDeleted=false gives
            // MESSAGE_PREVIEW_NOT_INCLUDE_DELETED, and isIncludeDeleted is ignored when enabled is
            // false.
            return when {
                setting.enabled && setting.isIncludeDeleted -> MESSAGE_PREVIEW_INCLUDE_DELETED
                setting.enabled && !setting.isIncludeDeleted -> MESSAGE_PREVIEW_NOT_INCLUDE_DELETED
                !setting.enabled -> NO_MESSAGE_PREVIEW
                else -> DEFAULT
            }
        }
        
        fun fromString(value: String): AmityMessagePreviewSetting {
            // Exact, case-sensitive name match; unknown or differently cased text yields DEFAULT
            // instead of throwing.
            return when (value) {
                NO_MESSAGE_PREVIEW.name -> NO_MESSAGE_PREVIEW
                MESSAGE_PREVIEW_INCLUDE_DELETED.name -> MESSAGE_PREVIEW_INCLUDE_DELETED
                MESSAGE_PREVIEW_NOT_INCLUDE_DELETED.name -> MESSAGE_PREVIEW_NOT_INCLUDE_DELETED
                else -> DEFAULT
            }
        }
    }
}
