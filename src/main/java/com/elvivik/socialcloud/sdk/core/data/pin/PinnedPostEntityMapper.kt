/*
 * Converts a pinned-post query response into PinEntity rows for the local pin cache. Every pin in
 * the response is stamped with the response's first pin target.
 */
package com.elvivik.socialcloud.sdk.core.data.pin

import com.elvivik.socialcloud.sdk.common.EntitySingleMapper
import com.syvavia.ekosdk.internal.api.dto.PinnedPostQueryDto
import com.syvavia.ekosdk.internal.data.model.PinEntity
import org.joda.time.DateTime

internal class PinnedPostEntityMapper: EntitySingleMapper<PinnedPostQueryDto, PinEntity>() {

    override fun map(dto: PinnedPostQueryDto): List<PinEntity> {
        val items = mutableListOf<PinEntity>()
        // If pinTargets is empty, the result is an empty list even when pins are present. Missing
        // strings fall back to "", and missing timestamps fall back to the time of mapping.
        dto.pinTargets.firstOrNull()?.let { pinTarget ->
            dto.pins.forEach { pin ->
                items.add(
                    PinEntity(
                        pinId = pin.getId(pinTarget),
                        referenceId = pin?.referenceId ?: "",
                        referenceType = pin?.referenceType ?: "",
                        placement = pin?.placement ?: "",
                        targetId = pinTarget?.targetId ?: "",
                        targetType = pinTarget?.targetType ?: "",
                        pinnedBy = pin?.pinnedBy ?: "",
                        pinnedAt = pin?.pinnedAt ?: DateTime(),
                        lastPinsUpdatedAt = pinTarget.lastPinsUpdatedAt ?: DateTime()
                    )
                )
            }
        }
        return items
    }
}
