package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A follow request was withdrawn. */
internal class FollowCanceled : FollowEventListener() {
    override val eventName = "follow.requestCanceled"
}
