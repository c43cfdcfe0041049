/*
 * Room entity that stores one upload URL under a fixed key, stamped with its creation time; create
 * builds an instance from a URL string.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AmityUploadUrl {
    @PrimaryKey
    var id: String = currentUploadUrlId()
    var uploadUrl: String = ""
    /**
     * Set when the object is built, not when uploadUrl changes.
     */
    var updateAt: Long = System.currentTimeMillis()

    companion object {
        private const val SINGLETON_UPLOAD_URL_ID: String = "SINGLETON_UPLOAD_URL_ID"
        fun create(url: String): AmityUploadUrl = AmityUploadUrl().apply {
            uploadUrl = url
        }

        fun currentUploadUrlId() = SINGLETON_UPLOAD_URL_ID
    }
}
