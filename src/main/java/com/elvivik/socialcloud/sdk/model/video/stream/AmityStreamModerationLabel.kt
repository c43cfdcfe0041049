/*
 * Holds one parcelable moderation label: a category string and the time it was detected, each read
 * through a getter.
 */
package com.elvivik.socialcloud.sdk.model.video.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class AmityStreamModerationLabel(
        private val category: String,
        private val detectedAt: DateTime,
) : Parcelable {

    fun getCategory(): String = category

    fun getDetectedAt(): DateTime = detectedAt
}
