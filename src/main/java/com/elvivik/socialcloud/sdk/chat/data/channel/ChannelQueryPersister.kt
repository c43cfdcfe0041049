/*
 * Writes one channel query response into the cache as a chain of Completables joined by andThen.
 * Each save starts only after the previous one completes, and the first failure ends the chain
 * with that error and skips the rest. Both user saves map the same dto.users list, once as users
 * and once as their flags.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto

import io.reactivex.rxjava3.core.Completable

/** Stores a channel response: files, users (and their flags), channels, then their members. */
internal class ChannelQueryPersister : QueryPersister<ChannelQueryDto>() {

    override fun persist(dto: ChannelQueryDto): Completable {
        // Every mapper runs here, when persist is called and the chain is built, but the saves run
        // only on subscription. A fresh store and mapper are created on each call, so persists
        // share no state.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
            .andThen(ChannelLocalDataStore().saveChannels(ChannelEntityMapper().map(dto.channelDtoList)))
            .andThen(
                ChannelMembershipLocalDataStore().saveMemberships(
                    ChannelMembershipEntityMapper().map(dto.channelMembershipDtoList)
                )
            )
    }
}
