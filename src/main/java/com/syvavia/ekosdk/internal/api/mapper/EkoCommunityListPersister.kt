/*
 * Saves community DTOs through EkoCommunityMapper into the community table; unlike the category
 * persister, it does not use runInTransaction.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.data.UserDatabase

object EkoCommunityListPersister : EkoObjectPersister() {

    fun persist(dtoList: List<EkoCommunityDto>) {
        persistChanges(
                dtoList,
                EkoCommunityMapper.MAPPER,
                UserDatabase.get().communityDao()
        )

    }
}
