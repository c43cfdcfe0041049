package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached post was edited. */
internal class PostUpdated : PostEventListener() {
    override val eventName = "post.updated"
}
