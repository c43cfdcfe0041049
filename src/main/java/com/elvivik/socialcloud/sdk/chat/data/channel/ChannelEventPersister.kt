/*
 * Stores the contents of a real-time channel event in the local cache, one store after another in
 * a single Completable chain. Files come first, then users and their flags, then channels, then
 * channel memberships. Each save starts only after the previous one completes, and an error ends
 * the chain, so the later stores are not written.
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
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import io.reactivex.rxjava3.core.Completable

/**
 * Stores a real-time channel event as a channel response is stored: files, users (and their
 * flags), channels, then the memberships the event carries.
 */
internal class ChannelEventPersister : QueryPersister<ChannelEventDto>() {

    override fun persist(dto: ChannelEventDto): Completable {
        // The flags are mapped from the same user DTO list as the users themselves, so each batch
        // of user rows is followed by the flag rows drawn from those users.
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
