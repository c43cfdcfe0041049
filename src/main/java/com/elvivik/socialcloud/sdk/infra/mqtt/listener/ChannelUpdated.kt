package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached channel changed. */
class ChannelUpdated : ChannelEventListener() {
    override val eventName = "channel.updated"
}
