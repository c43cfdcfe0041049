package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A user stopped following another. */
internal class FollowUnfollowed : FollowEventListener() {
    override val eventName = "follow.unfollowed"
}
