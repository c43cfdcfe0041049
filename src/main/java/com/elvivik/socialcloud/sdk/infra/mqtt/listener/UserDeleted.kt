package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached user was deleted (the event carries the user with isDeleted). */
internal class UserDeleted : UserEventListener() {
    override val eventName = "user.deleted"
}
