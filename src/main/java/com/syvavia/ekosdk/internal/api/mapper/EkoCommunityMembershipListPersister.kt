/*
 * Saves community membership DTOs to the membership table through EkoCommunityMembershipMapper,
 * without wrapping the write in runInTransaction.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto
import com.syvavia.ekosdk.internal.data.UserDatabase

object EkoCommunityMembershipListPersister : EkoObjectPersister() {
    fun persist(communityMembershipDtoList: List<EkoCommunityMembershipDto>) {
        persistChanges(
            communityMembershipDtoList,
            EkoCommunityMembershipMapper.MAPPER,
            UserDatabase.get().communityMembershipDao()
        )
    }
}
