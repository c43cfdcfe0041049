/*
 * Handles the "channel.deleted" event. It persists the event through the base class and
 * immediately publishes a ChannelDeleted marker event carrying the dto. A MarkerUpdated event
 * follows two seconds later.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ChannelDeleted : ChannelEventListener() {

    override val eventName = "channel.deleted"

    override fun processEvent(dto: ChannelEventDto) {
        super.processEvent(dto)
        MarkerEventBus.publish(MarkerEvent.ChannelDeleted(eventName, dto))
        // publish a marker update after a short delay
        Single.just(true)
            .delay(2, TimeUnit.SECONDS, Schedulers.computation())
            .doOnSuccess {
                // Runs on the computation scheduler once the two-second delay ends. The disposable
                // returned by subscribe is not kept, so nothing here cancels it.
                MarkerEventBus.publish(MarkerEvent.MarkerUpdated(eventName))
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
