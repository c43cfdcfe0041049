package com.elvivik.socialcloud.sdk.dto.core.ad

import com.elvivik.socialcloud.sdk.entity.core.ad.AdEntity
import com.google.gson.JsonObject

fun AdDto.toEntity(): AdEntity {
    // Missing texts become empty strings, missing placements an empty list and missing targeting
    // an empty object; image file ids and the schedule stay null when absent.
    val dto = this
    return AdEntity(
        adId = dto.adId ?: "",
        advertiserId = dto.advertiserId ?: "",
        name = dto.name ?: "",
        placements = dto.placements.orEmpty(),
        headline = dto.headline ?: "",
        description = dto.description ?: "",
        body = dto.body ?: "",
        image1_1 = dto.image1_1,
        image9_16 = dto.image9_16,
        callToAction = dto.callToAction ?: "",
        callToActionUrl = dto.callToActionUrl ?: "",
        target = dto.targets ?: JsonObject(),
        startAt = dto.startAt,
        endAt = dto.endAt
    ).apply {
        createdAt = dto.createdAt
        updatedAt = dto.updatedAt
    }
}
