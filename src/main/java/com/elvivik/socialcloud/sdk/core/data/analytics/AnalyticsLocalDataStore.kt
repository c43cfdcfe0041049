/*
 * Wraps the analytics event and viewed-users DAOs of the UserDatabase. Writes and deletes are
 * Completables built with fromAction, so the database work runs only when subscribed and on the
 * subscriber's scheduler, while reads return the DAO result directly. Each call fetches
 * UserDatabase.get() anew instead of holding a DAO.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity

import io.reactivex.rxjava3.core.Completable

internal class AnalyticsLocalDataStore {

    fun saveAnalyticsEvents(analyticEvents: List<AnalyticsEventEntity>): Completable =
        Completable.fromAction {
            UserDatabase.get().analyticsEventDao().save(analyticEvents)
        }

    fun deleteAnalyticsEvents(analyticEvents: List<AnalyticsEventEntity>): Completable =
        Completable.fromAction {
            UserDatabase.get().analyticsEventDao().delete(analyticEvents)
        }

    /**
     * The priority is passed to the DAO as its apiKey string, together with the user id and the
     * limit.
     */
    fun getAnalyticsEvents(
        userId: String,
        syncPriority: AnalyticsEventSyncPriority,
        limit: Int

    ) = UserDatabase.get().analyticsEventDao()
        .getAnalyticEvents(userId, syncPriority.apiKey, limit)

    fun getAnalyticsEventsCount() = UserDatabase.get().analyticsEventDao().getAnalyticEventsCount()

    /**
     * Returns a paging source for the users who viewed the item with this type and id, for a pager
     * to load page by page.
     */
    fun getViewedUsersPagingSource(
        viewableItemType: AmityViewedType,
        viewableItemId: String
    ) = UserDatabase.get().viewedUsersPagingDao().getViewedUsersPagingSource(viewableItemType, viewableItemId)

    fun deleteAllAnalyticsEvents(): Completable =
        Completable.fromAction {
            UserDatabase.get().analyticsEventDao().deleteAll()
        }

    /**
     * Like the other writes, nothing is removed until the returned Completable is subscribed.
     */
    fun deleteOldestEvent(): Completable =
        Completable.fromAction {
            UserDatabase.get().analyticsEventDao().deleteOldestEvent()
        }
}
