/*
 * Carries a marker update time, defaulting to the current instant.
 */
package com.syvavia.ekosdk.internal.api.dto

import org.joda.time.DateTime

internal data class MarkerUpdatedDto(
    val updatedAt: DateTime = DateTime()
)
