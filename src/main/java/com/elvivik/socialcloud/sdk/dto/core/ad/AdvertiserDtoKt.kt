package com.elvivik.socialcloud.sdk.dto.core.ad

import com.elvivik.socialcloud.sdk.entity.core.ad.AdvertiserEntity

fun AdvertiserDto.toEntity(): AdvertiserEntity {
    // A missing id, name or company becomes an empty string. avatarFileId is passed through and
    // may stay null.
    return AdvertiserEntity(
        advertiserId = this.advertiserId ?: "",
        name = this.name ?: "",
        companyName = this.companyName ?: "",
        avatarFileId = this.avatarFileId
    ).apply {
        // this@toEntity: inside apply a bare `this` is the new entity.
        createdAt = this@toEntity.createdAt
        updatedAt = this@toEntity.updatedAt
    }
}
