package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A follower was removed. */
internal class FollowDeleted : FollowEventListener() {
    override val eventName = "follow.followerDeleted"
}
