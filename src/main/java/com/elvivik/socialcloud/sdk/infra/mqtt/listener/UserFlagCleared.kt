package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** The flags of a cached user were cleared. */
internal class UserFlagCleared : UserEventListener() {
    override val eventName = "user.flagCleared"
}
