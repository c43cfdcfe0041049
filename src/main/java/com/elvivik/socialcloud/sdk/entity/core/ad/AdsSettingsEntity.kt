/*
 * Stores the ads settings as a Room row: an on/off flag, an active-ad limit and frequency JSON.
 * Equality and hashing cover every field plus the inherited updatedAt.
 */
package com.elvivik.socialcloud.sdk.entity.core.ad

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject

/**
 * The default settingId is a fixed constant, so every instance built without an id shares one
 * primary key.
 */
@Entity
open class AdsSettingsEntity(
    @PrimaryKey
    var settingId: String = "ADS_SETTINGS",
    var enabled: Boolean,
    var maxActiveAds: Int,
    var frequency: JsonObject,
) : EkoObject() {

    override fun getId(): String = settingId

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other === this)
            return true
        // An exact class match keeps subclasses of this open class from ever comparing equal to
        // it.
        if (other::class.java != this::class.java)
            return false
        val rhs = other as AdsSettingsEntity
        return settingId == rhs.settingId
                && enabled == rhs.enabled
                && maxActiveAds == rhs.maxActiveAds
                && frequency == rhs.frequency
                && updatedAt == rhs.updatedAt
    }

    override fun hashCode(): Int {
        return arrayOf(
            settingId,
            enabled,
            maxActiveAds,
            frequency,
            updatedAt,
        ).contentHashCode()
    }

}
