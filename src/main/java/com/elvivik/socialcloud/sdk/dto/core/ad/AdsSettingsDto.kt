/*
 * Ad settings with nullable fields; enabled starts false and the rest start null.
 */
package com.elvivik.socialcloud.sdk.dto.core.ad

import com.google.gson.JsonObject
import org.joda.time.DateTime

class AdsSettingsDto {
    var enabled: Boolean? = false
    var frequency: JsonObject? = null
    var maxActiveAds: Int? = null
    var updatedAt: DateTime? = null
}
