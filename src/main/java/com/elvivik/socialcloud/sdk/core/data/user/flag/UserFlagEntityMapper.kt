package com.elvivik.socialcloud.sdk.core.data.user.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag

/** The server's flag state of each user; users without an id are left out. */
class UserFlagEntityMapper : EntityMapper<EkoUserDto, EkoUserFlag>() {

    override fun map(list: List<EkoUserDto>): List<EkoUserFlag> =
        list.mapNotNull { dto -> dto.userId?.let { EkoUserFlag(it, dto.flag) } }
}
