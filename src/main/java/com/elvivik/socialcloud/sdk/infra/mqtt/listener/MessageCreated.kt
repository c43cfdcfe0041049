package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A message was sent to a cached sub-channel. */
internal class MessageCreated : MessageEventListener() {
    override val eventName = "message.created"
}
