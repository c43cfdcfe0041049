package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached user changed. */
internal class UserUpdated : UserEventListener() {
    override val eventName = "user.updated"
}
