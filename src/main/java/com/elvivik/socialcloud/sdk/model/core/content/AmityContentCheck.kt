/*
 * Holds Parcelable content rules per feed, where each FeedType pairs a feed kind with optional
 * text and video limits, read through message(), post() and story().
 */
package com.elvivik.socialcloud.sdk.model.core.content

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideoResolution
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityContentCheck(
    private val feedTypes: List<FeedType> = emptyList()
) : Parcelable {

    /**
     * Each lookup returns the first entry with that feed type, or null when none matches, so any
     * later duplicate is ignored.
     */
    fun message() = feedTypes.find { it.feedType == AmityContentFeedType.MESSAGE }
    fun post() =  feedTypes.find { it.feedType == AmityContentFeedType.POST }
    fun story() =  feedTypes.find { it.feedType == AmityContentFeedType.STORY }

    @Parcelize
    data class FeedType(
        val feedType: AmityContentFeedType,
        val text: Content.TEXT? = null,
        val video: Content.VIDEO? = null,
    ) : Parcelable {

        sealed class Content : Parcelable {

            @Parcelize
            data class TEXT(
                val allowed: Boolean
            ) : Content()

            /**
             * Every resolution and duration bound here is nullable, so each may be absent whatever
             * allowed says.
             */
            @Parcelize
            data class VIDEO(
                val allowed: Boolean,
                val minResolution: AmityVideoResolution?,
                val maxResolution: AmityVideoResolution?,
                val minDurationSeconds: Int?,
                val maxDurationSeconds: Int?,
            ) : Content()
        }
    }
}
