/*
 * Advertiser fields, all nullable and null by default; toEntity turns missing ids and names into
 * empty strings.
 */
package com.elvivik.socialcloud.sdk.dto.core.ad

import org.joda.time.DateTime

class AdvertiserDto {
    var advertiserId: String? = null
    var name: String? = null
    var companyName: String? = null
    var avatarFileId: String? = null
    var createdAt: DateTime? = null
    var updatedAt: DateTime? = null
}
