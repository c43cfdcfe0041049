package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A message was flagged. */
internal class MessageFlagged : MessageEventListener() {
    override val eventName = "message.flagged"
}
