package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached community changed. */
internal class CommunityUpdated : CommunityEventListener() {
    override val eventName = "community.updated"
}
