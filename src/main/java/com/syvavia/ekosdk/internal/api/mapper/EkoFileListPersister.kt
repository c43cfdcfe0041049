package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.data.UserDatabase

object EkoFileListPersister : EkoObjectPersister() {

    /**
     * Stores the files of a response in one transaction: new files are inserted, changed ones
     * updated.
     */
    fun persist(dtoList: List<EkoFileDto>) {
        val db = UserDatabase.get()
        db.runInTransaction {
            persistChanges(
                dtoList,
                EkoFileMapper.MAPPER,
                db.fileDao()
            )
        }
    }
}
