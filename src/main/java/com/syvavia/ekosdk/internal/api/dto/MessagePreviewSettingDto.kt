/*
 * Preview settings that default to enabled false and isIncludeDeleted true.
 */
package com.syvavia.ekosdk.internal.api.dto

data class MessagePreviewSettingDto(
        val enabled: Boolean = false,
        val isIncludeDeleted: Boolean = true
) : EkoObjectDto()
