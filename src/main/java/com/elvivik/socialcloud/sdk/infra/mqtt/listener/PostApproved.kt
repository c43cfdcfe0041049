package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached post was approved for its feed. */
internal class PostApproved : PostEventListener() {
    override val eventName = "post.approved"
}
