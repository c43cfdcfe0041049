package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.syvavia.ekosdk.EkoObject
import org.bson.types.ObjectId


@Entity
class TombstoneEntity : EkoObject() {

    /**
     * Only objectId is the primary key, so rows with the same objectId but different model types
     * share one row even though getId differs.
     */
    @PrimaryKey
    var objectId: String = ObjectId.get().toHexString()
    var errorCode: Int = AmityError.UNKNOWN.code
    var modelType: String = ""

    // the id is built from both the object id and its model type
    override fun getId(): String {
        return objectId + modelType
    }
}
