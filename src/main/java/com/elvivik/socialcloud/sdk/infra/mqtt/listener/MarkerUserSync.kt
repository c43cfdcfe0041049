/*
 * Persists every marker user-sync event through MarkerUserSyncPersister on the IO scheduler,
 * without waiting for the result.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.marker.sync.MarkerUserSyncPersister
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.MarkerUserSyncDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

internal class MarkerUserSync : MqttEventListener<MarkerUserSyncDto>() {
    override val eventName: String = "marker.user-sync"
    override val type: KClass<MarkerUserSyncDto> = MarkerUserSyncDto::class

    override fun shouldProcessEvent(dto: MarkerUserSyncDto) = true

    override fun processEvent(dto: MarkerUserSyncDto) {
        // On failure, a fixed message is logged without the throwable. The empty error consumer
        // keeps the error from reaching RxJava's global handler.
        MarkerUserSyncPersister().persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError {
                AmityLog.e("Fail to persist marker.user-sync events")
            }
            .subscribe({}, {})
    }
}
