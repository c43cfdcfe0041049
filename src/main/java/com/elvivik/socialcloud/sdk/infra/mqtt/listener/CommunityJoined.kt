package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A user joined a cached community. */
internal class CommunityJoined : CommunityEventListener() {
    override val eventName = "community.joined"
}
