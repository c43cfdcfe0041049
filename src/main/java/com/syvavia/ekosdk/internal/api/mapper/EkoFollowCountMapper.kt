/*
 * Maps a user's follow counts onto the cached count row. The constructor takes the user id and the
 * three counts in order, and apply then copies the inherited timestamps, which the constructor
 * does not take.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoFollowCountDto
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity

internal interface EkoFollowCountMapper : EkoObjectMapper<@JvmSuppressWildcards EkoFollowCountDto, @JvmSuppressWildcards EkoFollowCountEntity> {

    companion object {
        val MAPPER: EkoFollowCountMapper = object : EkoFollowCountMapper {
            override fun map(dto: EkoFollowCountDto): EkoFollowCountEntity {
                return EkoFollowCountEntity(
                    dto.userId,
                    dto.followerCount,
                    dto.followingCount,
                    dto.pendingCount
                ).apply {
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }
    }
}
