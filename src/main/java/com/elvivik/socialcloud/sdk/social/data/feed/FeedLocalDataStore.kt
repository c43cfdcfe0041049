/*
 * Wraps saving feed entities to the user database in a Completable, so nothing is written until
 * someone subscribes to it.
 */
package com.elvivik.socialcloud.sdk.social.data.feed

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.FeedEntity
import io.reactivex.rxjava3.core.Completable

class FeedLocalDataStore {
    fun saveFeeds(feeds: List<FeedEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().feedDao().save(feeds)
        }
    }
}
