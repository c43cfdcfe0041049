package com.elvivik.socialcloud.sdk.dto.core.ad

import com.elvivik.socialcloud.sdk.entity.core.ad.AdsSettingsEntity
import com.google.gson.JsonObject

fun AdsSettingsDto.toEntity(): AdsSettingsEntity {
    // Null fields fall back to disabled, zero active ads and an empty frequency object.
    return AdsSettingsEntity(
        enabled = this.enabled ?: false,
        maxActiveAds = this.maxActiveAds ?: 0,
        frequency = this.frequency ?: JsonObject()
    ).apply {
        // The settings carry only an update time, used for both stamps.
        createdAt = this@toEntity.updatedAt
        updatedAt = this@toEntity.updatedAt
    }
}
