/*
 * Holds two optional network timing values; each stays null when absent.
 */
package com.syvavia.ekosdk.internal.api.dto

data class PresenceNetworkSettingDto(
    val heartbeatInterval: Long? = null,
    val presenceSyncInterval: Long? = null
) : EkoObjectDto()
