/*
 * Holds a community category as a Room entity row keyed by categoryId, which getId also returns.
 * Unlike UserEntity, equality, hashing and string output here all include isDeleted, so a deleted
 * copy differs from a live one.
 */
package com.elvivik.socialcloud.sdk.entity.social.category

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject
import org.bson.types.ObjectId

import java.util.Arrays

@Entity
open class CommunityCategoryEntity : EkoObject() {

    /**
     * Each new instance gets its own generated ObjectId hex key until one is assigned.
     */
    @PrimaryKey var categoryId: String = ObjectId.get().toHexString()
    var name = ""
    var avatarFileId :String?=null
    var metadata: JsonObject?=null
    var isDeleted = false

    override fun equals(obj: Any?): Boolean {
        obj ?: return false

        if (obj === this) return true
        // This exact class test means the cast below cannot throw, and it keeps subclass instances
        // unequal to this class.
        if (obj.javaClass != this.javaClass) return false

        val communityCategory = obj as CommunityCategoryEntity
        return categoryId == communityCategory.categoryId &&
                name == communityCategory.name &&
                avatarFileId == communityCategory.avatarFileId &&
                metadata == communityCategory.metadata &&
                isDeleted == communityCategory.isDeleted
    }

    override fun getId(): String = categoryId

    /**
     * Covers the same five fields as equals, so equal categories share a hash code.
     */
    override fun hashCode(): Int = Arrays.hashCode(
            arrayOf<Any?>(
                    categoryId,
                    name,
                    avatarFileId,
                    metadata,
                    isDeleted
            )
    )

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("categoryId", categoryId)
        toStringHelper.add("name", name)
        toStringHelper.add("avatarFileId", avatarFileId)
        toStringHelper.add("metadata", metadata)
        toStringHelper.add("isDeleted", isDeleted)
        return super.internalToString(toStringHelper)
    }
}
