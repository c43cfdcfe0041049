package com.elvivik.socialcloud.sdk.entity.core.ad

import com.elvivik.socialcloud.sdk.model.core.ad.AmityAd
import com.elvivik.socialcloud.sdk.model.core.ad.AmityAdPlacement
import org.joda.time.DateTime

/**
 * A null createdAt or updatedAt becomes the time of conversion, so converting the same entity
 * twice can give different timestamps.
 */
internal fun AdEntity.toModel() = AmityAd(
    adId = adId,
    advertiserId = advertiserId,
    name = name,
    // placements without a known AmityAdPlacement are dropped
    placements = placements.filter { AmityAdPlacement.enumOf(it) != null }.map { AmityAdPlacement.enumOf(it)!! },
    headline = headline,
    description = description,
    body = body,
    // Only the file ids are kept in the cache; the images are attached later from the file rows.
    image1_1FileId = image1_1,
    image9_16FileId = image9_16,
    callToAction = callToAction,
    callToActionUrl = callToActionUrl,
    adTarget = target,
    startAt = startAt,
    endAt = endAt,
    createdAt = createdAt ?: DateTime(),
    updatedAt = updatedAt ?: DateTime(),
)
