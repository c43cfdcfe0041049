package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached post was unflagged. */
internal class PostUnflagged : PostEventListener() {
    override val eventName = "post.unflagged"
}
