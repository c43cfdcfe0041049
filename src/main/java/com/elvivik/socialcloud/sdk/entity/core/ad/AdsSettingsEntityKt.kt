/*
 * Converts the settings row to its model and drops the row key. A null updatedAt becomes the
 * conversion time.
 */
package com.elvivik.socialcloud.sdk.entity.core.ad

import com.elvivik.socialcloud.sdk.model.core.ad.AmityAdsSettings
import org.joda.time.DateTime

internal fun AdsSettingsEntity.toModel(): AmityAdsSettings {
    return AmityAdsSettings(
        isEnabled = enabled,
        maxActiveAds = maxActiveAds,
        frequency = frequency,
        updatedAt = updatedAt ?: DateTime(),
    )
}
