/*
 * Carries the push notification settings for events, with every field null when unset.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class EkoPushNotificationEventDto(
    val isPushNotifiable: Boolean? = null,

    val isUserEnabled: Boolean? = null,

    val notifiableEvents: List<EkoNotifiableEventDto>? = null
)
