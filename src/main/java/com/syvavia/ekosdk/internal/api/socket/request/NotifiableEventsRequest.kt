package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.google.gson.annotations.SerializedName

/**
 * One notification switch of a settings request: a community event (eventType) or a user
 * notification module (moduleName), with the roles whose actions notify or not. Keys as the
 * settings are read back (EkoNotifiableEventDto, EkoNotifiableModuleDto); null values are left out.
 */
data class NotifiableEventsRequest(
    @SerializedName("name")
    val eventType: String? = null,
    @SerializedName("moduleName")
    val moduleName: String? = null,
    @SerializedName("isPushNotifiable")
    val isEnabled: Boolean,
    @SerializedName("listenFromRoleIds")
    val includedRoles: AmityRoles? = null,
    @SerializedName("ignoreFromRoleIds")
    val excludedRoles: AmityRoles? = null
)
