package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A message of a cached sub-channel was deleted (the event carries it with isDeleted). */
internal class MessageDeleted : MessageEventListener() {
    override val eventName = "message.deleted"
}
