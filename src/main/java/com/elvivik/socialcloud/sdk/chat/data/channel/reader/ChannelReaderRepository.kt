package com.elvivik.socialcloud.sdk.chat.data.channel.reader

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

/** What the current user, as a reader of channels, has been pointed at (mentions). */
internal class ChannelReaderRepository {

    /**
     * When a message at [segment] of the channel mentions the current user (by public id, or the
     * whole channel), the user's membership of the channel remembers that segment as its last
     * mention; the DAO only ever moves it forward. Other messages change nothing.
     */
    fun updateLastMentionedSegment(
        channelId: String,
        subChannelId: String,
        mentionees: List<EkoMentioneesDto>,
        segment: Int
    ): Completable {
        return Completable.fromAction {
            val userId = SessionLocalDataStore().getActiveUserId()
            if (userId.isEmpty()) return@fromAction
            val isMentioned = mentionees.any { mentionee ->
                when (AmityMentionType.enumOf(mentionee.type)) {
                    AmityMentionType.CHANNEL -> true
                    AmityMentionType.USER -> mentionee.userPublicIds.orEmpty().contains(userId)
                }
            }
            if (isMentioned) {
                UserDatabase.get().channelMembershipDao()
                    .updateLastMentionedSegment(channelId, userId, segment)
            }
        }
    }
}
