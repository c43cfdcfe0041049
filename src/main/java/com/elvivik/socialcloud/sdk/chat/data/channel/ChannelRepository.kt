package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.chat.channel.ChannelUpdateOption
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.EkoChannelEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** Channels: fetched from the server into the cache, read from the cache. */
internal class ChannelRepository : AmityObjectRepository<EkoChannelEntity, AmityChannel>() {

    override fun fetchAndSave(objectId: String): Completable {
        return ChannelRemoteDataStore().getChannel(objectId)
            .flatMapCompletable { ChannelQueryPersister().persist(it) }
    }

    override fun queryFromCache(objectId: String): EkoChannelEntity? {
        return ChannelLocalDataStore().getChannel(objectId)
    }

    override fun observeFromCache(objectId: String): Flowable<EkoChannelEntity> {
        return ChannelLocalDataStore().observeChannel(objectId)
    }

    override fun mapper(): ModelMapper<EkoChannelEntity, AmityChannel> = ChannelModelMapper()

    /** The channel as the server has it now, or the cached copy when the server cannot be reached. */
    fun getChannel(channelId: String): Single<AmityChannel> = obtain(channelId)

    /** Fetches the channels into the cache, then gives them as cached. */
    fun getChannels(channelIds: List<String>): Flowable<List<AmityChannel>> {
        return ChannelRemoteDataStore().getChannels(channelIds)
            .flatMapCompletable { ChannelQueryPersister().persist(it) }
            .andThen(Flowable.fromCallable {
                ChannelLocalDataStore().getChannels(channelIds).map { mapper().map(it) }
            })
    }

    fun isChannelCacheExists(channelId: String): Boolean = ChannelLocalDataStore().hasInLocal(channelId)

    fun getMessagePreviewId(channelId: String): String? = ChannelLocalDataStore().getMessagePreviewId(channelId)

    fun notifyChanges(channelId: String): Completable {
        return Completable.fromAction { ChannelLocalDataStore().notifyChanges(channelId) }
    }

    fun updateMarkerHash(channelId: String, hash: Int) {
        ChannelLocalDataStore().updateMarkerHash(channelId, hash)
    }

    companion object {
        /** Page size of channel queries; AmityCoreSDKInitializer raises it. */
        var DEFAULT_PAGE_SIZE = 20
    }

    /**
     * Updates the channel's name, avatar, metadata and tags (null leaves a field as it is); the
     * server's copy is cached and returned.
     */
    fun updateChannel(channelId: String, option: ChannelUpdateOption): Single<AmityChannel> {
        return ChannelRemoteDataStore().updateChannel(
            channelId = channelId,
            displayName = option.displayName,
            avatarFileId = option.avatarFileId,
            metadata = option.metadata,
            tags = option.tags
        )
            .flatMapCompletable { ChannelQueryPersister().persist(it) }
            .andThen(Single.defer { getChannel(channelId) })
    }
}
