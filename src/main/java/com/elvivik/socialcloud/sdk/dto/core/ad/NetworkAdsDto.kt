/*
 * Groups ad, file and advertiser lists with one settings object, all nullable and null by default.
 */
package com.elvivik.socialcloud.sdk.dto.core.ad

import com.syvavia.ekosdk.internal.api.dto.EkoFileDto

class NetworkAdsDto {
    var ads: List<AdDto>? = null
    var files: List<EkoFileDto>? = null
    var advertisers: List<AdvertiserDto>? = null
    var settings: AdsSettingsDto? = null
}
