package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached post was flagged. */
internal class PostFlagged : PostEventListener() {
    override val eventName = "post.flagged"
}
