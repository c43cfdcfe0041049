package com.elvivik.socialcloud.sdk.core.data.analytics

import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Captures analytics events: each is stored (the store keeps at most the newest 1,000), then the
 * stored events of its priority are sent in one batch and removed once the server has them. A
 * failed send keeps them for the next capture.
 */
internal class AnalyticsService {

    fun captureEvent(event: AnalyticsEventEntity) {
        capture(event)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { AmityLog.e(it) })
    }

    fun capture(event: AnalyticsEventEntity): Completable {
        val repository = AnalyticsRepository()
        val priority = AnalyticsEventSyncPriority.values().find { it.apiKey == event.syncPriority }
            ?: AnalyticsEventSyncPriority.LOW
        return repository.saveAnalyticEvent(event)
            .andThen(repository.sendAnalyticsEvents(priority).onErrorComplete())
    }
}
