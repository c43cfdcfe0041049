/*
 * Copies an advertiser row into its model. A null createdAt or updatedAt becomes the current time,
 * so two conversions can differ.
 */
package com.elvivik.socialcloud.sdk.entity.core.ad

import com.elvivik.socialcloud.sdk.model.core.ad.AmityAdvertiser
import org.joda.time.DateTime

internal fun AdvertiserEntity.toModel(): AmityAdvertiser {
    return AmityAdvertiser(
        advertiserId = advertiserId,
        name = name,
        companyName = companyName,
        avatarFileId = avatarFileId,
        createdAt = createdAt ?: DateTime(),
        updatedAt = updatedAt ?: DateTime(),
    )
}
