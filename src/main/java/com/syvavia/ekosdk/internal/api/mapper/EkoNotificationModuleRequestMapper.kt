package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationModule
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

class EkoNotificationModuleRequestMapper {

    /**
     * Null input returns null rather than an empty list, as the community event mapper does.
     */
    fun map(moduleModifiers: List<AmityUserNotificationModule.MODIFIER>?): MutableList<NotifiableEventsRequest>? {
        return moduleModifiers?.map {
            NotifiableEventsRequest(
                moduleName = it.moduleName.value,
                isEnabled = it.isEnabled,
                includedRoles = it.includedRoles,
                excludedRoles = it.excludedRoles
            )
        }?.toMutableList()
    }
}
