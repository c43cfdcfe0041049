/*
 * Parcelable advertiser record whose avatar image is a separate mutable field, defaulting to null
 * and apart from avatarFileId.
 */
package com.elvivik.socialcloud.sdk.model.core.ad

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class AmityAdvertiser(
        val advertiserId: String,
        val name: String,
        val companyName: String,
        internal val avatarFileId: String?,
        internal var avatar: AmityImage? = null,
        val createdAt: DateTime,
        val updatedAt: DateTime
) : Parcelable {

    /**
     * Returns whatever avatar has been assigned, or null if none has been set, since avatarFileId
     * alone never fills it.
     */
    fun getAvatar(): AmityImage? {
        return avatar
    }
}
