package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFollowDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowMapper
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

internal class FollowEntityMapper : EntityMapper<EkoFollowDto, EkoUserFollowStatusEntity>() {

    override fun map(list: List<EkoFollowDto>): List<EkoUserFollowStatusEntity> {
        return list.map {
            // Every element must be an EkoFollowDto, or the call throws ClassCastException. The
            // output keeps the input's order and length.
            EkoFollowMapper.MAPPER.map(it) as EkoUserFollowStatusEntity
        }
    }
}
