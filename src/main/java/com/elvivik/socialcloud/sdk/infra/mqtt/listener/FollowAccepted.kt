package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A follow request was accepted. */
internal class FollowAccepted : FollowEventListener() {
    override val eventName = "follow.accepted"
}
