/*
 * Holds one parcelable moderation record tying a stream id to two label lists, with creation and
 * update times, each read through a getter.
 */
package com.elvivik.socialcloud.sdk.model.video.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class AmityStreamModeration(
        private val moderationId: String,
        private val streamId: String,
        internal var flagLabels: List<AmityStreamModerationLabel>,
        internal var terminateLabels: List<AmityStreamModerationLabel>,
        private val createdAt: DateTime,
        private val updatedAt: DateTime,
) : Parcelable {

    fun getModerationId(): String = moderationId

    fun getStreamId(): String = streamId

    /**
     * Returns the current list; flagLabels and terminateLabels are internal vars, so code in the
     * same module may swap them.
     */
    fun getFlagLabels(): List<AmityStreamModerationLabel> = flagLabels

    fun getTerminateLabels(): List<AmityStreamModerationLabel> = terminateLabels

    fun getCreatedAt(): DateTime = createdAt

    fun getUpdatedAt(): DateTime = updatedAt
}
