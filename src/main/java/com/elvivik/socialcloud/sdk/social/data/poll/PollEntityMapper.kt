/*
 * Converts server poll DTOs into PollEntity objects, one per DTO and in the same order.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoPollDto
import com.syvavia.ekosdk.internal.entity.PollEntity

class PollEntityMapper : EntityMapper<EkoPollDto, PollEntity>() {

    override fun map(list: List<EkoPollDto>): List<PollEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: EkoPollDto): PollEntity {
        val entity = PollEntity()
        // Each nullable DTO field is copied only when present, so a missing value leaves the
        // default that a new PollEntity already has instead of overwriting it with null.
        dto.pollId?.let { entity.pollId = it }
        dto.userId?.let { entity.userId = it }
        dto.question?.let { entity.question = it }
        dto.answers?.let { entity.answers = it }
        dto.answerType?.let { entity.answerType = it }
        dto.status?.let { entity.status = it }
        dto.closedAt?.let { entity.closedAt = it }
        dto.isDeleted?.let { entity.isDeleted = it }
        dto.isVoted?.let { entity.isVoted = it }
        // The timestamps are assigned directly, so null dates pass through unchanged.
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt
        return entity
    }
}
