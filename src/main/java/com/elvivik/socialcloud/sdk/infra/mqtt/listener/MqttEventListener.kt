package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import kotlin.reflect.KClass

/**
 * Handler of one kind of real-time event from the server: the event's name, the payload class it
 * is read into, whether a payload concerns this device's cache, and what to do with it.
 */
abstract class MqttEventListener<DTO : Any> {

    abstract val eventName: String

    abstract val type: KClass<DTO>

    abstract fun shouldProcessEvent(dto: DTO): Boolean

    abstract fun processEvent(dto: DTO)
}
