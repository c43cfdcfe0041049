package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** The active user (or another member) was unbanned from a channel. */
class ChannelUnBanned : ChannelEventListener() {
    override val eventName = "channel.unbanned"
}
