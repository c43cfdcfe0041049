/*
 * Groups the user and network presence settings; both parts are required.
 */
package com.syvavia.ekosdk.internal.api.dto

data class PresenceSettingDto(
    val user: PresenceUserSettingDto,
    val network: PresenceNetworkSettingDto
)
