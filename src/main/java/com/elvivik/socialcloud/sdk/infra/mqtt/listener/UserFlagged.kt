package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached user was flagged. */
internal class UserFlagged : UserEventListener() {
    override val eventName = "user.flagged"
}
