/*
 * Login result carrying the hashed subscriber id required by ILoginResult plus heartbeat settings,
 * and toString prints all three fields on one line.
 */
package com.garlador.sdk.old_sdk.api.model

import com.garlador.sdk.events.metadata.ILoginResult

data class LoginResponse(
    override val hashedSubscriberId: Long,
    val heartbeatEnabled: Boolean,
    val heartbeatInterval: Long,
) : ILoginResult {

    override fun toString(): String {
        return ("LoginResponse(hashedSubscriberId=$hashedSubscriberId, heartbeatEnabled=$heartbeatEnabled, heartbeatInterval=$heartbeatInterval)")
    }
}
