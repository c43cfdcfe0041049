/*
 * Holds the two position ids paired by a close-by, plus closeByUrl.
 */
package com.xm.feature.orders.domain.models

internal data class CloseByModel(
    val positionId: Long,
    val otherPositionId: Long,
    val closeByUrl: String
)
