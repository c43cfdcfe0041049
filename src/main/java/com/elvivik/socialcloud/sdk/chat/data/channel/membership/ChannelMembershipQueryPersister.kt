/*
 * Saves a member query response as one Completable chain in which each store runs only after the
 * previous one succeeds, stopping at the first error. It follows ChannelQueryPersister without the
 * channel save.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto

import io.reactivex.rxjava3.core.Completable

/** Stores a channel-member response: files, users (and their flags), then the memberships. */
internal class ChannelMembershipQueryPersister : QueryPersister<ChannelMembershipQueryDto>() {

    override fun persist(dto: ChannelMembershipQueryDto): Completable {
        // A null membership list is stored as an empty one, so a response carrying only users
        // still completes. Every mapping runs when persist is called, before any save is
        // subscribed.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
            .andThen(
                ChannelMembershipLocalDataStore().saveMemberships(
                    ChannelMembershipEntityMapper().map(dto.channelMembershipDtoList ?: emptyList())
                )
            )
    }
}
