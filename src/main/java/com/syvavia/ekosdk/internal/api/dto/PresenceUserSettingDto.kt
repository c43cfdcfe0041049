/*
 * Holds an optional enabled flag and an optional time it was enabled.
 */
package com.syvavia.ekosdk.internal.api.dto

import org.joda.time.DateTime

data class PresenceUserSettingDto(
    val enabled: Boolean? = null,
    val enabledAt: DateTime? = null
)
