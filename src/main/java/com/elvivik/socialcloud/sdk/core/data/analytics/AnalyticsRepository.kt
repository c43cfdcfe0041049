/*
 * Builds analytics event records, buffers them in a local store capped at a fixed count, and
 * uploads them in batches for one sync priority. createAnalyticEvent builds an entity,
 * saveAnalyticEvent stores it, and sendAnalyticsEvents reads stored events, turns them into a
 * request, sends it, and then deletes exactly the events it sent. The class keeps no state of its
 * own. Each method creates fresh local or remote data store objects, so shared state lives only in
 * those stores. getViewedUsers pairs a local paging source with a remote mediator to page the
 * users who viewed an item.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersMediator
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.api.socket.request.AnalyticsEventRequest
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@OptIn(ExperimentalPagingApi::class)
class AnalyticsRepository {

    companion object {

        /**
         * Maximum number of analytic events that can be cached.
         * Oldest record will be deleted when capacity is reached.
         */
        private const val MAX_ANALYTIC_EVENTS = 1_000
    }

    /**
     * The user id comes from the active session. deduplicationKey falls back to contentId, so two
     * events for the same content share a key unless the caller passes a different one. createdAt
     * and updatedAt are set to the same UTC instant.
     */
    fun createAnalyticEvent(
        contentId: String,
        contentType: AnalyticsEventContentType,
        activityType: String,
        syncPriority: AnalyticsEventSyncPriority,
        deduplicationKey: String = contentId,
        metadata: JsonObject? = null
    ): AnalyticsEventEntity {
        return AnalyticsEventEntity(
            userId = SessionLocalDataStore().getActiveUserId(),
            contentId = contentId,
            contentType = contentType.apiKey,
            activityType = activityType,
            metadata = metadata,
            deduplicationKey = deduplicationKey,
            syncPriority = syncPriority.apiKey
        ).apply {
            val now = DateTime.now(DateTimeZone.UTC)
            createdAt = now
            updatedAt = now
        }
    }

    /**
     * Once the stored count reaches 1,000, deletion of the oldest event runs as its own
     * subscription on the io scheduler. The save is then chained on, so it does not wait for that
     * deletion to finish.
     */
    fun saveAnalyticEvent(event: AnalyticsEventEntity): Completable {
        return AnalyticsLocalDataStore().run {
            getAnalyticsEventsCount()
                .map { count ->
                    if (count >= MAX_ANALYTIC_EVENTS) {
                        deleteOldestEvent().subscribeOn(Schedulers.io()).subscribe()
                    }
                }
                .flatMapCompletable {
                    saveAnalyticsEvents(listOf(event))
                }
        }
    }

    /**
     * Reads up to 1,000 events for the current user and the given priority. An empty list
     * completes at once without any network call.
     */
    fun sendAnalyticsEvents(syncPriority: AnalyticsEventSyncPriority): Completable {
        val localDataStore = AnalyticsLocalDataStore()
        return localDataStore.run {
            getAnalyticsEvents(userId = AmityCoreClient.getUserId(), syncPriority, MAX_ANALYTIC_EVENTS)
                .flatMap { events ->
                    if (events.isNotEmpty()) {
                        val request = createSendAnalyticEventsRequest(events)
                        val remoteDataStore = AnalyticsRemoteDataStore()
                        // Mapping back to the original list means only the events that were
                        // actually uploaded get deleted. If the send fails, the error ends the
                        // chain before the delete step, so the events stay stored for a later
                        // call.
                        remoteDataStore.sendAnalyticsEvents(request)
                            .map { events }
                    } else {
                        Single.just(emptyList())
                    }
                }
                .flatMapCompletable { sendEvents ->
                    if (sendEvents.isNotEmpty()) {
                        AnalyticsLocalDataStore().deleteAnalyticsEvents(sendEvents)
                    } else {
                        Completable.complete()
                    }
                }
        }
    }

    /**
     * Each entity becomes one request entry whose timestamp is its createdAt. Metadata is dropped
     * for POST and STORY events and kept for every other content type, so a STORY event that has
     * metadata is sent with null metadata.
     */
    private fun createSendAnalyticEventsRequest(events: List<AnalyticsEventEntity>): SendAnalyticsEventsRequest {
        return SendAnalyticsEventsRequest(
            events.map { event ->
                AnalyticsEventRequest(
                    contentId = event.contentId,
                    contentType = event.contentType,
                    activityType = event.activityType,
                    timestamp = event.createdAt,
                    metadata = when (AnalyticsEventContentType.enumOf(event.contentType)) {
                        AnalyticsEventContentType.POST,
                        AnalyticsEventContentType.STORY -> null
                        else -> event.metadata
                    }
                )
            }
        )
    }

    fun deleteAllAnalyticsEvents(): Completable {
        return AnalyticsLocalDataStore().deleteAllAnalyticsEvents()
    }

    fun getViewedUsers(
        viewableItemType: AmityViewedType,
        viewableItemId: String
    ): Flowable<PagingData<AmityUser>> {
        // This is a factory rather than a single instance because a Paging source cannot be reused
        // once it is invalidated, so the pager needs a new one each time.
        val pagerCreator = {
            AnalyticsLocalDataStore().getViewedUsersPagingSource(viewableItemType, viewableItemId)
        }
        // Loads pages of 20 without placeholders. The mediator fetches from the remote side, the
        // local source serves the pages, and each item is mapped to AmityUser before the stream is
        // bridged to RxJava 3.
        return QueryStreamPagerCreator(
                pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false),
                queryStreamMediator = ViewedUsersMediator(viewableItemType, viewableItemId),
                pagingSourceFactory = pagerCreator,
                modelMapper = UserModelMapper()
            ).create().toV3()
    }
}
