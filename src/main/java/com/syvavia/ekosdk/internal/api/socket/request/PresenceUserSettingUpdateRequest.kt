/*
 * Holds one optional enabled flag, left null unless the caller supplies it.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class PresenceUserSettingUpdateRequest(
        var enabled: Boolean? = null
)
