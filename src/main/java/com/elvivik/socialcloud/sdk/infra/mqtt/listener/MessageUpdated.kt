package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A message was edited. */
internal class MessageUpdated : MessageEventListener() {
    override val eventName = "message.updated"
}
