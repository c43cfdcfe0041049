/*
 * Saves community category DTOs to the user database's category table, converting each one through
 * EkoCommunityCategoryMapper.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto
import com.syvavia.ekosdk.internal.data.UserDatabase

object EkoCommunityCategoryListPersister : EkoObjectPersister() {

    fun persist(dtoList: List<EkoCommunityCategoryDto>) {
        val db = UserDatabase.get()
        // runInTransaction makes the whole list commit together or roll back together.
        db.runInTransaction {
            persistChanges(
                    dtoList,
                    EkoCommunityCategoryMapper.MAPPER,
                    db.categoryDao()
            )
        }
    }
}
