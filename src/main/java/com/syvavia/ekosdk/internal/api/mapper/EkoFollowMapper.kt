/*
 * Maps one follow relation onto a cached follow-status row. The row is keyed by the DTO's id,
 * which joins the source and target user ids with "/", so repeated data for the same pair gets the
 * same id. The timestamps are copied afterwards.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoFollowDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

internal interface EkoFollowMapper : EkoObjectMapper<@JvmSuppressWildcards EkoFollowDto, @JvmSuppressWildcards EkoUserFollowStatusEntity> {

    companion object {
        val MAPPER: EkoFollowMapper = object : EkoFollowMapper {
            override fun map(dto: EkoFollowDto): EkoUserFollowStatusEntity {
                return EkoUserFollowStatusEntity(
                    id = dto.id,
                    sourceUserId = dto.sourceUserId,
                    targetUserId = dto.targetUserId,
                    status = dto.status
                ).apply {
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }
    }
}
