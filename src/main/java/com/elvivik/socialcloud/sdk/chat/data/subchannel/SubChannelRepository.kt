package com.elvivik.socialcloud.sdk.chat.data.subchannel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.chat.data.subchannel.paging.SubChannelMediator
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import com.syvavia.ekosdk.internal.SubChannelEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** Sub-channels: fetched from the server into the cache, read from the cache. */
@OptIn(ExperimentalPagingApi::class)
internal class SubChannelRepository : AmityObjectRepository<SubChannelEntity, AmitySubChannel>() {

    override fun fetchAndSave(objectId: String): Completable {
        return SubChannelRemoteDataStore().fetchSubChannel(objectId)
            .flatMapCompletable { SubChannelQueryPersister().persist(it) }
    }

    override fun queryFromCache(objectId: String): SubChannelEntity? {
        return SubChannelLocalDataStore().getSubChannel(objectId)
    }

    override fun observeFromCache(objectId: String): Flowable<SubChannelEntity> {
        return SubChannelLocalDataStore().observe(objectId)
    }

    override fun mapper(): ModelMapper<SubChannelEntity, AmitySubChannel> = SubChannelModelMapper()

    /** The sub-channel as the server has it now, or the cached copy when the server cannot be reached. */
    fun getSubChannel(subChannelId: String): Single<AmitySubChannel> = obtain(subChannelId)

    /** The reactor of a sub-channel query: the newest one changed from now on that it has not paged in. */
    fun getLatestSubChannel(
        isDeleted: Boolean,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmitySubChannel> {
        return SubChannelLocalDataStore()
            .getLatestSubChannel(isDeleted, dynamicQueryStreamKeyCreator, nonce)
            .map { mapper().map(it) }
    }

    /** Tells the sub-channel's observers it changed; nothing for an event without a sub-channel id. */
    fun notifyChanges(subChannelId: String?) {
        subChannelId?.let { SubChannelLocalDataStore().notifyChanges(it) }
    }

    fun updateMarkerHash(subChannelId: String, hash: Int) {
        SubChannelLocalDataStore().updateMarkerHash(subChannelId, hash)
    }

    fun updateUserMarkerHash(subChannelId: String, hash: Int) {
        SubChannelLocalDataStore().updateUserMarkerHash(subChannelId, hash)
    }

    /** Creates a sub-channel in the channel; the server's copy is cached and returned. */
    fun createSubChannel(channelId: String, displayName: String): Single<AmitySubChannel> {
        return SubChannelRemoteDataStore().createSubChannel(channelId, displayName)
            .flatMap { dto ->
                SubChannelQueryPersister().persist(dto).andThen(Single.fromCallable {
                    val subChannelId = dto.subChannels.firstOrNull()?.subChannelId
                    val entity = subChannelId?.let { queryFromCache(it) }
                        ?: throw AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
                    mapper().map(entity)
                })
            }
    }

    /** Renames the sub-channel; the server's copy is cached. */
    fun updateSubChannel(subChannelId: String, displayName: String): Completable {
        return SubChannelRemoteDataStore().updateSubChannel(subChannelId, displayName)
            .flatMapCompletable { SubChannelQueryPersister().persist(it) }
    }

    /** Deletes the sub-channel on the server, then marks it deleted (or removes it) in the cache. */
    fun deleteSubChannel(subChannelId: String, hardDelete: Boolean): Completable {
        return SubChannelRemoteDataStore().deleteSubChannel(subChannelId, hardDelete)
            .flatMapCompletable {
                if (hardDelete) SubChannelLocalDataStore().hardDelete(subChannelId)
                else SubChannelLocalDataStore().softDelete(subChannelId)
            }
    }

    /** The sub-channels of a channel, most recently active first, paged from the server into the cache. */
    fun getSubChannelPagingData(
        channelId: String,
        excludeMainSubChannel: Boolean,
        isDeleted: Boolean
    ): Flowable<PagingData<AmitySubChannel>> {
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            dynamicQueryStreamMediator = SubChannelMediator(channelId, excludeMainSubChannel, isDeleted),
            pagingSourceFactory = { SubChannelLocalDataStore().getSubChannelPagingSource(channelId, isDeleted) },
            modelMapper = SubChannelModelMapper()
        ).create().toV3()
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
