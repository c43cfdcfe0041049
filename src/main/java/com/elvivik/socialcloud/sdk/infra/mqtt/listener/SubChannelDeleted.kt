package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached sub-channel was deleted (the event carries it with isDeleted). */
class SubChannelDeleted : SubChannelEventListener() {
    override val eventName = "message-feed.deleted"
}
