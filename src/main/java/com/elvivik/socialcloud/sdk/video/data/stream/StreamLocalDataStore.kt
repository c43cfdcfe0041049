package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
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

    /** The most recently updated stream of these statuses, updated from now on. */
    fun getLatestStream(statuses: List<String>): Flowable<EkoStreamEntity> =
        UserDatabase.get().streamDao().getLatestStream(statuses)

    /** Tells the stream's observers of a change (its moderation was stored). */
    fun notifyChanges(streamId: String) {
        UserDatabase.get().streamDao().updateStream(streamId)
    }
}
