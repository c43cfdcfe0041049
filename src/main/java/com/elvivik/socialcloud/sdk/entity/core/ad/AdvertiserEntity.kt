/*
 * Stores an advertiser as a Room row with a name, a company name and an optional avatar file id.
 * Every field defaults, so an instance can be built with no arguments. Equality and hashing cover
 * all of these fields plus the inherited updatedAt.
 */
package com.elvivik.socialcloud.sdk.entity.core.ad

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import org.bson.types.ObjectId

/**
 * Without arguments, the key is a freshly generated ObjectId hex string and both names are empty
 * strings.
 */
@Entity
open class AdvertiserEntity(
    @PrimaryKey
    var advertiserId: String = ObjectId.get().toHexString(),
    var name: String = "",
    var companyName: String = "",
    var avatarFileId: String? = null,
) : EkoObject() {

    override fun getId(): String = advertiserId

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other === this)
            return true
        if (other::class.java != this::class.java)
            return false
        val rhs = other as AdvertiserEntity
        return advertiserId == rhs.advertiserId
                && name == rhs.name
                && companyName == rhs.companyName
                && avatarFileId == rhs.avatarFileId
                && updatedAt == rhs.updatedAt
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals checks, so equal advertisers always share a hash.
        return arrayOf(
            advertiserId,
            name,
            companyName,
            avatarFileId,
            updatedAt,
        ).contentHashCode()
    }

}
