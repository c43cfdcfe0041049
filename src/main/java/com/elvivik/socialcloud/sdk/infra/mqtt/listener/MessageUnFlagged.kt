package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A message was unflagged. */
internal class MessageUnFlagged : MessageEventListener() {
    override val eventName = "message.unflagged"
}
