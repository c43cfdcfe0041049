package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.paging.PagingSource
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.StreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/** Streams in the cache (UserDatabase.streamDao). */
internal class StreamLocalDataStore {

    fun saveStreams(streams: List<EkoStreamEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().streamDao().save(streams)
        }
    }

    fun observeStream(streamId: String): Flowable<EkoStreamEntity> = UserDatabase.get().streamDao().getById(streamId)

    /** Read synchronously on the calling thread. */
    fun hasInLocal(streamId: String): Boolean = UserDatabase.get().streamDao().getByIdNow(streamId) != null

    /** The most recently updated stream of these statuses, updated from now on. */
    fun getLatestStream(statuses: List<String>): Flowable<EkoStreamEntity> =
        UserDatabase.get().streamDao().getLatestStream(statuses)

    /** Tells the stream's observers of a change (its moderation was stored). */
    /** The streams StreamMediator paged in for these statuses, newest first. */
    fun getStreamsPagingSource(statuses: List<String>): PagingSource<Int, EkoStreamEntity> {
        return UserDatabase.get().streamPagingDao().queryPagingData(
            UserDatabase.get().streamPagingDao().generateQueryStreamSQL(
                tableName = "stream",
                primaryKeyColumnName = "streamId",
                dynamicQueryStreamKeyCreator = StreamKeyCreator(statuses),
                nonce = StreamMediator.NONCE,
                order = AmityPagingDao.Order.DESC,
                sortColumn = "createdAt"
            )
        )
    }

    fun notifyChanges(streamId: String) {
        UserDatabase.get().streamDao().updateStream(streamId)
    }
}
