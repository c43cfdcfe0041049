/*
 * Converts a list of follow-count DTOs into follow-count entities, one for one and in the same
 * order, using the shared EkoFollowCountMapper.
 */
package com.elvivik.socialcloud.sdk.core.data.follow.count

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFollowCountDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowCountMapper
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity

class FollowCountEntityMapper : EntityMapper<EkoFollowCountDto, EkoFollowCountEntity>() {
    override fun map(list: List<EkoFollowCountDto>): List<EkoFollowCountEntity> {
        // The cast throws ClassCastException if the mapper returns anything other than an
        // EkoFollowCountEntity.
        return list.map { EkoFollowCountMapper.MAPPER.map(it) as EkoFollowCountEntity }
    }
}
