package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A reaction was removed from a cached post. */
internal class PostReactionRemoved : PostEventListener() {
    override val eventName = "post.removeReaction"
}
