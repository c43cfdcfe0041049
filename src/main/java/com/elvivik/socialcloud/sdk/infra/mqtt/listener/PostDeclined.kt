package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached post was declined. */
internal class PostDeclined : PostEventListener() {
    override val eventName = "post.declined"
}
