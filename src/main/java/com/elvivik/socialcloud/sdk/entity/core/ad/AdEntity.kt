/*
 * Stores one ad as a Room row keyed by adId, with raw placement strings, image file ids, targeting
 * JSON and optional start and end times. equals and hashCode cover the same fields, including the
 * inherited updatedAt but not createdAt, so a row that differs only in update time counts as
 * different.
 */
package com.elvivik.socialcloud.sdk.entity.core.ad

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import org.joda.time.DateTime

/**
 * When no adId is passed, the key is a newly generated ObjectId in hex, so each such instance gets
 * its own key.
 */
@Entity
open class AdEntity(
    @PrimaryKey
    var adId: String = ObjectId.get().toHexString(),
    var advertiserId: String,
    var name: String,
    var placements: List<String>,
    var headline: String,
    var description: String,
    var body: String,
    var image1_1: String?,
    var image9_16: String?,
    var callToAction: String,
    var callToActionUrl: String,
    var target: JsonObject,
    var startAt: DateTime?,
    var endAt: DateTime?,
) : EkoObject() {

    override fun getId(): String = adId

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other === this)
            return true
        // Compares exact runtime classes because the class is open, so a subclass instance never
        // equals a plain AdEntity, and equals stays symmetric.
        if (other::class.java != this::class.java)
            return false
        val rhs = other as AdEntity
        return adId == rhs.adId
                && name == rhs.name
                && advertiserId == rhs.advertiserId
                && placements == rhs.placements
                && headline == rhs.headline
                && description == rhs.description
                && body == rhs.body
                && image1_1 == rhs.image1_1
                && image9_16 == rhs.image9_16
                && callToAction == rhs.callToAction
                && callToActionUrl == rhs.callToActionUrl
                && target == rhs.target
                && startAt == rhs.startAt
                && endAt == rhs.endAt
                && updatedAt == rhs.updatedAt
    }

    override fun hashCode(): Int {
        // The array's contentHashCode combines each element's hash, so entities that equals
        // accepts always hash alike.
        return arrayOf(
            adId,
            advertiserId,
            placements,
            name,
            headline,
            description,
            body,
            image1_1,
            image9_16,
            callToAction,
            callToActionUrl,
            target,
            startAt,
            endAt,
            updatedAt,
        ).contentHashCode()
    }
}
