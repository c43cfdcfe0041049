package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A reaction was removed from a message. */
internal class MessageReactionRemoved : MessageEventListener() {
    override val eventName = "message.reactionRemoved"
}
