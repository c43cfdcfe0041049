/*
 * Reads and writes stream moderation records in the user database and alerts observers of the
 * affected streams. Saving is lazy, so nothing runs until the returned Completable is subscribed.
 */
package com.elvivik.socialcloud.sdk.video.data.moderation

import com.elvivik.socialcloud.sdk.entity.video.stream.StreamModerationEntity
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

internal class StreamModerationLocalDataStore {
    fun getStreamModeration(moderationId: String): StreamModerationEntity? {
        return UserDatabase.get().streamModerationDao().getByIdNow(moderationId)
    }

    fun saveStreamModerations(streamModerations: List<StreamModerationEntity>): Completable {
        val save = CompletableFromAction {
            UserDatabase.get().streamModerationDao().save(streamModerations)
        }
        val notifyChange = CompletableFromAction {
            // distinct() gives one notification per stream: three moderations on two streams
            // trigger two notifyChanges calls.
            streamModerations.map { it.streamId }.distinct().forEach {
                StreamLocalDataStore().notifyChanges(it)
            }
        }
        // andThen notifies only after the save completes, and skips notifying if the save fails.
        return save.andThen(notifyChange)
    }
}
