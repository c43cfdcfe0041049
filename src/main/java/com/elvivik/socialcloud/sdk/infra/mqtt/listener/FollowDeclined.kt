package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A follow request was declined. */
internal class FollowDeclined : FollowEventListener() {
    override val eventName = "follow.requestDeclined"
}
