/*
 * Carries the module-level push notification settings, with both fields defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.dto

data class EkoPushNotificationModuleDto(
    val isPushNotifiable: Boolean? = null,

    val notifiableEvents: List<EkoNotifiableModuleDto>? = null
)
