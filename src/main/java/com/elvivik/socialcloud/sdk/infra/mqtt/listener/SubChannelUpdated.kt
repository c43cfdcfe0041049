package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached sub-channel changed. */
class SubChannelUpdated : SubChannelEventListener() {
    override val eventName = "message-feed.updated"
}
