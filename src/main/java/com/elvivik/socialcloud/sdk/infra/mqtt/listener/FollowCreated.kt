package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A user followed another. */
internal class FollowCreated : FollowEventListener() {
    override val eventName = "follow.created"
}
