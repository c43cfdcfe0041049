package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached user was unflagged. */
internal class UserUnflagged : UserEventListener() {
    override val eventName = "user.unflagged"
}
