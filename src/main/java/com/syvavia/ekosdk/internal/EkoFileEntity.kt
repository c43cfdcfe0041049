/*
 * Room entity for a file, keyed by fileId, with value equality over its descriptive fields and a
 * nullable type that fileType resolves to a default.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject
import org.bson.types.ObjectId

import java.util.Arrays

@Entity
class EkoFileEntity : EkoObject() {
    @PrimaryKey
    var fileId: String = ObjectId.get().toHexString()
    var type: String? = null
    var accessType: String? = null
    var filePath: String? = null
    var fileUrl: String? = null
    var attributes: JsonObject? = null

    override fun getId(): String {
        return fileId
    }

    override fun hashCode(): Int {
        // filePath is compared in equals but not hashed. Because the hashed fields are a subset of
        // those compared, equal files still hash alike.
        return Arrays.hashCode(arrayOf<Any?>(fileId, type, accessType, fileUrl, attributes))
    }

    /**
     * Fields are compared only once other is an EkoFileEntity; EkoObject has no equals of its own,
     * so its identity check would make two copies of the same file unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is EkoFileEntity) {
            fileId == other.fileId
                    && type == other.type
                    && accessType == other.accessType
                    && filePath == other.filePath
                    && fileUrl == other.fileUrl
                    && attributes == other.attributes
        } else false
    }

    val fileType: String
        get() = type ?: "file"

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        // The helper parameter is non-null here, so the fields are always added before delegating
        // to super.
        toStringHelper.apply {
            add("fileId", fileId)
            add("type", type)
            add("accessType", accessType)
            add("filePath", filePath)
            add("fileUrl", fileUrl)
            add("attributes", attributes)
        }
        return super.internalToString(toStringHelper)
    }
}
