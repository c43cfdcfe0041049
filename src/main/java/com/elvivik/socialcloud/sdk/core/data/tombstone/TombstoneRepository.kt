package com.elvivik.socialcloud.sdk.core.data.tombstone

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.TombstoneEntity
import io.reactivex.rxjava3.core.Completable

/**
 * Remembers objects the server reported missing, so live objects fail fast for a while (the
 * tombstone DAO's expiration) instead of asking the server again.
 */
internal class TombstoneRepository {

    fun getTombstone(objectId: String, modelType: TombstoneModelType): TombstoneEntity? =
        UserDatabase.get().tombstoneDao().getTombstone(objectId, modelType.name)

    fun saveTombstone(objectId: String, modelType: TombstoneModelType, error: AmityError): Completable =
        Completable.fromAction {
            val tombstone = TombstoneEntity().apply {
                this.objectId = objectId
                this.modelType = modelType.name
                this.errorCode = error.code
            }
            UserDatabase.get().tombstoneDao().save(listOf(tombstone))
        }
}
