package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A reaction was added to a cached post. */
internal class PostReactionAdded : PostEventListener() {
    override val eventName = "post.addReaction"
}
