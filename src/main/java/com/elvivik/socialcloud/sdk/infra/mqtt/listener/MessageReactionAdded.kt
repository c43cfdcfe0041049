package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A reaction was added to a message. */
internal class MessageReactionAdded : MessageEventListener() {
    override val eventName = "message.reactionAdded"
}
