package com.elvivik.socialcloud.sdk.dto.core.ad

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * One ad as the server sends it. The images are file ids (the files come in the same answer);
 * the targeting stays raw JSON. Every field is nullable; toEntity fills in empty values.
 */
class AdDto {
    var adId: String? = null
    var advertiserId: String? = null
    var name: String? = null
    var placements: List<String>? = null
    var headline: String? = null
    var description: String? = null
    var body: String? = null
    var image1_1: String? = null
    var image9_16: String? = null
    var callToAction: String? = null
    var callToActionUrl: String? = null
    @SerializedName(value = "targets", alternate = ["target"])
    var targets: JsonObject? = null
    var startAt: DateTime? = null
    var endAt: DateTime? = null
    var createdAt: DateTime? = null
    var updatedAt: DateTime? = null
}
