/*
 * Saves a sub-channel list response to local storage as one Completable. It writes sub-channels,
 * then users, then message previews that combine the response's messages with sub-channel info.
 * Each step starts only after the one before it completes.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel

import com.elvivik.socialcloud.sdk.chat.data.message.preview.MessagePreviewEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.message.preview.MessagePreviewRepository
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.SubChannelListDto
import io.reactivex.rxjava3.core.Completable

internal class SubChannelQueryPersister : QueryPersister<SubChannelListDto>() {

    override fun persist(dto: SubChannelListDto): Completable {
        // Users are written only after the sub-channel save succeeds, and any error ends the
        // chain.
        val subChannels = SubChannelLocalDataStore().saveSubChannels(
            SubChannelEntityMapper().map(dto.subChannels)
        ).andThen(
            UserLocalDataStore()
                .saveUsers(UserEntityMapper().map(dto.users))
        )

        return subChannels.andThen(
            MessagePreviewRepository().saveMessagePreviews(
                MessagePreviewEntityMapper()
                    .let { mapper ->
                        mapper.map(
                            mapper.mapSubChannelInfoToMessagePreview(
                                dto.messages.map {
                                    mapper.toMesssagePreview(it)
                                },
                                dto.subChannels.mapNotNull {
                                    mapper.toSubChannelInfo(it)
                                }
                            )
                        )
                    }
            )
        )
    }

}
