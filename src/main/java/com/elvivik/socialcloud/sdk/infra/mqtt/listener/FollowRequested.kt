package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A follow was requested (the followed user must accept it). */
internal class FollowRequested : FollowEventListener() {
    override val eventName = "follow.requested"
}
