package com.elvivik.socialcloud.sdk.api.chat.subchannel

import com.elvivik.socialcloud.sdk.api.chat.subchannel.query.AmitySubChannelQuery
import com.elvivik.socialcloud.sdk.chat.domain.marker.reader.SubscribeToSubChannelMarkerTopicUseCase
import com.elvivik.socialcloud.sdk.chat.domain.marker.reader.UnsubscribeToSubChannelMarkerTopicUseCase
import com.elvivik.socialcloud.sdk.chat.domain.subchannel.SubChannelCreateUseCase
import com.elvivik.socialcloud.sdk.chat.domain.subchannel.SubChannelDeleteUseCase
import com.elvivik.socialcloud.sdk.chat.domain.subchannel.SubChannelLiveObjectUseCase
import com.elvivik.socialcloud.sdk.chat.domain.subchannel.SubChannelUpdateUseCase
import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * An Amity SubChannel repository provides functional methods to the SDK
 *
 */
class AmitySubChannelRepository {

    /**
     *  Create an instance of [AmitySubChannelQuery.Builder] to prepare a query.
     *
     *  @return [AmitySubChannelQuery.Builder] query object
     */
    fun getSubChannels(): AmitySubChannelQuery.Builder {
        return AmitySubChannelQuery.Builder()
    }

    /**
     * Retrieves a specific SubChannel object.
     *
     * @param subChannelId: the id of the SubChannel to retrieve
     *
     * @return a reactive object; emits 1 response. Response could be a [AmitySubChannel] object.
     */
    fun getSubChannel(subChannelId: String): Flowable<AmitySubChannel> {
        return SubChannelLiveObjectUseCase().execute(subChannelId)
    }

    /**
     *  Create SubChannel
     *
     *  @param channelId The id of the parent Channel
     *  @param displayName The display name of the SubChannel
     *
     * @return a [AmitySubChannel] object
     */
    fun createSubChannel(channelId: String, displayName: String): Single<AmitySubChannel> {
        return SubChannelCreateUseCase().execute(channelId, displayName)
    }

    /**
     *  Update SubChannel display name
     *
     *  @param subChannelId The id of the SubChannel to update
     *
     * @return a [Completable] object
     */
    fun editSubChannel(subChannelId: String, displayName: String): Completable {
        return SubChannelUpdateUseCase().execute(subChannelId, displayName)
    }

    /**
     * Soft Delete a SubChannel.
     *
     * @param subChannelId The id of the SubChannel to soft delete
     *
     * @return a [Completable] object
     */
    fun softDeleteSubChannel(subChannelId: String): Completable {
        // The false flag asks for a soft delete; hardDeleteSubChannel passes true to the same use
        // case.
        return SubChannelDeleteUseCase().execute(subChannelId, false)
    }

    /**
     * Hard Delete a SubChannel.
     *
     * @param subChannelId The id of the SubChannel to hard delete
     *
     * @return a [Completable] object
     */
    fun hardDeleteSubChannel(subChannelId: String): Completable {
        return SubChannelDeleteUseCase().execute(subChannelId, true)
    }

    /**
     * Start syncing Message Receipt of this SubChannel.
     *
     * @param subChannelId The id of the SubChannel to sync
     *
     * @return a [Completable] object
     */
    fun startMessageReceiptSync(subChannelId: String): Completable {
        // Unlike startReading, this returns the Completable, so the caller subscribes and sees the
        // outcome.
        return SubscribeToSubChannelMarkerTopicUseCase().execute(subChannelId)
    }

    /**
     * Stop syncing Message Receipt of this SubChannel.
     *
     * @param subChannelId The id of the SubChannel to stop syncing
     *
     * @return a [Completable] object
     */
    fun stopMessageReceiptSync(subChannelId: String): Completable {
        return UnsubscribeToSubChannelMarkerTopicUseCase().execute(subChannelId)
    }

    // ------------------------------------------------------------------------------------------------------- //

    @Deprecated("Use editSubChannel() instead")
    fun updateSubChannel(subChannelId: String, displayName: String): Completable {
        // This runs the same use case with the same arguments as editSubChannel.
        return SubChannelUpdateUseCase().execute(subChannelId, displayName)
    }

    /**
     * The suggested replacement is the soft delete because this overload passes hardDelete =
     * false.
     */
    @Deprecated("Use softDeleteSubChannel or hardDeleteSubChannel instead", ReplaceWith("softDeleteSubChannel(subChannelId)"))
    fun deleteSubChannel(subChannelId: String): Completable {
        return deleteSubChannel(subChannelId,false)
    }

    /**
     * The suggested replacement lists both methods because hardDelete picks between them at run
     * time.
     */
    @Deprecated("Use softDeleteSubChannel or hardDeleteSubChannel instead", ReplaceWith("softDeleteSubChannel(subChannelId), hardDeleteSubChannel(subChannelId)"))
    fun deleteSubChannel(subChannelId: String, hardDelete: Boolean): Completable {
        return SubChannelDeleteUseCase().execute(subChannelId, hardDelete)
    }

    @Deprecated("Use startMessageReceiptSync() instead.", ReplaceWith("startMessageReceiptSync()"))
    fun startReading(subChannelId: String) {
        // This returns nothing, and the caller cannot observe success or failure. Only the first
        // emitted sub channel is used. If the stream completes without one, startReading is never
        // called. The work starts on the io scheduler after this method returns.
        getSubChannel(subChannelId)
            .firstElement()
            .flatMapCompletable { it.startReading() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    @Deprecated("Use stopMessageReceiptSync() instead.", ReplaceWith("stopMessageReceiptSync()"))
    fun stopReading(subChannelId: String) {
        // This mirrors startReading. It is fire-and-forget, uses only the first sub channel
        // emitted, and runs on the io scheduler.
        getSubChannel(subChannelId)
            .firstElement()
            .flatMapCompletable { it.stopReading() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

}
