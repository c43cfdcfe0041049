/*
 * Turns community notification event modifiers into socket requests, one NotifiableEventsRequest
 * per modifier, in the same order.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

class EkoCommunityNotificationEventRequestMapper {

    fun map(notificationInputEventList: List<AmityCommunityNotificationEvent.MODIFIER>?): List<NotifiableEventsRequest>? {

        // A null input list gives null, not an empty list, while an empty list gives an empty
        // list.
        return notificationInputEventList?.map {
            NotifiableEventsRequest(
                eventType = it.eventName.value,
                isEnabled = it.isEnabled,
                includedRoles = it.includedRoles,
                excludedRoles = it.excludedRoles
            )
        }
    }
}
